/*
 * Inflates the sliding_music_panel_layout resource, keeps the inflated FrameLayout as the root and
 * looks up its sliding panel and navigation view by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import code.name.monkey.retromusic.R;

/** View binding of sliding_music_panel_layout: the now-playing panel above the navigation view. */
public final class SlidingMusicPanelLayoutBinding {
    public final FrameLayout container;
    public final FrameLayout slidingPanel;
    public final View navigationView;

    private SlidingMusicPanelLayoutBinding(FrameLayout root) {
        container = root;
        // findViewById returns null when the layout has no view with that id, so these fields
        // depend on the resource defining both ids.
        slidingPanel = root.findViewById(R.id.sliding_panel);
        navigationView = root.findViewById(R.id.navigation_view);
    }

    public static SlidingMusicPanelLayoutBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and attachToRoot false, so the caller must add
        // getRoot() to a hierarchy; the cast requires the layout's root to be a FrameLayout.
        return new SlidingMusicPanelLayoutBinding(
                (FrameLayout) inflater.inflate(R.layout.sliding_music_panel_layout, null, false));
    }

    public FrameLayout getRoot() {
        return container;
    }
}
