/*
 * Passes DataSetObserver callbacks to a pager, page indicator, ink indicator or list popup, with
 * kind picking the target type. On change the pager and indicators refresh and a showing popup is
 * shown again. On invalidation the popup is dismissed, and the ink indicator gets no extra work.
 */
package app.pager;

import android.database.DataSetObserver;

import androidx.viewpager.widget.ViewPager;

import com.heinrichreimersoftware.materialintro.view.InkPageIndicator;

import indicator.PageIndicator;

import popup.ListPopup;

/**
 * Forwards data set changes to {@code target}; the reaction is selected by {@code kind}.
 */
public final class ObserverForwarder extends DataSetObserver {

  public final int kind;
  public final Object target;

  public ObserverForwarder(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onChanged() {
    switch (kind) {
      case 0:
        ((ViewPager) target).dataSetChanged();
        break;
      case 1:
        ((PageIndicator) target).refresh();
        break;
      case 2:
        InkPageIndicator indicator = (InkPageIndicator) target;
        // The page count is read from the indicator's pager adapter and then redrawn.
        InkPageIndicator.setPageCount(indicator, indicator.viewPager.getAdapter().getCount());
        indicator.invalidate();
        break;
      default:
        ListPopup dialog = (ListPopup) target;
        // Shown again only when already showing, so a hidden popup stays hidden.
        if (dialog.popupWindow.isShowing()) {
          dialog.show();
        }
    }

  }

  @Override
  public void onInvalidated() {
    switch (kind) {
      case 0:
        ((ViewPager) target).dataSetChanged();
        break;
      case 1:
        ((PageIndicator) target).refresh();
        break;
      case 3:
        ((ListPopup) target).dismiss();
        break;
      default:
        super.onInvalidated();
    }

  }
}
