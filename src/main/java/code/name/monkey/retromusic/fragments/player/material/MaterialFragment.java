package code.name.monkey.retromusic.fragments.player.material;

import code.name.monkey.retromusic.fragments.base.AbsPlayerFragment;

/** A now-playing screen style. */
public class MaterialFragment extends AbsPlayerFragment {
}
