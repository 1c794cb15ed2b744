/*
 * Robolectric tests check popups that react to layout passes. Shown menus stay open while their
 * anchor is visible and close once it hides. A drop-down takes its anchor's width and closes when
 * its data is invalidated or its anchor is removed. A spinner tap shows its drop-down. Each test
 * works on a fresh activity whose root holds a 200x50 anchor view.
 */
package app.ui.sheet;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.ArrayAdapter;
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
        // The anchor is added at 200x50 before the first layout, and the idle completes that
        // layout before any popup is shown.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        root = new FrameLayout(activity);
        anchor = new View(activity);
        root.addView(anchor, 200, 50);
        activity.setContentView(root);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /**
     * Layout listeners only run once the requested layout is processed by idling the main looper.
     */
    private void layout() {
        root.requestLayout();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    private MenuPopupWindow window() {
        // A 50x50 window attached to the shared anchor.
        MenuPopupWindow window = new MenuPopupWindow(new PopupWindow(new View(activity), 50, 50));
        window.anchor = anchor;
        return window;
    }

    @Test
    public void shownMenusFollowTheirAnchorAfterLayoutAndCloseWhenItHides() {
        CascadingPopup cascade = new CascadingPopup();
        cascade.shownPopups.add(new PopupInfo(window()));
        cascade.shownAnchor = anchor;
        cascade.show();
        NavController menu = new NavController(window());
        menu.anchorView = anchor;
        menu.show();
        layout();
        assertTrue(cascade.isShowing() && menu.isShowing());
        // Hiding the anchor and laying out again clears the cascade's shown popups and closes the
        // menu.
        anchor.setVisibility(View.GONE);
        layout();
        assertTrue(cascade.shownPopups.isEmpty());
        assertFalse(menu.isShowing());
    }

    @Test
    public void dropDownFitsItsAnchorAfterLayoutAndClosesWithItOrItsData() {
        AnchoredPopup popup = new AnchoredPopup(new PopupWindow(new View(activity), 50, 50));
        popup.anchor = anchor;
        ArrayAdapter<String> items = new ArrayAdapter<>(activity, 0);
        popup.setAdapter(items);
        popup.show(0, 0);
        layout();
        // After layout the drop-down's width matches the anchor's 200.
        assertEquals(200, popup.popupWindow.getWidth());
        // Invalidating the adapter's data closes the drop-down without any layout pass.
        items.notifyDataSetInvalidated();
        assertFalse(popup.popupWindow.isShowing());
        popup.show(0, 0);
        // With the anchor gone, the next layout closes the drop-down again.
        root.removeView(anchor);
        layout();
        assertFalse(popup.popupWindow.isShowing());
    }

    @Test
    public void spinnerTapShowsDropDownOnNextLayout() {
        androidx.appcompat.widget.AppCompatSpinner spinner = new androidx.appcompat.widget.AppCompatSpinner(activity);
        root.addView(spinner);
        // The drop-down is only checked after the idle, so the tap's effect is allowed to be
        // posted.
        spinner.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue(spinner.getInternalPopup().isShowing());
        spinner.getInternalPopup().dismiss();
        // A layout after dismissal must not reopen the dropdown.
        layout();
        assertFalse(spinner.getInternalPopup().isShowing());
    }
}
