package app.pager;

import android.view.ViewGroup;

/**
 * Layout params of a pager child: decor views stay put, pages carry their adapter position.
 */
public class PagerLayoutParams extends ViewGroup.LayoutParams {

  public boolean isDecor;

  public int position;

  public PagerLayoutParams() {
    // Without other values, children fill the pager in both directions.
    super(MATCH_PARENT, MATCH_PARENT);
  }

}
