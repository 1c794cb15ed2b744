package code.name.monkey.retromusic.fragments.player.circle;

import code.name.monkey.retromusic.fragments.base.AbsPlayerControlsFragment;

/** The circle now-playing screen, with its own controls. */
public class CirclePlayerFragment extends AbsPlayerControlsFragment {
    @Override
    protected int sliderKind() {
        // Kind 4 is the PlayerSliderListener branch that casts to this class.
        return 4;
    }
}
