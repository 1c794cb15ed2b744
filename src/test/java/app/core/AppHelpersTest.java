/*
 * Exercises AppHelpers' static utilities, one group per test: accent color choice from
 * preferences, building a cast MediaInfo for a song, ASCII-only case changes, Vary header parsing,
 * reading a decimal int line from a source, locating a zip end-of-central-directory record, and
 * clamping. Preferences and temporary files go through the Robolectric application context.
 */
package app.core;

import static org.junit.Assert.*;

import android.content.Context;
import android.util.Pair;
import org.robolectric.RuntimeEnvironment;
import bytes.SourceReader;
import code.name.monkey.retromusic.model.Song;
import com.google.android.gms.cast.MediaInfo;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import okhttp3.Headers;
import okio.Buffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppHelpersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Writes material_you into the default preferences file and the accent into the theme
     * preferences, then reads the accent back; commit is synchronous, so the read sees both
     * writes.
     */
    private int accent(boolean materialYou, int stored) {
        context.getSharedPreferences(context.getPackageName() + "_preferences", 0).edit().putBoolean("material_you", materialYou).commit();
        AppHelpers.getThemePreferences(context).edit().putInt("accent_color", stored).putBoolean("desaturated_color", true).commit();
        return AppHelpers.getAccentColor(context);
    }

    @Test
    public void accentColorIsStoredAccentUnlessMaterialYou() {
        assertEquals(0xFF00FF00, accent(false, 0xFF00FF00));
        // With material_you on, the stored green is ignored in favour of a color resource.
        assertEquals(context.getColor(2067863932), accent(true, 0xFF00FF00));
    }

    @Test
    public void songBecomesCastMediaInfoOnLocalStreamServer() {
        MediaInfo info = AppHelpers.buildMediaInfo(new Song(42L, "Title", 3, 180000L, "/a.mp3", 7L, "Album", 9L, "Artist"));
        String ip = app.util.AppUtils.getLocalIpAddress();
        // Without a local address the base collapses to the bare scheme, so the expected URLs are
        // built the same way either way.
        String base = ip == null ? "http:" : "http://" + ip + ":" + server.StreamServer.PORT;
        assertEquals(base + "/song?id=42", info.contentId);
        assertEquals(base + "/coverart?id=7", info.metadata.l.get(0).url.toString());
        // A negative duration makes building the MediaInfo fail.
        assertThrows(IllegalArgumentException.class, () -> AppHelpers.buildMediaInfo(new Song(1L, "t", 1, -2L, "d", 1L, "a", 1L, "r")));
    }

    @Test
    public void asciiCaseChangesOnlyAsciiLetters() {
        // ä lies outside ASCII, so it keeps its case while B and C change.
        assertEquals("äbc-1", AppHelpers.toLowerAscii("äBC-1"));
        assertEquals("ÄBC", AppHelpers.toUpperAscii("Äbc"));
        assertTrue(AppHelpers.equalsIgnoreAsciiCase("Content-Type", "content-TYPE"));
        // Only letter case is ignored; hyphen and underscore stay distinct.
        assertFalse(AppHelpers.equalsIgnoreAsciiCase("a-b", "a_b"));
    }

    @Test
    public void varyHeadersAreCollectedCaseInsensitively() {
        // Both Vary header names are read whatever their case; accept-encoding appears twice but
        // counts once, leaving two fields.
        Set fields = AppHelpers.parseVaryHeaders(Headers.of("Vary", "Accept-Encoding, User-Agent", "X", "y", "vary", "accept-encoding"));
        assertEquals(2, fields.size());
        assertTrue(fields.contains("user-agent"));
        assertTrue(AppHelpers.parseVaryHeaders(Headers.of("X", "y")).isEmpty());
    }

    private static int readInt(String text) {
        return AppHelpers.readIntFromSource(new SourceReader(new Buffer().writeUtf8(text)));
    }

    @Test
    public void intIsReadFromSourceLine() {
        assertEquals(123, readInt("123\n"));
        // Rejected in turn: a sign, a trailing non-digit, a leading non-digit, and one more than
        // Integer.MAX_VALUE.
        for (String bad : new String[]{"-5\n", "12a\n", "x1\n", "2147483648\n"}) {
            assertThrows(IOException.class, () -> readInt(bad));
        }
    }

    @Test
    public void endOfCentralDirectoryIsFoundPastCommentAndValuesClamp() throws IOException {
        File zip = File.createTempFile("eocd", ".zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("a.txt"));
            out.write(1);
            out.setComment("a comment");
        }
        try (RandomAccessFile file = new RandomAccessFile(zip, "rw")) {
            Pair result = AppHelpers.findEndOfCentralDirectory(file, 65535);
            // The record is 22 bytes and the 9-byte comment follows it, so it starts at the file
            // length minus 31.
            assertEquals(zip.length() - 22 - 9, (long) (Long) result.second);
            assertEquals(result.second, AppHelpers.findEndOfCentralDirectory(file, 9).second);
            // A limit below the comment's 9 bytes finds nothing, while exactly 9 still finds the
            // record.
            assertNull(AppHelpers.findEndOfCentralDirectory(file, 3));
            file.setLength(21);
            // A file shorter than the 22-byte record cannot hold one.
            assertNull(AppHelpers.findEndOfCentralDirectory(file, 65535));
        }
        assertEquals(3, AppHelpers.clampInt(5, 0, 3));
        assertEquals(0, AppHelpers.clampInt(-1, 0, 3));
        assertEquals(0.5f, AppHelpers.clampFloat(0.7f, 0f, 0.5f), 0f);
    }

}
