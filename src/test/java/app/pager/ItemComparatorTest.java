/*
 * Shows that ItemComparator orders by its kind. Kind 4 sorts files by name alone and ignores their
 * parent directories. Kind 1 sorts pager child views by their PagerLayoutParams, putting non-decor
 * views in ascending position order and decor views last.
 */
package app.pager;

import static org.junit.Assert.assertEquals;

import android.view.View;
import java.io.File;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ItemComparatorTest {
    @Test
    public void ordersFilesAndPagerChildren() {
        List<File> files = Arrays.asList(new File("/m/b"), new File("/a/c"), new File("/z/a"));
        files.sort(new ItemComparator(4));
        // The names a, b and c decide the order, even though the parent directories /z, /m and /a
        // run the other way.
        assertEquals(Arrays.asList(new File("/z/a"), new File("/m/b"), new File("/a/c")), files);

        View decor = child(true, 0), second = child(false, 2), first = child(false, 1);
        List<View> views = Arrays.asList(decor, second, first);
        views.sort(new ItemComparator(1));
        // The decor view is listed first in the input yet ends last, after the two pages in
        // position order.
        assertEquals(Arrays.asList(first, second, decor), views);
    }

    /**
     * Builds a view whose PagerLayoutParams carry the given decor flag and page position.
     */
    private static View child(boolean decor, int position) {
        View view = new View(RuntimeEnvironment.getApplication());
        PagerLayoutParams params = new PagerLayoutParams();
        params.isDecor = decor;
        params.position = position;
        view.setLayoutParams(params);
        return view;
    }
}
