package app.pager;

import android.view.View;

/**
 * Applies a visual transformation to a page depending on its position.
 */
public interface PageTransformer {

  /**
   * Called with each page view and a float position for that page.
   */
  void transformPage(View page, float position);

}
