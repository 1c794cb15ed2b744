// Stand-in for AndroidX preference's default shared preferences name.
package preference;

import android.content.Context;

public final class DefaultPreferences {
    private DefaultPreferences() {
    }

    public static String getName(Context context) {
        return context.getPackageName() + "_preferences";
    }
}
