package app.pager;

import static org.junit.Assert.*;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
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
        assertTrue(info.isScrollable());
        assertTrue(info.getActionList().contains(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_FORWARD));
        assertFalse(info.getActionList().contains(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_BACKWARD));

        assertTrue(pager.performAccessibilityAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD, null));
        assertTrue(pager.performAccessibilityAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD, null));
        assertFalse(pager.performAccessibilityAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD, null));
        assertTrue(pager.performAccessibilityAction(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD, null));
        assertEquals(1, pager.getCurrentItem());

        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_VIEW_SCROLLED);
        pager.onInitializeAccessibilityEvent(event);
        assertEquals(3, event.getItemCount());
        assertEquals(1, event.getToIndex());
    }

    @Test
    public void togglePositionCountsOnlyVisibleButtons() {
        MaterialButtonToggleGroup group = new MaterialButtonToggleGroup(RuntimeEnvironment.getApplication());
        MaterialButton[] buttons = new MaterialButton[3];
        for (int i = 0; i < 3; i++) {
            buttons[i] = new MaterialButton(group.getContext());
            group.addView(buttons[i]);
        }
        buttons[1].setVisibility(View.GONE);
        buttons[2].checked = true;
        buttons[2].setAccessibilityDelegate(new AccessibilityDelegate(3, group).bridge);
        AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain();
        buttons[2].onInitializeAccessibilityNodeInfo(info);
        assertEquals(1, info.getCollectionItemInfo().getColumnIndex());
        assertTrue(info.getCollectionItemInfo().isSelected());
    }
}
