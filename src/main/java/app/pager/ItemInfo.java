package app.pager;

/**
 * State kept for one adapter item page.
 */
public final class ItemInfo {

  public Object item;

  /**
   * Adapter position; ItemComparator kind 0 sorts by it.
   */
  public int position;

  public boolean scrolling;

  public float offset;

  public float widthFactor;

}
