// Stand-in for AndroidX's RecyclerView FastScroller: the scrollbar's fade animator and its state.
package recycler;

import android.animation.ValueAnimator;

public class ScrollbarFader {
    /** 0 hidden, 1 fading in, 2 shown, 3 fading out. */
    public int animationState;
    public final ValueAnimator fadeAnimator = ValueAnimator.ofFloat(0f, 1f);
}
