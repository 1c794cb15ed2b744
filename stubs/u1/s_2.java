// Stand-in for the media engine's timestamp adjuster: turns 90 kHz stream times into microseconds.
package u1;

public class s_2 {
    /** Microseconds of the 90 kHz PCR value. */
    public long b(long pts90kHz) {
        return pts90kHz * 1000000L / 90000L;
    }
}
