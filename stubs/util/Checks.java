// Stand-in for the player library's assertions.
package util;

public final class Checks {
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
