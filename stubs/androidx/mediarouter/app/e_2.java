// Stand-in for MediaRouter's route chooser dialog (obfuscated name): a plain dialog.
package androidx.mediarouter.app;

import android.app.Dialog;
import android.content.Context;

public class e_2 extends Dialog {
    public e_2(Context context) {
        super(context);
    }
}
