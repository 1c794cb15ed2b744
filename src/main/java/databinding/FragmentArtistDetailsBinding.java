/*
 * Builds the artist details screen's views in code and nests them in one LinearLayout root in this
 * order: artist image, title, subtitle, then the root of a FragmentArtistDetailsContentBinding
 * that holds the song and album sections.
 */
package databinding;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import code.name.monkey.retromusic.views.BaselineGridTextView;

/** View binding of the artist details screen. */
public final class FragmentArtistDetailsBinding {
    public final LinearLayout root;
    public final AppCompatImageView image;
    public final BaselineGridTextView title;
    public final BaselineGridTextView subtitle;
    public final FragmentArtistDetailsContentBinding content;

    public FragmentArtistDetailsBinding(Context context) {
        root = new LinearLayout(context);
        image = new AppCompatImageView(context);
        title = new BaselineGridTextView(context);
        subtitle = new BaselineGridTextView(context);
        // The nested binding builds its own views, and only its root is added below, so the song
        // and album views are reached through content.
        content = new FragmentArtistDetailsContentBinding(context);
        // Children are added in this order, so the content section always comes after the header
        // views.
        root.addView(image);
        root.addView(title);
        root.addView(subtitle);
        root.addView(content.root);
    }
}
