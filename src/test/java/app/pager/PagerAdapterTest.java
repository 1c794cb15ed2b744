package app.pager;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager.widget.ViewPager;
import com.heinrichreimersoftware.materialintro.view.InkPageIndicator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PagerAdapterTest {
    /** One view per title; a removed title's page reports POSITION_NONE (-2). */
    static class Pages extends PagerAdapter {
        final List<String> titles = new ArrayList<>(Arrays.asList("a", "b", "c"));
        final List<Object> destroyed = new ArrayList<>();

        @Override public int getCount() { return titles.size(); }

        @Override public Object instantiateItem(ViewPager container, int position) {
            View page = new View(container.getContext());
            page.setTag(titles.get(position));
            container.addView(page);
            return page;
        }

        @Override public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
            destroyed.add(((View) object).getTag());
        }

        @Override public boolean isViewFromObject(View view, Object object) { return view == object; }

        @Override public int getItemPosition(Object object) {
            int position = titles.indexOf(((View) object).getTag());
            return position < 0 ? -2 : position;
        }
    }

    @Test
    public void dataSetChangeRefreshesPagerThenObservers() {
        ViewPager pager = new ViewPager(RuntimeEnvironment.getApplication());
        Pages pages = new Pages();
        pager.setAdapter(pages);
        assertEquals(2, pager.getChildCount());
        InkPageIndicator indicator = new InkPageIndicator(pager.getContext());
        indicator.viewPager = pager;
        pages.registerDataSetObserver(new ObserverForwarder(2, indicator));

        pages.titles.remove("a");
        pages.titles.add("d");
        pages.notifyDataSetChanged();

        assertEquals(Arrays.asList("a"), pages.destroyed);
        assertEquals("b", pager.getChildAt(0).getTag());
        assertEquals(0, ((PagerLayoutParams) pager.getChildAt(0).getLayoutParams()).position);
        assertEquals("c", pager.getChildAt(1).getTag());
        assertEquals(3, indicator.pageCount);
    }
}
