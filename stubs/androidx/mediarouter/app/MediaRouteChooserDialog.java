// Stand-in for MediaRouter's route chooser dialog: a plain dialog.
package androidx.mediarouter.app;

import android.app.Dialog;
import android.content.Context;

public class MediaRouteChooserDialog extends Dialog {
    public MediaRouteChooserDialog(Context context) {
        super(context);
    }
}
