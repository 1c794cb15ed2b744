// Stand-in for AndroidX's RecyclerView FastScroller: the scrollbar's fade animator and its state; scrolling shows it, a pause fades it out.
package recycler;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import androidx.recyclerview.widget.RecyclerView;

import app.tasks.ActionRunnable;

public class ScrollbarFader {
    /** 0 hidden, 1 fading in, 2 shown, 3 fading out. */
    public int animationState;
    public final ValueAnimator fadeAnimator = ValueAnimator.ofFloat(0f, 1f);
    private final Runnable hide = new ActionRunnable(14, this);

    public ScrollbarFader() {
        fadeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animationState = (Float) fadeAnimator.getAnimatedValue() == 0f ? 0 : 2;
            }
        });
    }

    /** Each scroll of the list shows the bar and puts off its fade-out until 1500 ms after the scrolling stops. */
    public void attachToRecyclerView(RecyclerView list) {
        // Takes the view's single scroll-change listener slot; AndroidX adds a RecyclerView scroll
        // listener instead.
        list.setOnScrollChangeListener((view, x, y, oldX, oldY) -> {
            if (animationState == 0 || animationState == 3) {
                fadeAnimator.cancel();
                animationState = 1;
                fadeAnimator.setFloatValues((Float) fadeAnimator.getAnimatedValue(), 1f);
                fadeAnimator.setDuration(500);
                fadeAnimator.start();
            }
            list.removeCallbacks(hide);
            list.postDelayed(hide, 1500);
        });
    }
}
