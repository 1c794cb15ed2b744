package library;

import java.util.List;

import code.name.monkey.retromusic.model.CategoryInfo;

/** The library categories as the categories dialog edits them. */
public final class LibraryPreferenceHolder {
    public final List<CategoryInfo> selection;

    public LibraryPreferenceHolder(List<CategoryInfo> selection) {
        // Keeps the caller's list itself, so edits through either are shared.
        this.selection = selection;
    }
}
