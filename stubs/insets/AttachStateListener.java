// Stand-in for Insetter's attach listener: a view that attaches asks for its insets again.
package insets;

import android.view.View;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public AttachStateListener(int kind) {
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        // Stays registered; Insetter removes the listener on first attach.
        v.requestApplyInsets();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }
}
