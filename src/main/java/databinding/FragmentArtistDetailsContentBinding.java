package databinding;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textview.MaterialTextView;

/** View binding of the artist details content: the song and album section titles. */
public final class FragmentArtistDetailsContentBinding {
    public final LinearLayout root;
    public final MaterialTextView songTitle;
    public final TextView albumTitle;

    public FragmentArtistDetailsContentBinding(Context context) {
        root = new LinearLayout(context);
        songTitle = new MaterialTextView(context);
        albumTitle = new TextView(context);
        root.addView(songTitle);
        root.addView(albumTitle);
    }
}
