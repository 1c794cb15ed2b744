package app.tasks

import android.animation.ValueAnimator
import android.view.View

import code.name.monkey.retromusic.fragments.ColorViewModel
import code.name.monkey.retromusic.fragments.player.flat.FlatPlayerFragment
import code.name.monkey.retromusic.fragments.player.material.MaterialFragment
import code.name.monkey.retromusic.fragments.player.normal.PlayerFragment
import code.name.monkey.retromusic.lyrics.LrcView

import progress.ProgressTarget

import fade.FadeableImpl
import fade.FadeableView

import app.ui.sheet.SlidingPanelActivity as SheetView

import panel.AlphaPanel

import drawable.GradientBackground

/**
 * The kind fixes the expected target type; a mismatched target throws ClassCastException on the
 * first frame.
 */
class PlayerAnimatorListener(@JvmField val kind: Int, @JvmField val target: Any) : ValueAnimator.AnimatorUpdateListener
{
	override fun onAnimationUpdate(animation: ValueAnimator)
	{
		when (kind)
		{
			0 -> {
				val `val` = target as LrcView
				`val`.animatedOffset = animation.animatedValue as Float
				`val`.invalidate()
			}
			
			1 -> {
				val `val` = target as FlatPlayerFragment
				// Safe calls skip the frame when the binding is null.
				`val`.binding?.colorGradientBackground?.background = GradientBackground(intArrayOf(animation.animatedValue as Int, android.graphics.Color.TRANSPARENT))
			}
			
			2 -> {
				val `val` = target as MaterialFragment
				// Frames that arrive after the fragment is detached are dropped before binding!!
				// is read.
				if (`val`.isAdded)
				{
					`val`.binding!!.colorGradientBackground.background = GradientBackground(intArrayOf(animation.animatedValue as Int, com.bumptech.glide.d_2.o0(`val`)))
				}
			}
			
			3 -> {
				val `val` = target as ProgressTarget<*, *>
				`val`.updateProgress(animation.animatedValue as Float)
			}
			
			4 -> {
				val `val` = target as ColorViewModel
				`val`.color.h(animation.animatedValue as Int)
			}
			
			5 -> {
				val `val` = target as PlayerFragment
				if (`val`.isAdded)
				{
					(`val`.binding!!.colorGradientBackground as View).background = GradientBackground(intArrayOf(animation.animatedValue as Int, com.bumptech.glide.d_2.o0(`val`)))
				}
			}
			
			6 -> {
				val `val` = target as AlphaPanel
				val alpha = animation.animatedValue as Float
				// The 0..1 animated value is scaled to the overlay's 0..255 range, so 0.5 gives
				// 127.
				`val`.overlay.setAlpha((alpha * 0xff).toInt())
				`val`.currentAlpha = alpha
			}
			
			7 -> {
				val `val`: FadeableView = target as FadeableImpl
				val alpha = animation.animatedValue as Float
				// Only the content view fades; the target's own alpha is left unchanged.
				`val`.contentView.setAlpha(alpha)
			}
			
			else -> {
				val `val` = target as SheetView
				com.bumptech.glide.c_2.D(`val`, animation.animatedValue as Int)
			}
		}
	}
}
