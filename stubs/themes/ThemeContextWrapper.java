// Stand-in for AppCompat's theme context wrapper: a context with its own theme and configuration.
package themes;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;

public class ThemeContextWrapper extends ContextWrapper {
    public Resources.Theme theme;
    private Resources resources;

    public ThemeContextWrapper(Context base) {
        super(base);
    }

    /** Resources for the configuration given, in place of the base context's. */
    public void applyConfiguration(Configuration configuration) {
        // AppCompat throws if resources were already read; this stub never checks.
        resources = getBaseContext().createConfigurationContext(configuration).getResources();
    }

    @Override
    public Resources getResources() {
        return resources != null ? resources : super.getResources();
    }

    @Override
    public Resources.Theme getTheme() {
        return theme != null ? theme : super.getTheme();
    }
}
