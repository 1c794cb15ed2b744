/*
 * Draws timed lyric lines stacked one lineHeight apart, with the current line opaque and the rest
 * half transparent. The stack is shifted by animatedOffset, so the line at that offset sits at
 * mid-height. Loads run through LyricsLoadTask with loadFlag set to the file path or the text, and
 * onLoadFinished clears the flag and redraws. updateTime picks the current line and animates the
 * offset to it. A drag moves the offset directly and sets timelineShown, which stops automatic
 * scrolling while it is set.
 */
package code.name.monkey.retromusic.lyrics;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.playback.dispatch.DispatchTask;
import app.tasks.ActionRunnable;
import app.tasks.LyricsLoadTask;
import app.tasks.PlayerAnimatorListener;

import java.io.File;
import java.util.ArrayList;

/** Shows LRC lyrics, keeps the current line centred and lets the user drag a timeline. */
public class LrcView extends View {
    /**
     * Milliseconds after a touch ends before hideTimelineRunnable runs.
     */
    private static final long TIMELINE_KEEP_TIME = 4000;

    public final ArrayList<LrcEntry> entries = new ArrayList<>();
    public boolean timelineShown;
    public int currentLine;
    public long scrollDuration = 1000;
    /**
     * Scroll in pixels: line n is centred when this equals n * lineHeight.
     */
    public float animatedOffset;
    public float lineHeight;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable hideTimelineRunnable = new ActionRunnable(0, this);
    private String loadFlag;
    private float lastTouchY;
    private ValueAnimator scrollAnimator;

    public LrcView(Context context) {
        this(context, null);
    }

    public LrcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The text size is 16 scaled by display density; at density 2 it is 32 px, which makes
        // lineHeight 64 px.
        paint.setTextSize(16 * getResources().getDisplayMetrics().density);
        paint.setTextAlign(Paint.Align.CENTER);
        // Spacing is fixed here once, so later text size changes leave it as it is.
        lineHeight = paint.getTextSize() * 2;
    }

    public static String getLoadFlag(LrcView view) {
        return view.loadFlag;
    }

    /** Starts a background load of the file; a later load makes this one outdated. */
    public static void loadLrcFile(LrcView view, File file) {
        // reset cancels the scroll and clears the lines first, so old lines are not shown while
        // the new load runs.
        view.reset();
        String flag = file.getPath();
        view.loadFlag = flag;
        new LyricsLoadTask(view, flag, 0).execute(new File[] {file});
    }

    /** Called when a load finished: shows the new lines; a load still running with the same flag is now outdated. */
    public static void onLoadFinished(LrcView view) {
        // invalidate redraws with whatever entries now hold.
        view.loadFlag = null;
        view.invalidate();
    }

    /** Loads the file on the main thread. */
    public void loadLrc(File file) {
        post(new DispatchTask(this, 4, file));
    }

    /** Starts a background load of the text; a later load makes this one outdated. */
    public void loadLrc(String text) {
        reset();
        // For text loads the flag is the whole text.
        loadFlag = text;
        new LyricsLoadTask(this, text, 1).execute(new String[] {text});
    }

    /** Makes the last line at or before time current, and scrolls to it unless the timeline is shown. */
    public void updateTime(long time) {
        int line = 0;
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i).time <= time) line = i;
        }
        // An unchanged line returns early, so calls within one line start no animation or redraw.
        if (line == currentLine) return;
        currentLine = line;
        // While the timeline is shown, the offset stays where the drag left it and only the
        // highlight moves.
        if (!timelineShown) smoothScrollTo(line, scrollDuration);
        invalidate();
    }

    public boolean hasLyrics() {
        return !entries.isEmpty();
    }

    /**
     * Resets position state only; the entries are kept.
     */
    public void initEntries() {
        currentLine = 0;
        animatedOffset = 0;
    }

    public void smoothScrollTo(int line, long duration) {
        if (scrollAnimator != null) {
            scrollAnimator.cancel();
        }
        scrollAnimator = ValueAnimator.ofFloat(animatedOffset, getOffset(line));
        scrollAnimator.setDuration(duration);
        scrollAnimator.addUpdateListener(offsetListener());
        scrollAnimator.start();
    }

    /**
     * CoverLrcView overrides this to supply its own update listener.
     */
    protected ValueAnimator.AnimatorUpdateListener offsetListener() {
        return new PlayerAnimatorListener(0, this);
    }

    float getOffset(int line) {
        return line * lineHeight;
    }

    private void reset() {
        if (scrollAnimator != null) {
            scrollAnimator.cancel();
        }
        entries.clear();
        currentLine = 0;
        animatedOffset = 0;
        loadFlag = null;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no lines, touches get default View handling and no drag state is kept.
        if (!hasLyrics()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new press within the keep time cancels the pending hide.
                removeCallbacks(hideTimelineRunnable);
                lastTouchY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                timelineShown = true;
                // max is the last line's offset, so dragging can centre any line from first to
                // last but no further; with one entry max is 0.
                float max = getOffset(entries.size() - 1);
                // Moving the finger up raises the offset. With offset 100, last y 500 and new y
                // 460, the offset becomes 140, clamped to the range 0 to max.
                animatedOffset = Math.max(0, Math.min(max, animatedOffset + lastTouchY - event.getY()));
                lastTouchY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                postDelayed(hideTimelineRunnable, TIMELINE_KEEP_TIME);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = getWidth() / 2f;
        float centerY = getHeight() / 2f - animatedOffset;
        for (int i = 0; i < entries.size(); i++) {
            // Alpha 255 is opaque; 128 is about half transparent.
            paint.setAlpha(i == currentLine ? 255 : 128);
            canvas.drawText(entries.get(i).text, x, centerY + getOffset(i), paint);
        }
    }
}
