/*
 * Checks that a ViewPager over the three-page test adapter offers and performs accessibility
 * scroll actions, and refuses to scroll past its last page.
 */
package app.pager;

import static org.junit.Assert.*;

import android.view.accessibility.AccessibilityNodeInfo;
import androidx.viewpager.widget.ViewPager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccessibilityDelegateTest {
    @Test
    public void scrollsPagerByAccessibilityActions() {
        ViewPager pager = new ViewPager(RuntimeEnvironment.getApplication());
        pager.setAdapter(new PagerAdapterTest.Pages());
        AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain();
        pager.onInitializeAccessibilityNodeInfo(info);
        // The mask keeps only the forward (0x1000) and backward (0x2000) scroll bits; on page 0
        // only forward is offered.
        assertEquals(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD, info.getActions() & 0x3000);
        int forward = AccessibilityNodeInfo.ACTION_SCROLL_FORWARD;
        assertTrue(pager.performAccessibilityAction(forward, null));
        assertTrue(pager.performAccessibilityAction(forward, null));
        // Two forward scrolls reach page 2, the last of three, so a third one is refused; the
        // backward scroll then returns to page 1.
        assertFalse(pager.performAccessibilityAction(forward, null));
        assertTrue(pager.performAccessibilityAction(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD, null));
        assertEquals(1, pager.getCurrentItem());
    }
}
