// Stand-in for Kotlin's Unit singleton returned by finished writers.
package common;

public final class Done {
    public static final Done INSTANCE = new Done();

    private Done() {
    }
}
