// Stand-in for the theme helper's dark check: the configuration's night mode.
package theme;

import android.content.Context;
import android.content.res.Configuration;

public final class ThemeMode {
    private ThemeMode() {
    }

    public static boolean isDark(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
