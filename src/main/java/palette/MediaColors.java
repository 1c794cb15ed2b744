package palette;

/** The colours picked from the playing song's art. */
public final class MediaColors {
    public final int backgroundColor;

    public MediaColors(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }
}
