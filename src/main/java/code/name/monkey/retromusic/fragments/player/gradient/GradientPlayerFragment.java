/*
 * A now-playing screen built on the shared player-controls base class. When the fragment attaches,
 * it passes window-insets handling for its view to a ProxyDispatcher. It also reports slider kind
 * 1 to the base class.
 */
package code.name.monkey.retromusic.fragments.player.gradient;

import android.content.Context;

import androidx.core.view.ViewCompat;

import app.playback.dispatch.ProxyDispatcher;
import code.name.monkey.retromusic.fragments.base.AbsPlayerControlsFragment;

/** The gradient now-playing screen, with its own controls, padded above the navigation bar. */
public class GradientPlayerFragment extends AbsPlayerControlsFragment {
    public int navigationBarHeight;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ViewCompat.setOnApplyWindowInsetsListener(getView(), new ProxyDispatcher(0, this));
    }

    @Override
    protected int sliderKind() {
        return 1;
    }
}
