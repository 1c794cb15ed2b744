/*
 * Maps each now-playing style to the fragment that draws it, creating a fresh fragment on every
 * call so no two screens share one.
 */
package code.name.monkey.retromusic.fragments;

import androidx.fragment.app.Fragment;

import code.name.monkey.retromusic.fragments.player.circle.CirclePlayerFragment;
import code.name.monkey.retromusic.fragments.player.color.ColorFragment;
import code.name.monkey.retromusic.fragments.player.flat.FlatPlayerFragment;
import code.name.monkey.retromusic.fragments.player.gradient.GradientPlayerFragment;
import code.name.monkey.retromusic.fragments.player.material.MaterialFragment;
import code.name.monkey.retromusic.fragments.player.normal.PlayerFragment;
import code.name.monkey.retromusic.fragments.player.tiny.TinyPlayerFragment;

/** The now-playing screen styles, each with its player fragment (Peek shows the normal one in a panel that keeps its height). */
public enum NowPlayingScreen {
    Normal, Peek, Flat, Material, Color, Tiny, Gradient, Circle;

    /**
     * Normal and Peek have no case and fall to default, so both get a PlayerFragment; a new
     * constant added without a case would get one too.
     */
    public Fragment newPlayerFragment() {
        switch (this) {
            case Flat: return new FlatPlayerFragment();
            case Material: return new MaterialFragment();
            case Color: return new ColorFragment();
            case Tiny: return new TinyPlayerFragment();
            case Gradient: return new GradientPlayerFragment();
            case Circle: return new CirclePlayerFragment();
            default: return new PlayerFragment();
        }
    }
}
