package code.name.monkey.retromusic.fragments.player.flat;

import code.name.monkey.retromusic.fragments.base.AbsPlayerFragment;

/** A now-playing screen style. */
public class FlatPlayerFragment extends AbsPlayerFragment {
}
