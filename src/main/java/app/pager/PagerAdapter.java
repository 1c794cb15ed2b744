package app.pager;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

/**
 * Base class for adapters that supply the pages of a {@link ViewPager}.
 *
 * <p>Subclasses must implement {@link #getCount()},
 * {@link #instantiateItem(ViewPager, int)},
 * {@link #destroyItem(ViewGroup, int, Object)} and
 * {@link #isViewFromObject(View, Object)}.</p>
 */
public abstract class PagerAdapter {

  /**
   * Registered observers; notifyDataSetChanged calls them after the extra observer, never before.
   */
  public final DataSetObservable observable = new DataSetObservable();

  /** Extra observer notified before the registered ones. */
  public DataSetObserver observer;

  /**
   * Return the number of views available.
   */
  public abstract int getCount();

  /**
   * Called when an update of the shown pages starts. Does nothing by default.
   *
   * @param view The containing view
   */
  public void startUpdateView(View view) {
    /* Do nothing. */
  }

  /**
   * Called when an update of the shown pages starts; forwards to
   * {@link #startUpdateView(View)}.
   *
   * @param container The containing view group
   */
  public void startUpdate(ViewGroup container) {
    // Subclasses may override startUpdateView instead, which receives the container as a plain
    // View.
    startUpdateView(container);
  }

  /**
   * Creates the page for the given position.
   *
   * @param container ViewPager that the view for the new item page should be added to
   * @param position Adapter-relative view position that should be instantiated
   * @return An object representing the new item page
   */
  public abstract Object instantiateItem(ViewPager container, int position);

  /**
   * Called when an update of the shown pages has finished. Does nothing by default.
   *
   * @param view The containing view
   */
  public void finishUpdateView(View view) {
    /* Do nothing. */
  }

  /**
   * Called when an update of the shown pages has finished; forwards to
   * {@link #finishUpdateView(View)}.
   *
   * @param container The containing view group
   */
  public void finishUpdate(ViewGroup container) {
    // Subclasses may override finishUpdateView instead, which receives the container as a plain
    // View.
    finishUpdateView(container);
  }

  /**
   * Removes the page for the given position.
   *
   * @param container The containing view group
   * @param position Adapter-relative view position that should be destroyed
   * @param object Object returned by {@link #instantiateItem(ViewPager, int)}
   * for the item page to be destroyed
   */
  public abstract void destroyItem(ViewGroup container, int position, Object object);

  /**
   * Determines whether a page View is associated with a specific key object
   * as returned by {@link #instantiateItem(ViewPager, int)}.
   *
   * @param view Page View to check for association with {@code object}
   * @param object Object to check for association with {@code view}
   * @return true if {@code view} is associated with the key object {@code object}
   */
  public abstract boolean isViewFromObject(View view, Object object);

  /**
   * Save any instance state associated with this adapter and its pages.
   *
   * @return Saved state for this adapter; {@code null} by default
   */
  public Parcelable saveState() {
    // Adapters that keep no state can leave this default, since restoreState below ignores
    // whatever it is given.
    return null;
  }

  /**
   * Restore any instance state associated with this adapter and its pages
   * that was previously saved by
   * {@link #saveState()}.
   *
   * @param state State previously saved
   * @param loader A ClassLoader that should be used to instantiate any restored objects
   */
  public void restoreState(Parcelable state, ClassLoader loader) {
    /* Do nothing. */
  }

  /**
   * Marks the given page as the primary one; forwards to
   * {@link #onSetPrimaryItem(ViewPager, int, Object)}.
   *
   * @param container The containing ViewPager
   * @param position The item page position
   * @param object The item page, as returned by {@link #instantiateItem(ViewPager, int)}
   */
  public void setPrimaryItem(ViewPager container, int position, Object object) {
    // Subclasses override onSetPrimaryItem rather than this method to react to the primary page.
    onSetPrimaryItem(container, position, object);
  }

  /**
   * Called when the given page becomes the primary one. Does nothing by default.
   *
   * @param container The containing ViewPager
   * @param position The item page position
   * @param object The item page, as returned by {@link #instantiateItem(ViewPager, int)}
   */
  public void onSetPrimaryItem(ViewPager container, int position, Object object) {
    /* Do nothing. */
  }

  /**
   * Notifies the extra observer, if any, and then all registered observers
   * that the data set has changed.
   */
  public final void notifyDataSetChanged() {
    // Only the read and call of the extra observer happen under this adapter's monitor; the
    // registered observers are notified afterwards, outside it.
    synchronized (this) {
      // A null extra observer is skipped, and the registered observers are still notified.
      if (null != observer) {
        observer.onChanged();
      }
    }
    observable.notifyChanged();
  }

  /**
   * Return the fraction of the pager's width that the item page at {@code position}
   * consumes. The default is {@code 1.f}, the whole width.
   *
   * @param position The item page position to be queried
   * @return The width fraction of the item page at {@code position}
   */
  public float getPageWidth(int position) {
    // A smaller fraction makes the page narrower than the pager. For example, 0.5f gives half the
    // pager's width.
    return 1.f;
  }

  /**
   * Returns the position of the given item page within the adapter's data set.
   * The default implementation returns {@code -1}.
   *
   * @param object The item page to be queried
   * @return The item page position
   */
  public int getItemPosition(Object object) {
    // Every object gets -1 here; override this to report the page's current position.
    return -1;
  }

  /**
   * Registers an observer for data set changes.
   *
   * @param observer The DataSetObserver to register
   */
  public void registerDataSetObserver(final DataSetObserver observer) {
    // Only this list is affected; the extra observer field is set separately and is not part of
    // it.
    observable.registerObserver(observer);
  }

}
