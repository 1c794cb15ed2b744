// Stand-in for Material's MaterialButton: a button that can be checked.
package com.google.android.material.button;

import android.content.Context;
import android.widget.Button;

public class MaterialButton extends Button {
    public boolean checked;

    public MaterialButton(Context context) {
        super(context);
    }

    public boolean isChecked() {
        return checked;
    }
}
