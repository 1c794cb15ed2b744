// Stand-in for AndroidX's ActivityResult: an activity's result code.
package androidx.activity.result;

public final class ActivityResult {
    private final int resultCode;

    public ActivityResult(int resultCode) {
        this.resultCode = resultCode;
    }

    public int getResultCode() {
        return resultCode;
    }
}
