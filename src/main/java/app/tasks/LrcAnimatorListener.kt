/*
 * Passes each animation frame's float value to a CoverLrcView, as its animated offset for kind 0
 * and as its animated progress otherwise, then redraws the view.
 */
package app.tasks

import android.animation.ValueAnimator

import code.name.monkey.retromusic.lyrics.CoverLrcView

class LrcAnimatorListener(@JvmField val view: CoverLrcView, @JvmField val kind: Int) : ValueAnimator.AnimatorUpdateListener
{
	override fun onAnimationUpdate(animation: ValueAnimator)
	{
		return when (kind)
		{
			0 -> {
				view.animatedOffset = animation.animatedValue as Float
				view.invalidate()
			}
			
			else -> {
				view.animatedProgress = animation.animatedValue as Float
				view.invalidate()
			}
		}
	}
}
