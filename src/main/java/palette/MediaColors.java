package palette;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import androidx.palette.graphics.Palette;

import app.core.AppHelpers;
import app.playback.dispatch.DispatchTask;
import app.util2.AppUtils;
import code.name.monkey.retromusic.R;
import code.name.monkey.retromusic.model.Song;
import colors.ColorListener;
import events.BoundAction;
import playback.PlaybackPrefs;

/** The colours picked from the playing song's art. */
public final class MediaColors {
    public final int backgroundColor;

    public MediaColors(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /**
     * Picks the dominant colour of the playing song's cover (the default art without one) on the
     * shared background executor and hands it to the player on the main thread (DispatchTask 17).
     */
    public static void load(Context context, ColorListener player) {
        // With no service or no current song, nothing is loaded and the player gets no colour.
        Song song = PlaybackPrefs.musicService == null ? null : PlaybackPrefs.musicService.getCurrentSong();
        if (song == null) return;
        // The task holds the application context, which outlives the screen, not the screen
        // itself.
        Context appContext = context.getApplicationContext();
        app.util.AppUtils.getExecutor().execute(() -> {
            Bitmap bitmap = AppUtils.loadAlbumBitmap(appContext, song.getAlbumId());
            // A missing cover falls back to the default art, so a bitmap is always handed to
            // Palette.
            if (bitmap == null) bitmap = BitmapFactory.decodeResource(appContext.getResources(), R.drawable.default_album_art);
            // The accent colour is used when Palette finds no dominant swatch.
            int color = Palette.from(bitmap).generate().getDominantColor(AppHelpers.getAccentColor(appContext));
            // The colour is worked out off the main thread, so it is posted back before the player
            // gets it.
            new Handler(Looper.getMainLooper()).post(new DispatchTask(new MediaColors(color), 17, new BoundAction(player, null, 0)));
        });
    }
}
