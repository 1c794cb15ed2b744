package databinding;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import code.name.monkey.retromusic.R;
import code.name.monkey.retromusic.lyrics.CoverLrcView;

/** View binding of a player screen: its root, the gradient behind the album art, the lyrics over it and the playback controls' container. */
public final class FragmentPlayerBinding {
    public final FrameLayout root;
    public final View colorGradientBackground;
    public final CoverLrcView lyricsView;
    public final FrameLayout playbackControlsFragment;

    public FragmentPlayerBinding(Context context) {
        root = new FrameLayout(context);
        // Children stack in the order added: the gradient at the back, then the lyrics, then the
        // controls container on top.
        colorGradientBackground = new View(context);
        root.addView(colorGradientBackground);
        lyricsView = new CoverLrcView(context);
        root.addView(lyricsView);
        playbackControlsFragment = new FrameLayout(context);
        // The id lets a fragment be placed into this container by its id.
        playbackControlsFragment.setId(R.id.playback_controls_fragment);
        root.addView(playbackControlsFragment);
    }
}
