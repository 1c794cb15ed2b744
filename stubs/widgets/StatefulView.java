// Stand-in for AppCompat's drop-down list view: a hover exit holds back its drawable state until a posted update.
package widgets;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import app.tasks.ActionRunnable;

public class StatefulView extends View {
    public Runnable pendingUpdate;

    public StatefulView(Context context) {
        super(context);
    }

    /** A hover exit may be turning into a touch: the drawable state waits for the update posted here. */
    @Override
    public boolean onHoverEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_HOVER_EXIT && pendingUpdate == null) {
            pendingUpdate = new ActionRunnable(-1, this);
            post(pendingUpdate);
        }
        return super.onHoverEvent(event);
    }

    /** Held back while an update is pending. */
    @Override
    public void drawableStateChanged() {
        if (pendingUpdate == null) super.drawableStateChanged();
    }
}
