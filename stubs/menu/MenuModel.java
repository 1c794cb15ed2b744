// Stand-in for AppCompat's MenuBuilder: a menu whose change notices can be paused.
package menu;

import android.content.Context;

import com.android.internal.view.menu.MenuBuilder;

public class MenuModel extends MenuBuilder {
    public MenuModel(Context context) {
        super(context);
    }

    public void stopDispatchingChanges() {
        stopDispatchingItemsChanged();
    }

    public void startDispatchingChanges() {
        startDispatchingItemsChanged();
    }
}
