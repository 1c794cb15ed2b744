// Stand-in for the media engine's binary-search timestamp seeker.
package extractor;

public interface SeekableExtractor {
    SeekResult findSeekPosition(m2.n_2 input, long targetTimeUs);

    void writeDefaultPacket();
}
