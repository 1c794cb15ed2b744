// Stand-in for Material's alert dialog builder: the platform builder with the given theme.
package dialogs;

import android.app.AlertDialog;
import android.content.Context;

public class AlertDialogBuilder extends AlertDialog.Builder {
    public AlertDialogBuilder(Context context, int themeResId) {
        // Unlike Material's builder, no theme overlay or shape background is added.
        super(context, themeResId);
    }
}
