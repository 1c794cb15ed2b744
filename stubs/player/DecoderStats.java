// Stand-in for the player library's decoder counters; the renderer updates them under the object's lock.
package player;

public final class DecoderStats {
}
