/*
 * Reacts to the bottom sheet of a SlidingPanelActivity: each state change is recorded in the
 * activity and drives its expand, collapse, hide and drag handling, while each slide step updates
 * the slide progress and blends a colour by the offset.
 */
package app.ui.sheet

import android.view.View
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import playback.PlaybackPrefs
import app.preferences.AppPreferences

class SheetStateListener(val owner: SlidingPanelActivity) :
    BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(view: View, state: Int) {
        // Shifts the last state into earlierState before storing the new one, so COLLAPSED then
        // DRAGGING leaves earlierState COLLAPSED and prevState DRAGGING; on the first call
        // earlierState is untouched.
        owner.prevState?.let {
            owner.earlierState = it
        }
        owner.prevState = state
        when (state) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                owner.applySlideProgress(1f)
                owner.onPanelExpanded()
                val prefs = AppPreferences.sharedPreferences
                val keepScreenOnForLyrics =
                    prefs.getBoolean("screen_on_lyrics", false)

                if (keepScreenOnForLyrics && AppPreferences.isLyricsScreenActive()) {
                    c_2.p(owner, true)
                }
            }

            BottomSheetBehavior.STATE_COLLAPSED -> {
                owner.onPanelCollapsed()
                val prefs = AppPreferences.sharedPreferences
                // && binds tighter than ||, so with keep_screen_on true and screen_on_lyrics false
                // the call is skipped.
                if (prefs.getBoolean("screen_on_lyrics", false) && AppPreferences.isLyricsScreenActive() ||
                    !prefs.getBoolean("keep_screen_on", false)
                ) {
                    c_2.p(owner, false)
                }
            }

            BottomSheetBehavior.STATE_HIDDEN -> {
                PlaybackPrefs.onPanelHidden()
            }

            // pendingBringToFront is cleared after one raise, so later drags leave the navigation
            // view in place.
            BottomSheetBehavior.STATE_DRAGGING, BottomSheetBehavior.STATE_SETTLING -> if (owner.pendingBringToFront) {
                (owner.binding.navigationView as com.google.android.material.navigation.NavigationBarView).bringToFront()
                owner.pendingBringToFront = false
            }

            else -> d_2.a0("Do a flip", this)
        }
    }

    override fun onSlide(view: View, slideOffset: Float) {
        owner.applySlideProgress(slideOffset)
        owner.colorAnimator?.cancel()
        // The blend runs from the first colour at offset 0 to targetColor at offset 1, with 0.5
        // halfway.
        val evaluate = owner.argbEvaluator.evaluate(
            slideOffset,
            d_2.n0(owner),
            owner.targetColor
        )
        c_2.D(owner, evaluate as Int)
    }
}
