// Stand-in for AndroidX's EditTextPreferenceDialogFragmentCompat: a dialog whose text field gets the keyboard.
package androidx.preference;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

public class EditTextPreferenceDialogFragmentCompat extends DialogFragment {
    public EditText editText;

    /** Shows the soft keyboard for the text field. */
    public void scheduleShowSoftInputInner() {
        if (editText != null) {
            InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, 0);
        }
    }
}
