// Stand-in for the media engine's shared constants: the empty packet.
package packets;

public final class PacketHeaders {
    private PacketHeaders() {
    }

    public static final byte[] DEFAULT_PACKET = new byte[0];
}
