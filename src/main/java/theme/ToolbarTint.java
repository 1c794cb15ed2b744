/*
 * Colours a toolbar's title, subtitle, navigation icon, overflow icon and each menu item's icon
 * with the one given colour.
 */
package theme;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.widget.Toolbar;

/** Tints a toolbar's texts and icons with one colour. */
public final class ToolbarTint {
    public static void colorize(Toolbar toolbar, int color, Activity activity) {
        toolbar.setTitleTextColor(color);
        toolbar.setSubtitleTextColor(color);
        // Icons the toolbar lacks come back null, and tint skips them.
        tint(toolbar.getNavigationIcon(), color);
        tint(toolbar.getOverflowIcon(), color);
        Menu menu = toolbar.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            tint(menu.getItem(i).getIcon(), color);
        }
    }

    private static void tint(Drawable icon, int color) {
        if (icon != null) {
            // mutate() gives this drawable its own state, so the tint does not reach other users
            // of the same resource.
            icon.mutate().setTint(color);
        }
    }
}
