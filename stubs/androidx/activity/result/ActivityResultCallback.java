// Stand-in for AndroidX's ActivityResultCallback: receives an activity's result.
package androidx.activity.result;

public interface ActivityResultCallback {
    void onActivityResult(Object result);
}
