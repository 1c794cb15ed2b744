// Stand-in for AndroidX's ActivityResultLauncher: starts an activity for a result (a() is launch).
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;

public class ActivityResultLauncher {
    private final Activity activity;
    private final int requestCode;

    public ActivityResultLauncher(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public void a(Intent intent) {
        activity.startActivityForResult(intent, requestCode);
    }
}
