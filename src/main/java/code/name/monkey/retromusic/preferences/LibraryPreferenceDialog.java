/*
 * Edits which library categories are shown. savedCategories reads the stored list, and the
 * constructor copies it into a LibraryPreferenceHolder. The dialog shows one checkbox per category
 * in the stored order. Checkboxes write straight into the copies, and OK passes the holder to a
 * DialogClickListener. saveSelection writes a list back as one comma-separated string.
 */
package code.name.monkey.retromusic.preferences;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;

import app.preferences.AppPreferences;
import app.ui.listeners.DialogClickListener;
import code.name.monkey.retromusic.model.CategoryInfo;
import library.LibraryPreferenceHolder;

/** Chooses which library categories are shown, and in which order. */
public class LibraryPreferenceDialog extends DialogFragment {
    private final LibraryPreferenceHolder holder;

    /** Edits copies of categories, so Cancel leaves them as they were. */
    public LibraryPreferenceDialog(List<CategoryInfo> categories) {
        List<CategoryInfo> selection = new ArrayList<>();
        // New CategoryInfo objects keep checkbox changes off the caller's list.
        for (CategoryInfo info : categories) selection.add(new CategoryInfo(info.category, info.visible));
        holder = new LibraryPreferenceHolder(selection);
    }

    /** The categories as last saved, else all of them shown. */
    public static List<CategoryInfo> savedCategories() {
        List<CategoryInfo> categories = new ArrayList<>();
        // A null value means nothing has been saved yet. Saved values look like
        // "Songs:true,Albums:false", one entry per category in display order.
        String saved = AppPreferences.sharedPreferences.getString("library_categories", null);
        if (saved == null) {
            // The default is every enum constant, visible, in declaration order.
            for (CategoryInfo.Category category : CategoryInfo.Category.values()) categories.add(new CategoryInfo(category, true));
        } else {
            for (String entry : saved.split(",")) {
                String[] parts = entry.split(":");
                // Each name must match an enum constant exactly, since valueOf throws otherwise.
                // parseBoolean gives false for anything but "true", ignoring case.
                categories.add(new CategoryInfo(CategoryInfo.Category.valueOf(parts[0]), Boolean.parseBoolean(parts[1])));
            }
        }
        return categories;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        // Rows follow the holder's order, so the saved order is the display order.
        for (CategoryInfo info : holder.selection) {
            CheckBox row = new CheckBox(requireContext());
            row.setText(info.category.name());
            row.setChecked(info.visible);
            // Each lambda captures its own copy, so a tick changes that copy at once; Cancel drops
            // them by never saving.
            row.setOnCheckedChangeListener((button, checked) -> info.visible = checked);
            list.addView(row);
        }
        return new AlertDialog.Builder(requireContext())
                .setView(list)
                .setPositiveButton(android.R.string.ok, new DialogClickListener(this, holder, 1))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    /** Stores the categories as "Name:visible" entries; a selection with no visible category is not saved. */
    public void saveSelection(List<CategoryInfo> categories) {
        StringBuilder value = new StringBuilder();
        boolean anyVisible = false;
        for (CategoryInfo info : categories) {
            // One visible category is enough to save; if all are hidden, the stored value stays as
            // before.
            anyVisible |= info.visible;
            // The comma goes before every entry but the first.
            if (value.length() > 0) value.append(',');
            value.append(info.category.name()).append(':').append(info.visible);
        }
        // apply commits in memory at once and writes to disk in the background.
        if (anyVisible) AppPreferences.sharedPreferences.edit().putString("library_categories", value.toString()).apply();
    }
}
