/*
 * A lyrics view for the album cover. When no lyrics are loaded it draws only its label at the
 * centre; otherwise it draws as LrcView does. Each scroll to a line also restarts a 0-to-1
 * progress animator with the same duration, whose updates go to an LrcAnimatorListener of kind 1.
 * The parent's offset animation uses kind 0 through offsetListener.
 */
package code.name.monkey.retromusic.lyrics;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import app.tasks.LrcAnimatorListener;

/** The lyrics view over the album cover: shows a label when there are no lyrics and sweeps the current line. */
public class CoverLrcView extends LrcView {
    public String label;
    public float animatedProgress;
    private ValueAnimator progressAnimator;

    public CoverLrcView(Context context) {
        super(context);
    }

    public CoverLrcView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the label on the main thread. */
    public void setLabel(String label) {
        // View.post runs the task on the view's UI thread, so setLabel can be called from any
        // thread.
        post(new app.playback.dispatch.DispatchTask(this, 3, label));
    }

    @Override
    public void smoothScrollTo(int line, long duration) {
        super.smoothScrollTo(line, duration);
        // Cancelling first keeps only the latest scroll's progress animator live.
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        progressAnimator = ValueAnimator.ofFloat(0f, 1f);
        progressAnimator.setDuration(duration);
        progressAnimator.addUpdateListener(new LrcAnimatorListener(this, 1));
        progressAnimator.start();
    }

    @Override
    protected ValueAnimator.AnimatorUpdateListener offsetListener() {
        return new LrcAnimatorListener(this, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!hasLyrics()) {
            if (label != null) {
                // The paint is centre-aligned by LrcView, so x is the middle of the text; y is its
                // baseline at mid-height.
                canvas.drawText(label, getWidth() / 2f, getHeight() / 2f, paint);
            }
            // Skipping the parent draw is harmless: with no entries, LrcView.onDraw would draw
            // nothing.
            return;
        }
        super.onDraw(canvas);
    }
}
