/*
 * Turns LRC lyric text into timed entries, one per time tag. It reads each line's leading tags and
 * keeps the rest of the line as the lyric. parseFiles and parseTexts gather entries through parse
 * in input order, without sorting.
 */
package app.tasks;

import code.name.monkey.retromusic.lyrics.LrcEntry;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Reads LRC lyrics ("[mm:ss.xx]text", several time tags allowed on one line) into entries. */
public final class LyricsParser {
    /**
     * Minutes take any number of digits and seconds one or two. An optional fraction of up to
     * three digits follows a dot or colon.
     */
    private static final Pattern TIME_TAG = Pattern.compile("\\[(\\d+):(\\d{1,2})(?:[.:](\\d{1,3}))?]");

    private LyricsParser() {
    }

    /** Parses each readable file; unreadable or missing files add nothing. */
    public static List<LrcEntry> parseFiles(File[] files) {
        List<LrcEntry> entries = new ArrayList<>();
        for (File file : files) {
            // Null entries, directories and missing paths are skipped, and read failures are
            // ignored by the catch below.
            if (file == null || !file.isFile()) {
                continue;
            }
            try {
                entries.addAll(parse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)));
            } catch (IOException ignored) {
            }
        }
        return entries;
    }

    public static List<LrcEntry> parseTexts(String[] texts) {
        List<LrcEntry> entries = new ArrayList<>();
        for (String text : texts) {
            if (text != null) {
                entries.addAll(parse(text));
            }
        }
        return entries;
    }

    static List<LrcEntry> parse(String text) {
        List<LrcEntry> entries = new ArrayList<>();
        // A line without leading tags yields no entry, since its times list stays empty.
        for (String line : text.split("\\r?\\n")) {
            Matcher matcher = TIME_TAG.matcher(line.trim());
            List<Long> times = new ArrayList<>();
            int end = 0;
            // Time tags are read only at the line's start, one after another.
            while (matcher.find() && matcher.start() == end) {
                // For "[01:02.5]" this gives 60000 + 2000, and the fraction adds 500, making 62500
                // ms.
                long millis = Long.parseLong(matcher.group(1)) * 60_000 + Long.parseLong(matcher.group(2)) * 1000;
                String fraction = matcher.group(3);
                if (fraction != null) {
                    // "5" is 500 ms, "50" is 500 ms, "500" is 500 ms.
                    millis += Long.parseLong((fraction + "00").substring(0, 3));
                }
                times.add(millis);
                end = matcher.end();
            }
            String lyric = line.trim().substring(end).trim();
            // "[00:01][00:05]Hi" yields two entries, at 1000 and 5000 ms, both with lyric "Hi".
            for (long time : times) {
                entries.add(new LrcEntry(time, lyric));
            }
        }
        return entries;
    }
}
