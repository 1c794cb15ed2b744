// Stand-in for Material's toolbar: a platform toolbar.
package com.google.android.material.appbar;

import android.content.Context;
import android.widget.Toolbar;

public class MaterialToolbar extends Toolbar {
    public MaterialToolbar(Context context) {
        super(context);
    }
}
