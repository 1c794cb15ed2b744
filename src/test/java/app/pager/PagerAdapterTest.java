package app.pager;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager.widget.ViewPager;
import com.heinrichreimersoftware.materialintro.view.InkPageIndicator;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PagerAdapterTest {
    /** A removed title's page reports POSITION_NONE. */
    static class Pages extends PagerAdapter {
        final List<String> titles = new ArrayList<>(Arrays.asList("a", "b", "c"));
        final List<Object> destroyed = new ArrayList<>();

        public int getCount() { return titles.size(); }

        public Object instantiateItem(ViewPager pager, int position) {
            pager.addView(new View(pager.getContext()));
            pager.getChildAt(pager.getChildCount() - 1).setTag(titles.get(position));
            return pager.getChildAt(pager.getChildCount() - 1);
        }

        public void destroyItem(ViewGroup pager, int position, Object page) {
            pager.removeView((View) page);
            destroyed.add(((View) page).getTag());
        }

        public boolean isViewFromObject(View view, Object page) { return view == page; }

        public int getItemPosition(Object page) { return titles.contains(((View) page).getTag()) ? titles.indexOf(((View) page).getTag()) : -2; }
    }

    @Test
    public void dataSetChangeRefreshesPagerThenObservers() {
        ViewPager pager = new ViewPager(RuntimeEnvironment.getApplication());
        Pages pages = new Pages();
        pager.setAdapter(pages);
        InkPageIndicator dots = new InkPageIndicator(pager.getContext());
        dots.viewPager = pager;
        pages.registerDataSetObserver(new ObserverForwarder(2, dots));
        pages.titles.set(0, "d");
        pages.notifyDataSetChanged();
        assertEquals(Arrays.asList("a"), pages.destroyed);
        assertEquals("b", pager.getChildAt(0).getTag());
        assertEquals("d", pager.getChildAt(1).getTag());
        assertEquals(3, dots.pageCount);
    }
}
