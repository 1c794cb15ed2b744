package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import code.name.monkey.retromusic.lyrics.LrcEntry;
import code.name.monkey.retromusic.lyrics.LrcView;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LyricsLoadTaskTest {
    private final LrcView view = new LrcView(RuntimeEnvironment.getApplication());

    private void awaitLyrics() throws InterruptedException {
        for (int i = 0; i < 500 && !view.hasLyrics(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private String lines() {
        return view.entries.stream().map(e -> e.time + " " + e.text).collect(Collectors.joining(","));
    }

    @Test
    public void textLoadParsesSortsAndFollowsTheTime() throws Exception {
        view.loadLrc("[ti:a]\n[00:02.00]second\n[00:01.5][01:03]first  \nx");
        awaitLyrics();
        assertEquals("1500 first,2000 second,63000 first", lines());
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

    @Test
    public void fileLoadReadsTheFile() throws Exception {
        File file = File.createTempFile("song", ".lrc");
        Files.write(file.toPath(), "[00:10.05]ten\n[00:00.10]zero".getBytes("UTF-8"));
        LrcView.loadLrcFile(view, file);
        awaitLyrics();
        assertEquals("100 zero,10050 ten", lines());
    }

    @Test
    public void outdatedLoadIsDroppedAndEmptyLoadStillFinishes() {
        LyricsLoadTask outdated = new LyricsLoadTask(view, "old", 1);
        outdated.onPostExecute(outdated.doInBackground(new String[] {"[00:01.00]a"}));
        assertTrue(view.entries.isEmpty());

        view.entries.add(new LrcEntry(5000, "b"));
        view.entries.add(new LrcEntry(1000, "a"));
        view.currentLine = 1;
        LyricsLoadTask current = new LyricsLoadTask(view, null, 0);
        current.onPostExecute(current.doInBackground(new File[] {new File("/missing.lrc")}));
        assertEquals("1000 a,5000 b", lines());
        assertEquals(0, view.currentLine);
    }
}
