/*
 * Hosts the player as a bottom sheet above the library's navigation host and fades the system
 * navigation bar color as the sheet opens and closes. onCreate must run first: it builds the
 * views, picks the player fragment from the saved screen preference and assigns the lateinit
 * binding and sheet behavior that the other methods read. Expanding fades the bar to the accent
 * color. Collapsing fades it to another color and marks a pending bring-to-front.
 */
package app.ui.sheet

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.os.Bundle
import android.util.Log
import android.widget.FrameLayout
import androidx.navigation.fragment.NavHostFragment
import app.core.AppHelpers
import app.preferences.AppPreferences
import app.tasks.PlayerAnimatorListener
import code.name.monkey.retromusic.R
import code.name.monkey.retromusic.activities.base.MusicServiceActivity
import code.name.monkey.retromusic.fragments.NowPlayingScreen
import com.bumptech.glide.d_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import databinding.SlidingMusicPanelLayoutBinding

/**
 * The now-playing screen: a bottom sheet panel over the navigation view. SheetStateListener follows
 * the sheet, and LayoutListener(0) syncs the panel once it is first laid out.
 */
class SlidingPanelActivity : MusicServiceActivity() {
    lateinit var binding: SlidingMusicPanelLayoutBinding
    lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>
    @JvmField
    var nowPlayingScreen = NowPlayingScreen.Normal
    @JvmField
    var prevState: Int? = null
    @JvmField
    var earlierState = 0
    @JvmField
    var pendingBringToFront = false
    @JvmField
    var colorAnimator: ValueAnimator? = null
    @JvmField
    val argbEvaluator = ArgbEvaluator()
    @JvmField
    var targetColor = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SlidingMusicPanelLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Read once here, so an accent change applies only after the activity is recreated.
        targetColor = AppHelpers.getAccentColor(this)
        // valueOf throws IllegalArgumentException if the stored name matches no NowPlayingScreen
        // constant.
        nowPlayingScreen = NowPlayingScreen.valueOf(AppPreferences.sharedPreferences.getString("now_playing_screen", "Normal")!!)
        supportFragmentManager.add(R.id.sliding_panel, nowPlayingScreen.newPlayerFragment())
        bottomSheetBehavior = BottomSheetBehavior.from(binding.slidingPanel)
        bottomSheetBehavior.addBottomSheetCallback(SheetStateListener(this))
        binding.slidingPanel.viewTreeObserver.addOnGlobalLayoutListener(LayoutListener(0, this))
        // The library screens open in this host, behind the panel; findNavController finds it as the primary navigation fragment.
        val navHost = NavHostFragment()
        supportFragmentManager.add(R.id.nav_host_fragment, navHost)
        supportFragmentManager.primaryNavigationFragment = navHost
        Log.i(TAG, "created, now playing screen $nowPlayingScreen")
    }

    override fun onResume() {
        super.onResume()
        Log.i(TAG, "resumed")
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreate assigns
     * bottomSheetBehavior.
     */
    fun bottomSheetState(): Int = bottomSheetBehavior.state

    /** Slides the navigation view out of sight as the panel opens (0 collapsed, 1 expanded). */
    fun applySlideProgress(progress: Float) {
        // At progress 0.5 on a 200-pixel-tall view this moves it 100 pixels down; at 1 it sits a
        // full height below its place.
        binding.navigationView.translationY = progress * binding.navigationView.height
    }

    fun onPanelExpanded() {
        Log.i(TAG, "panel expanded")
        animateNavigationBarColor(targetColor)
    }

    fun onPanelCollapsed() {
        Log.i(TAG, "panel collapsed")
        animateNavigationBarColor(d_2.n0(this))
        pendingBringToFront = true
    }

    private fun animateNavigationBarColor(color: Int) {
        // Cancelling first stops an earlier animation from still writing its colors after the new
        // one starts.
        colorAnimator?.cancel()
        // Starting from the bar's current color lets an interrupted fade continue from where it
        // stopped.
        colorAnimator = ValueAnimator.ofArgb(window.navigationBarColor, color).apply {
            addUpdateListener(PlayerAnimatorListener(8, this@SlidingPanelActivity))
            start()
        }
    }

    private companion object {
        const val TAG = "SlidingPanelActivity"
    }
}
