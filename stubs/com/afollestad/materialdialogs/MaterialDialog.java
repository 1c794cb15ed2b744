// Stand-in for Material Dialogs' dialog, handed to its callbacks.
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;

public class MaterialDialog extends Dialog {
    public MaterialDialog(Context context) {
        super(context);
    }
}
