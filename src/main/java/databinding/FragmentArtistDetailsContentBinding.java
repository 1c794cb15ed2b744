/*
 * Creates the artist details content views and stacks them in a LinearLayout root so that each
 * section title sits directly before its list: song title, song list, album title, album list.
 */
package databinding;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

/** View binding of the artist details content: the song and album section titles, each over its list. */
public final class FragmentArtistDetailsContentBinding {
    public final LinearLayout root;
    public final MaterialTextView songTitle;
    public final TextView albumTitle;
    /**
     * recyclerView is the song list under songTitle, and albumRecyclerView is the album list under
     * albumTitle.
     */
    public final RecyclerView recyclerView;
    public final RecyclerView albumRecyclerView;

    public FragmentArtistDetailsContentBinding(Context context) {
        root = new LinearLayout(context);
        songTitle = new MaterialTextView(context);
        albumTitle = new TextView(context);
        recyclerView = new RecyclerView(context);
        albumRecyclerView = new RecyclerView(context);
        // The add order pairs each title with the list that follows it, so swapping these lines
        // would move a title away from its list.
        root.addView(songTitle);
        root.addView(recyclerView);
        root.addView(albumTitle);
        root.addView(albumRecyclerView);
    }
}
