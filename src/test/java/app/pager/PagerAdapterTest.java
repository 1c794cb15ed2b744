/*
 * Exercises a ViewPager driven by the Pages test adapter. One test changes the adapter's titles
 * and checks which pages survive notifyDataSetChanged, and that an attached InkPageIndicator sees
 * the new count. The other scrolls a laid-out pager under several page transformers and checks the
 * translation, scale and rotation of its pages. It then checks that dot indicators and
 * DotsPageListener follow page selection. Pages tags each page with its title, and getItemPosition
 * maps a page to its title's current index, which lets the pager keep, move or drop pages after a
 * change.
 */
package app.pager;

import static org.junit.Assert.*;

import android.animation.ObjectAnimator;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewpager.widget.ViewPager;
import app.ui.pager.DotsPageListener;
import com.afollestad.viewpagerdots.DotsIndicator;
import com.heinrichreimersoftware.materialintro.view.InkPageIndicator;
import java.util.*;
import np.NPFog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ui.shape.*;

@RunWith(RobolectricTestRunner.class)
public class PagerAdapterTest {
    /** A removed title's page reports POSITION_NONE. */
    static class Pages extends PagerAdapter {
        /**
         * Mutable so tests can edit titles before notifying; destroyed records the tag of each
         * page passed to destroyItem, in call order.
         */
        final List<String> titles = new ArrayList<>(Arrays.asList("a", "b", "c"));
        final List<Object> destroyed = new ArrayList<>();

        public int getCount() { return titles.size(); }

        /** A page holding the view that ShiftPageTransformer moves. */
        public Object instantiateItem(ViewPager pager, int position) {
            FrameLayout page = new FrameLayout(pager.getContext());
            page.addView(new View(pager.getContext()));
            // The inner view gets the id that the transform test later looks up with findViewById.
            page.getChildAt(0).setId(NPFog.d(2068650671));
            page.setTag(titles.get(position));
            pager.addView(page);
            return page;
        }

        public void destroyItem(ViewGroup pager, int position, Object page) {
            pager.removeView((View) page);
            destroyed.add(((View) page).getTag());
        }

        public boolean isViewFromObject(View view, Object page) { return view == page; }

        /**
         * Looks up the page's tag, so a page whose title moved reports its new index.
         */
        public int getItemPosition(Object page) { return titles.contains(((View) page).getTag()) ? titles.indexOf(((View) page).getTag()) : -2; }
    }

    @Test
    public void dataSetChangeRefreshesPagerThenObservers() {
        ViewPager pager = new ViewPager(RuntimeEnvironment.getApplication());
        Pages pages = new Pages();
        pager.setAdapter(pages);
        InkPageIndicator dots = new InkPageIndicator(pager.getContext());
        dots.setViewPager(pager);
        pages.titles.set(0, "d");
        pages.titles.add("e");
        pages.notifyDataSetChanged();
        // The titles become d, b, c, e; of the pages built at start, a and b, only a has lost its
        // title, so only a is destroyed.
        assertEquals(Arrays.asList("a"), pages.destroyed);
        assertEquals("b", pager.getChildAt(0).getTag());
        // Page b keeps its view, while the page for the new title d at position 0 is created and
        // appended after it, so the child order is b then d.
        assertEquals("d", pager.getChildAt(1).getTag());
        // The indicator reads the new count of four titles, so it is notified after the pager
        // refreshes.
        assertEquals(4, dots.pageCount);
    }

    @Test
    public void pagesAreTransformedAsThePagerScrollsAndDotsFollowTheSelection() {
        ViewPager pager = new ViewPager(RuntimeEnvironment.getApplication());
        pager.setAdapter(new Pages());
        pager.layout(0, 0, 1000, 800);
        View a = pager.getChildAt(0), b = pager.getChildAt(1);
        pager.setPageTransformer(false, new ShiftPageTransformer(0.4f));
        // With 1000 px pages, scrolling 500 px puts a at position -0.5 and b at 0.5; b's inner
        // view is expected 200 px left, 0.4 of half a page.
        pager.scrollTo(500, 0);
        assertEquals(-200, b.findViewById(NPFog.d(2068650671)).getTranslationX(), 1e-3f);
        pager.setPageTransformer(false, new BasePageTransformer(27));
        // Applying a new transformer reuses the current scroll: a at -0.5 and b at 0.5 give these
        // kind-27 values.
        assertEquals(-166.5f, a.getTranslationX(), 1e-3f);
        assertEquals(0.98f, b.getScaleX(), 1e-6f);
        pager.setPageTransformer(false, new BasePageTransformer(28));
        // Selecting page 1 moves a to position -1, where kind 28 rotates it a full 90 degrees.
        pager.setCurrentItem(1);
        assertEquals(90, a.getRotation(), 0);
        DotsIndicator dots = new DotsIndicator(pager.getContext());
        dots.setViewPager(pager);
        assertEquals(1, dots.v);
        assertSame(dots.getChildAt(1), ((ObjectAnimator) dots.r).getTarget());
        pager.setPageTransformer(false, new ZoomOutPageTransformer(0.85f));
        // Scrolling to 1100 px puts b at position -0.1; with a height of 800 px and a minimum
        // scale of 0.85, the zoom-out transformer shifts it 30 px.
        pager.scrollTo(1100, 0);
        assertEquals(30, b.getTranslationX(), 1e-3f);
        pager.setCurrentItem(2);
        assertEquals(2, dots.v);

        List<Integer> selected = new ArrayList<>();
        // The listener forwards the selected index unchanged to the wrapped selection listener.
        new DotsPageListener(1, (selection.PageSelectionListener) selected::add).onPageSelected(4);
        assertEquals(List.of(4), selected);
    }
}
