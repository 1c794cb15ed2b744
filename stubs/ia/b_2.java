// Stand-in for the event transport's HTTP backend (obfuscated name): its request encoder and read timeout.
package ia;

public final class b_2 {
    /** The request encoder; m is its JSON encoder configuration. */
    public static final class Encoder {
        public final ge.e_2 m;

        public Encoder(ge.e_2 m) {
            this.m = m;
        }
    }

    public final Encoder a;
    public final int g;

    public b_2(Encoder a, int readTimeoutMs) {
        this.a = a;
        this.g = readTimeoutMs;
    }
}
