package code.name.monkey.retromusic.activities.tageditor;

import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

/** A tag editor screen; the album art picked for the song is kept until the tags are saved. */
public class TagEditorHost extends AppCompatActivity {
    public Uri albumArtUri;

    /**
     * A new pick replaces any earlier one, and null clears it.
     */
    public void onUriPicked(Uri uri) {
        albumArtUri = uri;
    }
}
