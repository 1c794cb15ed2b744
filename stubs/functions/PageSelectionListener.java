// Stand-in for Material Dialogs' dialog callback, called with the dialog.
package functions;

import com.afollestad.materialdialogs.MaterialDialog;

public interface PageSelectionListener {
    void onSelected(MaterialDialog dialog);
}
