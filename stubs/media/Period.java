// Stand-in for the player library's period: where it starts in its window.
package media;

public final class Period {
    public long positionInWindowUs;
}
