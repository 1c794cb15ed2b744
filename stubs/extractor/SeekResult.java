// Stand-in for the media engine's timestamp search result: found (0), overestimated (-1), underestimated (-2) or none (-3).
package extractor;

public final class SeekResult {
    public static final SeekResult NONE = new SeekResult(-3, -9223372036854775807L, -1);

    public final int type;
    public final long timestampToUpdate;
    public final long bytePositionToUpdate;

    public SeekResult(int type, long timestampToUpdate, long bytePositionToUpdate) {
        this.type = type;
        this.timestampToUpdate = timestampToUpdate;
        this.bytePositionToUpdate = bytePositionToUpdate;
    }
}
