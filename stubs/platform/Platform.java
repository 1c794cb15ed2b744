// Stand-in for OkHttp's platform logger: WARN (5) and other levels go to the Android log.
package platform;

import android.util.Log;

public class Platform {
    public static final Platform platform = new Platform();

    public void log(String message, int level, Throwable t) {
        // Other levels log at INFO here; OkHttp's Android platform uses DEBUG.
        Log.println(level == 5 ? Log.WARN : Log.INFO, "OkHttp", t == null ? message : message + "\n" + Log.getStackTraceString(t));
    }
}
