/*
 * Routes each frame of a ValueAnimator to one of nine UI targets, chosen by kind. The targets are
 * a lyric offset, gradient backgrounds on three player fragments, a progress target, a view-model
 * color, a panel overlay's alpha, a fadeable view's content alpha, and a sheet activity. Float
 * kinds and Int kinds cast animatedValue differently, so each animator must produce the type its
 * kind expects.
 */
package app.tasks

import android.animation.ValueAnimator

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

class PlayerAnimatorListener(@JvmField val kind: Int, @JvmField val target: Any) : ValueAnimator.AnimatorUpdateListener
{
	override fun onAnimationUpdate(animation: ValueAnimator)
	{
		when (kind)
		{
			0 -> {
				val lrcView = target as LrcView
				lrcView.animatedOffset = animation.animatedValue as Float
				lrcView.invalidate()
			}
			
			1 -> {
				val flatPlayer = target as FlatPlayerFragment
				// The gradient runs from the animated color to transparent; if binding is null,
				// the update is skipped.
				flatPlayer.binding?.colorGradientBackground?.background = GradientBackground(intArrayOf(animation.animatedValue as Int, android.graphics.Color.TRANSPARENT))
			}
			
			2 -> {
				val materialPlayer = target as MaterialFragment
				// Checking isAdded drops frames that arrive after the fragment is detached, before
				// binding is dereferenced.
				if (materialPlayer.isAdded)
				{
					materialPlayer.binding!!.colorGradientBackground.background = GradientBackground(intArrayOf(animation.animatedValue as Int, com.bumptech.glide.d_2.o0(materialPlayer)))
				}
			}
			
			3 -> {
				val progressTarget = target as ProgressTarget<*, *>
				progressTarget.updateProgress(animation.animatedValue as Float)
			}
			
			4 -> {
				val colorViewModel = target as ColorViewModel
				colorViewModel.color.h(animation.animatedValue as Int)
			}
			
			5 -> {
				val playerFragment = target as PlayerFragment
				if (playerFragment.isAdded)
				{
					playerFragment.binding!!.colorGradientBackground.background = GradientBackground(intArrayOf(animation.animatedValue as Int, com.bumptech.glide.d_2.o0(playerFragment)))
				}
			}
			
			6 -> {
				val alphaPanel = target as AlphaPanel
				val alpha = animation.animatedValue as Float
				// The overlay uses a 0–255 scale: 0.5 × 255 = 127.5, which truncates to 127, while
				// currentAlpha keeps the float 0.5.
				alphaPanel.overlay.setAlpha((alpha * 0xff).toInt())
				alphaPanel.currentAlpha = alpha
			}
			
			7 -> {
				val fadeable: FadeableView = target as FadeableImpl
				val alpha = animation.animatedValue as Float
				fadeable.contentView.setAlpha(alpha)
			}
			
			else -> {
				val sheetView = target as SheetView
				// Kind 8 and any higher kind land here.
				com.bumptech.glide.c_2.D(sheetView, animation.animatedValue as Int)
			}
		}
	}
}
