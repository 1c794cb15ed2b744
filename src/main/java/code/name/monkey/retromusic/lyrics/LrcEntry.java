package code.name.monkey.retromusic.lyrics;

/** One lyrics line and the time (ms) it starts; entries sort by time. */
public class LrcEntry implements Comparable<LrcEntry> {
    public final long time;
    public final String text;

    public LrcEntry(long time, String text) {
        this.time = time;
        this.text = text;
    }

    @Override
    public int compareTo(LrcEntry other) {
        // Long.compare avoids the overflow that subtracting two times could give.
        return Long.compare(time, other.time);
    }
}
