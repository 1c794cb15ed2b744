package code.name.monkey.retromusic.fragments.player.flat;

import code.name.monkey.retromusic.fragments.base.AbsPlayerFragment;

import colors.ColorListener;
import palette.MediaColors;

/** A now-playing screen style; its gradient takes the song's colour. */
public class FlatPlayerFragment extends AbsPlayerFragment implements ColorListener {
    @Override
    public void onColorChanged(MediaColors colors) {
        // Kind 1 is this style's animator branch. lastColor moves to the new background colour at
        // once.
        animateColor(1, colors);
    }
}
