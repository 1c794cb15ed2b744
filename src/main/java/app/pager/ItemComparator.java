/*
 * Supplies one Comparator for many element types, with kind picking the ordering and the casts, so
 * a list must hold only the types its kind expects. Orderings cover pager item positions, pager
 * child views, view elevation and top, group sizes, file names, album and playlist song counts,
 * prefetch tasks, ordered and keyed entries, map entries with Integer keys, indexed variables and
 * song primary keys. Most value comparisons go through NavDestinationUtil.compareValues, and
 * several plain int orderings return a subtraction.
 */
package app.pager;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import code.name.monkey.retromusic.db.PlaylistWithSongs;
import code.name.monkey.retromusic.db.SongEntity;
import code.name.monkey.retromusic.model.Album;

import entries.KeyedEntry;
import entries.KeyedRecord;

import items.KeyedItem;

import ranking.OrderedEntry;
import ranking.SizedGroup;

import recycler.PrefetchTask;

import util.NavDestinationUtil;

import variables.IndexedVariable;

import java.io.File;
import java.util.Comparator;
import java.util.Map;

/**
 * Comparator whose ordering is selected by {@code kind}.
 */
public final class ItemComparator implements Comparator {

  /**
   * Shared static instances that any caller can assign and read.
   */
  public static ItemComparator primaryInstance;
  public static ItemComparator secondaryInstance;

  public final int kind;

  public ItemComparator(int kind) {
    this.kind = kind;
  }

  @Override
  public final int compare(final Object o1, final Object o2) {
    switch (kind) {
      case 0: {
        ItemInfo lhs = (ItemInfo) o1;
        ItemInfo rhs = (ItemInfo) o2;
        // Ascending position: positions 2 and 5 give -3, so the item at 2 comes first.
        return lhs.position - rhs.position;
      }
      case 1: {
        // Non-decor views first, then by position
        PagerLayoutParams lhs = (PagerLayoutParams) ((View) o1).getLayoutParams();
        PagerLayoutParams rhs = (PagerLayoutParams) ((View) o2).getLayoutParams();
        if (lhs.isDecor != rhs.isDecor) {
          // A decor view returns 1, so it sorts after a non-decor one whatever their positions.
          return lhs.isDecor ? 1 : -1;
        }
        return lhs.position - rhs.position;
      }
      case 2: {
        // Highest elevation first
        float lhsZ = ViewCompat.getZ((View) o1);
        float rhsZ = ViewCompat.getZ((View) o2);
        // Equal Z values return 0, so a stable sort keeps their existing order.
        if (lhsZ > rhsZ) {
          return -1;
        }
        if (lhsZ < rhsZ) {
          return 1;
        }
        return 0;
      }
      case 3: {
        SizedGroup lhs = (SizedGroup) o1;
        // Descending size: sizes 3 and 5 give 5 - 3 = 2, so the size-3 group sorts after the
        // size-5 group.
        return ((SizedGroup) o2).getSize() - lhs.getSize();
      }
      case 4:
        return NavDestinationUtil.compareValues(((File) o1).getName(), ((File) o2).getName());
      case 5:
        // Arguments are swapped, so albums with more songs come first.
        return NavDestinationUtil.compareValues(((Album) o2).getSongCount(), ((Album) o1).getSongCount());
      case 6:
        // Ascending song count here; kind 7 swaps the arguments for descending.
        return NavDestinationUtil.compareValues(((PlaylistWithSongs) o1).songs.size(), ((PlaylistWithSongs) o2).songs.size());
      case 7:
        return NavDestinationUtil.compareValues(((PlaylistWithSongs) o2).songs.size(), ((PlaylistWithSongs) o1).songs.size());
      case 8: {
        // Tasks with a view first, then immediate ones, then higher velocity, then shorter distance
        PrefetchTask lhs = (PrefetchTask) o1;
        PrefetchTask rhs = (PrefetchTask) o2;
        RecyclerView view = lhs.view;
        // When exactly one task has a view, a null lhs returns 1; otherwise control falls through
        // to the final -1.
        if ((view == null) != (rhs.view == null)) {
          if (view == null) {
            return 1;
          }
        } else {
          boolean immediate = lhs.immediate;
          if (immediate == rhs.immediate) {
            // Higher velocity first: lhs 5 and rhs 3 give -2, so lhs sorts earlier; equal velocity
            // leads to ascending distance.
            int velocityDiff = rhs.viewVelocity - lhs.viewVelocity;
            if (velocityDiff != 0) {
              return velocityDiff;
            }
            return lhs.distanceToItem - rhs.distanceToItem;
          }
          if (!immediate) {
            return 1;
          }
        }
        return -1;
      }
      case 9: {
        OrderedEntry lhs = (OrderedEntry) o1;
        OrderedEntry rhs = (OrderedEntry) o2;
        return lhs.order - rhs.order;
      }
      case 10: {
        OrderedEntry lhs = (OrderedEntry) o1;
        OrderedEntry rhs = (OrderedEntry) o2;
        return lhs.order - rhs.order;
      }
      case 11:
        // Natural ordering of the elements, which must be mutually Comparable.
        return ((Comparable) o1).compareTo((Comparable) o2);
      case 12:
        // Ascending Integer map key; kind 13 uses the same ordering.
        return NavDestinationUtil.compareValues((Integer) ((Map.Entry) o1).getKey(), (Integer) ((Map.Entry) o2).getKey());
      case 13:
        return NavDestinationUtil.compareValues((Integer) ((Map.Entry) o1).getKey(), (Integer) ((Map.Entry) o2).getKey());
      case 14:
        return NavDestinationUtil.compareValues(((KeyedEntry) o1).key, ((KeyedEntry) o2).key);
      case 15:
        return NavDestinationUtil.compareValues(((KeyedRecord) o1).key, ((KeyedRecord) o2).key);
      case 16:
        return NavDestinationUtil.compareValues(((KeyedItem) o1).key, ((KeyedItem) o2).key);
      case 17:
        // Ascending top edge, so views sort from top to bottom.
        return ((View) o1).getTop() - ((View) o2).getTop();
      case 18: {
        IndexedVariable lhs = (IndexedVariable) o1;
        IndexedVariable rhs = (IndexedVariable) o2;
        return lhs.index - rhs.index;
      }
      case 19:
        // Ascending song primary key; any kind above 19 uses the same ordering.
        return NavDestinationUtil.compareValues(((SongEntity) o1).songPrimaryKey, ((SongEntity) o2).songPrimaryKey);
      default:
        return NavDestinationUtil.compareValues(((SongEntity) o1).songPrimaryKey, ((SongEntity) o2).songPrimaryKey);
    }
  }

}
