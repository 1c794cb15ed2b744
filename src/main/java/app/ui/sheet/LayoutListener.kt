/*
 * Handles global-layout passes for five kinds of target, picked by the integer code and matching
 * the cast of target: 0 sliding-panel activity, 1 cascading popup, 2 navigation controller, 3
 * spinner, any other value an anchored popup. Codes 0 and 3 unregister themselves on their first
 * pass; the others stay registered and, on every pass, re-show their popup while its anchor is
 * visible or dismiss it once the anchor is gone.
 */
package app.ui.sheet

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import code.name.monkey.retromusic.fragments.NowPlayingScreen
import com.google.android.material.bottomsheet.BottomSheetBehavior
import menu.CascadingPopup
import menu.NavController
import menu.PopupInfo
import popup.AnchoredPopup

class LayoutListener(val code: Int, val target: Any?) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        when (code) {
            0 -> {
                val target = target as SlidingPanelActivity
                (target.binding.slidingPanel as FrameLayout).viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Only non-Peek screens get the panel height set to MATCH_PARENT; with Peek the
                // laid-out height is kept.
                if (target.nowPlayingScreen != NowPlayingScreen.Peek) {
                    (target.binding.slidingPanel as FrameLayout).updateLayoutParams { height = MATCH_PARENT }
                }
                // Brings the activity in line with the sheet's state at first layout; other
                // states, such as HIDDEN or DRAGGING, trigger nothing here.
                when (target.bottomSheetState()) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        target.applySlideProgress(1f)
                        target.onPanelExpanded()
                    }

                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        target.onPanelCollapsed()
                    }
                }
            }
            1 -> {
                val cascade = target as CascadingPopup
                val popups = cascade.shownPopups
                // Returns when the cascade is closed or empty, or when its first popup's window is
                // flagged to stay hidden; the flag on later popups is not checked.
                if (!cascade.isShowing() || popups.size <= 0 || (popups[0] as PopupInfo).window.keepHidden) {
                    return
                }
                val root = cascade.shownAnchor
                if (root != null && root.isShown) {
                    val size = popups.size
                    for (i in 0 until size) {
                        val item = popups[i]
                        item as PopupInfo
                        item.window.show()
                    }
                } else {
                    cascade.dismiss()
                }
            }
            2 ->{
            val target = target as NavController
            val popup = target.popup

            if (!target.isShowing() || popup.keepHidden) return

            val root = target.anchorView
            if (root != null && root.isShown) {
                popup.show()
            } else {
                target.dismiss()
            }
        }
            3 -> {
                val target = target as androidx.appcompat.widget.AppCompatSpinner
                // Shows the internal popup only if it is not already up, then unregisters so this
                // runs once.
                if (!target.getInternalPopup().isShowing()) {
                    target.getInternalPopup().show(target.textDirection, target.textAlignment)
                }
                val viewTreeObserver = target.viewTreeObserver
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
            else -> {
            val target = target as AnchoredPopup

            val view = target.anchor
            // The anchor must be attached and have some visible area, which getGlobalVisibleRect
            // writes into visibleRect; content is measured before show is called.
            if (view.isAttachedToWindow && view.getGlobalVisibleRect(target.visibleRect)) {
                target.measureContent()
                target.show()
            } else{
                target.dismiss()
            }
        }
    }
    }
}
