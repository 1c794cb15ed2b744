package app.pager;

/**
 * Receives page change callbacks from the pager.
 */
public interface OnPageChangeListener {

  /**
   * Called while the current page is being scrolled.
   */
  void onPageScrolled(float positionOffset, int position, int positionOffsetPixels);

  /**
   * Called when a new page becomes selected.
   *
   * @param position Position of the selected page
   */
  void onPageSelected(int position);

  /**
   * Called when the scroll state changes.
   *
   * @param state The new scroll state
   */
  void onPageScrollStateChanged(int state);

}
