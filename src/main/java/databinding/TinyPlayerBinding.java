package databinding;

import android.content.Context;

import com.google.android.material.appbar.MaterialToolbar;

/** View binding of the tiny player screen: its toolbar. */
public final class TinyPlayerBinding {
    public final MaterialToolbar toolbar;

    public TinyPlayerBinding(Context context) {
        // The toolbar is created here but not added to any parent.
        toolbar = new MaterialToolbar(context);
    }
}
