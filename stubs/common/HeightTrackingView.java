// Stand-in for a library view that remembers its last measured height.
package common;

import android.content.Context;
import android.view.View;

import app.tasks.ActionRunnable;

public class HeightTrackingView extends View {
    public int lastHeight;

    public HeightTrackingView(Context context) {
        super(context);
    }

    /** A new size is remembered once the layout pass is over. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) post(new ActionRunnable(26, this));
    }
}
