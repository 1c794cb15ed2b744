// Stand-in for the pro-version check (obfuscated name): answers unpaid unless a test's own call sets it.
package j5;

public final class a_2 {
    private static boolean unlocked;

    public static boolean a() {
        return unlocked;
    }

    /** For tests only. */
    public static void setUnlockedForTest(boolean value) {
        unlocked = value;
    }
}
