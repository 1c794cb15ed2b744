package databinding;

import android.content.Context;

import com.google.android.material.appbar.MaterialToolbar;

/** View binding of the colour player screen: its toolbar. */
public final class ColorPlayerBinding {
    public final MaterialToolbar toolbar;

    public ColorPlayerBinding(Context context) {
        // Built in code; the toolbar is its only view.
        toolbar = new MaterialToolbar(context);
    }
}
