package code.name.monkey.retromusic.fragments.player.normal;

import code.name.monkey.retromusic.fragments.base.AbsPlayerFragment;

/** A now-playing screen style. */
public class PlayerFragment extends AbsPlayerFragment {
}
