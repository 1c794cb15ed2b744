// Stand-in for AndroidX's fragment strict-mode Violation: the error a policy raises for a fragment.
package androidx.fragment.app.strictmode;

public class Violation extends RuntimeException {
    public Violation(String message) {
        super(message);
    }
}
