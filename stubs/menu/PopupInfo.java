// Stand-in for AppCompat's CascadingMenuInfo: one shown level of a cascading menu.
package menu;

public class PopupInfo {
    public final MenuPopupWindow window;

    public PopupInfo(MenuPopupWindow window) {
        this.window = window;
    }
}
