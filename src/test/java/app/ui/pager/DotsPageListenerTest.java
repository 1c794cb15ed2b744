package app.ui.pager;

import static org.junit.Assert.*;

import android.animation.ObjectAnimator;
import android.view.*;

import androidx.viewpager.widget.ViewPager;

import app.pager.PagerAdapter;
import com.afollestad.viewpagerdots.DotsIndicator;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class DotsPageListenerTest {
    private static DotsIndicator dotsFor(int pages) {
        ViewPager pager = new ViewPager(RuntimeEnvironment.getApplication());
        pager.setAdapter(new PagerAdapter() {
            public int getCount() { return pages; }
            public Object instantiateItem(ViewPager container, int position) { return position; }
            public void destroyItem(ViewGroup container, int position, Object object) { }
            public boolean isViewFromObject(View view, Object object) { return false; }
        });
        DotsIndicator dots = new DotsIndicator(RuntimeEnvironment.getApplication());
        dots.l = pager;
        for (int i = 0; i < pages; i++) dots.addView(new View(RuntimeEnvironment.getApplication()));
        return dots;
    }

    @Test
    public void selectedDotIsAnimatedInAndPreviousOut() {
        DotsIndicator dots = dotsFor(3);
        DotsPageListener listener = new DotsPageListener(0, dots);
        listener.onPageSelected(0);
        dots.l.addOnPageChangeListener(listener);
        dots.l.setCurrentItem(2);
        assertEquals(2, dots.v);
        assertSame(dots.getChildAt(2), ((ObjectAnimator) dots.r).getTarget());
        assertSame(dots.getChildAt(0), ((ObjectAnimator) dots.s).getTarget());

        List<Integer> selected = new ArrayList<>();
        new DotsPageListener(1, (selection.PageSelectionListener) selected::add).onPageSelected(4);
        assertEquals(List.of(4), selected);
    }
}
