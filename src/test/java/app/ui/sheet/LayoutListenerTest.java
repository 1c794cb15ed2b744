package app.ui.sheet;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import menu.*;
import popup.AnchoredPopup;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class LayoutListenerTest {
    private Activity activity;
    private FrameLayout root;
    private View anchor;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        root = new FrameLayout(activity);
        anchor = new View(activity);
        root.addView(anchor, 200, 50);
        activity.setContentView(root);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    private MenuPopupWindow shownWindow() {
        MenuPopupWindow window = new MenuPopupWindow(new PopupWindow(new View(activity), 50, 50));
        window.anchor = anchor;
        window.show();
        return window;
    }

    @Test
    public void cascadeStaysWhileKeptHiddenElseDismissesWithoutAnchor() {
        MenuPopupWindow window = shownWindow();
        CascadingPopup cascade = new CascadingPopup();
        cascade.shownPopups.add(new PopupInfo(window));
        window.keepHidden = true;
        new LayoutListener(1, cascade).onGlobalLayout();
        assertTrue(cascade.isShowing());
        window.keepHidden = false;
        new LayoutListener(1, cascade).onGlobalLayout();
        assertTrue(cascade.shownPopups.isEmpty());
    }

    @Test
    public void dropDownFitsVisibleAnchorAndDismissesForDetachedOne() {
        AnchoredPopup popup = new AnchoredPopup(new PopupWindow(new View(activity), 50, 50));
        popup.anchor = anchor;
        new LayoutListener(4, popup).onGlobalLayout();
        assertEquals(200, popup.popupWindow.getWidth());
        root.removeView(anchor);
        new LayoutListener(4, popup).onGlobalLayout();
        assertFalse(popup.popupWindow.isShowing());
    }

    @Test
    public void menuStaysWhileKeptHiddenOrAnchorShownElseDismisses() {
        MenuPopupWindow window = shownWindow();
        NavController menu = new NavController(window);
        window.keepHidden = true;
        new LayoutListener(2, menu).onGlobalLayout();
        assertTrue(menu.isShowing());
        window.keepHidden = false;
        menu.anchorView = anchor;
        new LayoutListener(2, menu).onGlobalLayout();
        assertTrue(menu.isShowing());
        anchor.setVisibility(View.GONE);
        new LayoutListener(2, menu).onGlobalLayout();
        assertFalse(menu.isShowing());
    }

    @Test
    public void spinnerShowsDropDownOnFirstLayoutOnly() {
        androidx.appcompat.widget.c_2 spinner = new androidx.appcompat.widget.c_2(activity);
        root.addView(spinner);
        spinner.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(3, spinner));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue(spinner.getInternalPopup().c());
        spinner.getInternalPopup().dismiss();
        root.requestLayout();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertFalse(spinner.getInternalPopup().c());
    }
}
