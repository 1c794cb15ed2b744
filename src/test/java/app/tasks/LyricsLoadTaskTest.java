/*
 * Robolectric tests for how LyricsLoadTask turns .lrc text into entries of LrcView and its cover
 * variant, and for how the view then follows a playback time. Loads post their results to the main
 * thread, so tests call awaitLoads before reading entries, and lines prints the entries as time
 * and text for comparison.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;

import app.ui.sheet.SlidingPanelActivity;
import app.util.AppUtils;
import code.name.monkey.retromusic.fragments.base.AbsPlayerFragment;
import code.name.monkey.retromusic.lyrics.CoverLrcView;
import code.name.monkey.retromusic.lyrics.LrcEntry;
import code.name.monkey.retromusic.lyrics.LrcView;
import code.name.monkey.retromusic.model.Song;
import code.name.monkey.retromusic.service.MusicService;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LyricsLoadTaskTest {
    /**
     * One view per test, since JUnit creates a fresh instance of the class for each test.
     */
    private final LrcView view = new LrcView(RuntimeEnvironment.getApplication());

    /** Runs what the main thread holds, waits for the background loads started so far, then runs what they posted. */
    private static void awaitLoads() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        FutureTask<Object> loaded = new FutureTask<>(() -> null);
        // SERIAL_EXECUTOR runs tasks one at a time in order, so this empty task finishes only
        // after the loads queued before it.
        AsyncTask.SERIAL_EXECUTOR.execute(loaded);
        loaded.get();
        AppUtils.getExecutor().submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String lines(LrcView view) {
        return view.entries.stream().map(e -> e.time + " " + e.text).collect(Collectors.joining(","));
    }

    @Test
    public void textLoadParsesSortsAndFollowsTheTime() throws Exception {
        // The [ti:a] tag and the untagged x line give no entries. [00:01.5] is 1500 ms and [01:03]
        // is 63000 ms, and a line with two stamps gives one entry per stamp. Text is trimmed,
        // entries are sorted, and loading twice adds no duplicates.
        String text = "[ti:a]\n[00:02.00]second\n[00:01.5][01:03]first  \nx";
        view.loadLrc(text);
        view.loadLrc(text);
        awaitLoads();
        assertEquals("1500 first,2000 second,63000 first", lines(view));
        view.updateTime(2500);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(1, view.currentLine);
        assertEquals(view.lineHeight, view.animatedOffset, 0f);
        view.timelineShown = true;
        view.updateTime(70000);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(2, view.currentLine);
        assertEquals(view.lineHeight, view.animatedOffset, 0f);
    }

    /** The player's lyrics over the cover load the .lrc file beside the playing song and follow the service's position. */
    @Test
    public void playerShowsTheLyricsBesideTheSong() throws Exception {
        File dir = Files.createTempDirectory("music").toFile();
        // Two fraction digits are hundredths: [00:10.05] is 10050 ms and [00:00.10] is 100 ms. The
        // file shares the base name a with the first song.
        Files.write(new File(dir, "a.lrc").toPath(), "[00:10.05]ten\n[00:00.10]zero".getBytes("UTF-8"));
        SlidingPanelActivity activity = Robolectric.setupActivity(SlidingPanelActivity.class);
        MusicService service = Robolectric.buildService(MusicService.class, shadowOf(activity).getNextStartedService()).create().get();
        // The first fragment is taken as the player, whose binding holds the lyrics view.
        CoverLrcView lyrics = ((AbsPlayerFragment) activity.getSupportFragmentManager().getFragments().get(0)).binding.lyricsView;
        List<Song> songs = List.of(new Song(1, "A", 1, 200000, dir + "/a.mp3", 1, "Al", 1, "Ar"),
                new Song(2, "B", 2, 200000, dir + "/b.mp3", 1, "Al", 1, "Ar"));
        service.openQueue(songs, 0);
        awaitLoads();
        assertEquals("100 zero,10050 ten", lines(lyrics));
        service.songProgressMillis = 11000;
        activity.sendBroadcast(new Intent("code.name.monkey.retromusic.playstatechanged").setPackage(activity.getPackageName()));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(1, lyrics.currentLine);
        assertEquals(lyrics.lineHeight, lyrics.animatedOffset, 0f);
        // No b.lrc sits beside b.mp3, so the view ends with no lyrics and shows the No lyrics
        // label.
        service.openQueue(songs, 1);
        awaitLoads();
        assertFalse(lyrics.hasLyrics());
        assertEquals("No lyrics", lyrics.label);
    }

    @Test
    public void outdatedLoadIsDroppedAndEmptyLoadStillFinishes() {
        // A task built with "old" and 1 is outdated, so its parsed result is not applied.
        LyricsLoadTask outdated = new LyricsLoadTask(view, "old", 1);
        outdated.onPostExecute(outdated.doInBackground(new String[] {"[00:01.00]a"}));
        assertTrue(view.entries.isEmpty());

        view.entries.add(new LrcEntry(5000, "b"));
        view.entries.add(new LrcEntry(1000, "a"));
        view.currentLine = 1;
        LyricsLoadTask current = new LyricsLoadTask(view, null, 0);
        current.onPostExecute(current.doInBackground(new File[] {new File("/missing.lrc")}));
        assertEquals("1000 a,5000 b", lines(view));
        assertEquals(0, view.currentLine);
    }
}
