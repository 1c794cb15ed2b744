// Stand-in for Insetter's attach listener: a view that attaches asks for its insets again.
package insets;

import android.view.View;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final int kind;

    public AttachStateListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        v.requestApplyInsets();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }
}
