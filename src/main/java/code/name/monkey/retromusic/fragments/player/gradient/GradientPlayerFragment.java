package code.name.monkey.retromusic.fragments.player.gradient;

import code.name.monkey.retromusic.fragments.base.AbsPlayerControlsFragment;

/** The gradient now-playing screen, with its own controls, padded above the navigation bar. */
public class GradientPlayerFragment extends AbsPlayerControlsFragment {
    public int navigationBarHeight;
}
