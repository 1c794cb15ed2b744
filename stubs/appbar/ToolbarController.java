// Stand-in for AppCompat's ToolbarActionBar: the toolbar's menu filled by the window callback.
package appbar;

import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.Window;

import app.tasks.ActionRunnable;

public class ToolbarController {
    public final Window.Callback windowCallback;
    private final Menu menu;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable menuInvalidator = new ActionRunnable(13, this);

    public ToolbarController(Window.Callback windowCallback, Menu menu) {
        this.windowCallback = windowCallback;
        this.menu = menu;
    }

    public Menu getMenu() {
        return menu;
    }

    /** Rebuilds the menu on the next frame, once however often it is asked for before then. */
    public void invalidateOptionsMenu() {
        handler.removeCallbacks(menuInvalidator);
        // Posts to the main looper, not on animation as AppCompat does.
        handler.post(menuInvalidator);
    }
}
