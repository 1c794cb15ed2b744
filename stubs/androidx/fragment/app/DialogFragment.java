// Stand-in for AndroidX's DialogFragment: a fragment that shows its content in a dialog.
package androidx.fragment.app;

import android.app.Dialog;
import android.os.Bundle;

public class DialogFragment extends Fragment {
    private Dialog dialog;

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireContext());
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void show(FragmentManager manager, String tag) {
        // Drops tag, unlike the library.
        manager.add(this);
        dialog = onCreateDialog(null);
        dialog.show();
    }
}
