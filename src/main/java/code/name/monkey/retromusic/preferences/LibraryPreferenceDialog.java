package code.name.monkey.retromusic.preferences;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.util.List;

import app.preferences.AppPreferences;
import app.ui.listeners.DialogClickListener;
import code.name.monkey.retromusic.model.CategoryInfo;
import library.LibraryPreferenceHolder;

/** Chooses which library categories are shown, and in which order. */
public class LibraryPreferenceDialog extends DialogFragment {
    private final LibraryPreferenceHolder holder;

    public LibraryPreferenceDialog(List<CategoryInfo> categories) {
        holder = new LibraryPreferenceHolder(categories);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setPositiveButton(android.R.string.ok, new DialogClickListener(this, holder, 1))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    /** Stores the categories as "Name:visible" entries; a selection with no visible category is not saved. */
    public void saveSelection(List<CategoryInfo> categories) {
        StringBuilder value = new StringBuilder();
        boolean anyVisible = false;
        for (CategoryInfo info : categories) {
            anyVisible |= info.visible;
            if (value.length() > 0) value.append(',');
            value.append(info.category.name()).append(':').append(info.visible);
        }
        if (anyVisible) AppPreferences.sharedPreferences.edit().putString("library_categories", value.toString()).apply();
    }
}
