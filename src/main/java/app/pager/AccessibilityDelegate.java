/*
 * Adapts accessibility events, node info and actions for several widget types, with kind picking
 * the branch and target cast to the matching type. Kind 0 exposes a ViewPager as a scrollable
 * pager, 1 sets a hint on a MaterialCalendar, 2 defers to a preference delegate's default item
 * delegate, 3 places a toggle-group button in a one-row collection, 4 makes a snackbar
 * dismissable, 5 mirrors a CheckableImageButton's checked state, and any other kind reports a
 * NavigationMenuItemView's checkability. The three overridden methods must agree on kind and
 * target, since each casts target for the kinds it handles.
 */
package app.pager;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

import np.NPFog;

import preference.PreferenceAccessibilityDelegate;
import preference.PreferenceListAdapter;

import snackbar.SnackbarBuilder;

/**
 * Accessibility delegate whose behaviour is selected by {@code kind};
 * {@code target} is the object it serves.
 */
public final class AccessibilityDelegate extends AccessibilityDelegateCompat {

  /**
   * Chooses the branch in each override, so it must match the runtime type of target, or a cast
   * fails.
   */
  public final int kind;
  public final Object target;

  public AccessibilityDelegate(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
    switch (kind) {
      case 0: {
        ViewPager viewPager = (ViewPager) target;
        super.onInitializeAccessibilityEvent(host, event);

        event.setClassName(ViewPager.class.getName());
        final PagerAdapter adapter = viewPager.getAdapter();
        // A pager counts as scrollable only with at least two pages; one page gives false, and so
        // does a missing adapter.
        event.setScrollable(adapter != null && adapter.getCount() > 1);

        // Item range is filled only for scroll events; from and to are both the current page,
        // since one page is reported as shown.
        if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_SCROLLED) {
          if (null != adapter) {
            event.setItemCount(adapter.getCount());
            event.setFromIndex(viewPager.getCurrentItem());
            event.setToIndex(viewPager.getCurrentItem());
          }
        }
        return;
      }
      case 5:
        super.onInitializeAccessibilityEvent(host, event);
        event.setChecked(((CheckableImageButton) target).isChecked());
        return;
      default:
        super.onInitializeAccessibilityEvent(host, event);
    }
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
    switch (kind) {
      case 0: {
        super.onInitializeAccessibilityNodeInfo(host, info);

        info.setClassName(ViewPager.class.getName());
        ViewPager viewPager = (ViewPager) target;
        final PagerAdapter adapter = viewPager.getAdapter();
        info.setScrollable(adapter != null && adapter.getCount() > 1);

        // Scroll actions are offered only when a move is possible in that direction, matching the
        // checks in performAccessibilityAction.
        if (viewPager.canScrollHorizontally(1)) {
          info.addAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD);
        }
        if (viewPager.canScrollHorizontally(-1)) {
          info.addAction(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD);
        }
        return;
      }
      case 1: {
        super.onInitializeAccessibilityNodeInfo(host, info);
        MaterialCalendar calendar = (MaterialCalendar) target;
        // The hint depends on whether the day frame is visible; both strings are resolved through
        // NPFog.d before lookup.
        info.setHintText(calendar.dayFrame.getVisibility() == View.VISIBLE
            ? calendar.getString(NPFog.d(2069044189))
            : calendar.getString(NPFog.d(2069044163)));
        return;
      }
      case 2: {
        PreferenceAccessibilityDelegate delegate = (PreferenceAccessibilityDelegate) target;
        // Node info comes from the preference delegate's default item delegate rather than super;
        // actions for this kind go through the same delegate.
        delegate.defaultItemDelegate.onInitializeAccessibilityNodeInfo(host, info);
        RecyclerView recyclerView = delegate.recyclerView;
        int position = recyclerView.getChildAdapterPosition(host);
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter instanceof PreferenceListAdapter) {
          ((PreferenceListAdapter) adapter).getItem(position);
        }
        return;
      }
      case 3: {
        super.onInitializeAccessibilityNodeInfo(host, info);
        MaterialButtonToggleGroup group = (MaterialButtonToggleGroup) target;
        // Index of the host among the visible buttons, or -1
        int index = -1;
        if (host instanceof MaterialButton) {
          int visibleIndex = 0;
          // Counts only visible MaterialButtons before the host. For children [visible button,
          // hidden button, host] the count is 1 at the first child and stays 1 at the second, so
          // index is 1.
          for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) == host) {
              index = visibleIndex;
              break;
            }
            if (group.getChildAt(i) instanceof MaterialButton && group.isChildVisible(i)) {
              visibleIndex++;
            }
          }
        }
        // Reports row 0 with row span 1, column index with column span 1, not a heading, and
        // selected when the button is checked.
        info.setCollectionItemInfo(AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(
            0, 1, index, 1, false, ((MaterialButton) host).isChecked()));
        return;
      }
      case 4:
        super.onInitializeAccessibilityNodeInfo(host, info);
        // The advertised dismiss action is the one handled for this kind in
        // performAccessibilityAction.
        info.addAction(AccessibilityNodeInfo.ACTION_DISMISS);
        info.setDismissable(true);
        return;
      case 5: {
        super.onInitializeAccessibilityNodeInfo(host, info);
        CheckableImageButton button = (CheckableImageButton) target;
        info.setCheckable(button.isCheckable());
        info.setChecked(button.isChecked());
        return;
      }
      default:
        super.onInitializeAccessibilityNodeInfo(host, info);
        // Any kind not listed in this switch treats target as a NavigationMenuItemView.
        info.setCheckable(((NavigationMenuItemView) target).checkable);
    }
  }

  @Override
  public boolean performAccessibilityAction(View host, int action, Bundle args) {
    switch (kind) {
      case 0: {
        ViewPager viewPager = (ViewPager) target;
        // Super gets the first chance; pager scrolling is tried only when it declines the action.
        if (super.performAccessibilityAction(host, action, args)) {
          return true;
        }

        switch (action) {
          case AccessibilityNodeInfo.ACTION_SCROLL_FORWARD: {
            if (viewPager.canScrollHorizontally(1)) {
              // Moves exactly one page; the canScrollHorizontally check keeps the new index within
              // the pages.
              viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
              return true;
            }
          }
          return false;
          case AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD: {
            if (viewPager.canScrollHorizontally(-1)) {
              viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
              return true;
            }
          }
          return false;
        }

        return false;
      }
      case 2:
        // Both the action and its result come from the preference delegate's default item
        // delegate.
        return ((PreferenceAccessibilityDelegate) target).defaultItemDelegate.performAccessibilityAction(host, action, args);
      case 4:
        if (action == AccessibilityNodeInfo.ACTION_DISMISS) {
          ((SnackbarBuilder) target).dispatchDismiss(3);
          return true;
        }
        // Any action other than dismiss falls back to the default handling.
        return super.performAccessibilityAction(host, action, args);
      default:
        return super.performAccessibilityAction(host, action, args);
    }
  }
}
