package app.pager;

import static org.junit.Assert.assertEquals;

import android.view.View;
import code.name.monkey.retromusic.model.Album;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import recycler.PrefetchTask;

@RunWith(RobolectricTestRunner.class)
public class ItemComparatorTest {
    @Test
    public void ordersLibraryItems() {
        List<File> files = new ArrayList<>(Arrays.asList(new File("/m/b.mp3"), new File("/a/c.mp3"), new File("/z/a.mp3")));
        files.sort(new ItemComparator(4));
        assertEquals(Arrays.asList(new File("/z/a.mp3"), new File("/m/b.mp3"), new File("/a/c.mp3")), files);

        Album one = new Album(1, Collections.emptyList());
        Album two = new Album(2, Arrays.asList(null, null));
        List<Album> albums = new ArrayList<>(Arrays.asList(one, two));
        albums.sort(new ItemComparator(5));
        assertEquals(Arrays.asList(two, one), albums);
    }

    @Test
    public void ordersPagerChildrenDecorLast() {
        View decor = child(true, 0);
        View second = child(false, 2);
        View first = child(false, 1);
        List<View> views = new ArrayList<>(Arrays.asList(decor, second, first));
        views.sort(new ItemComparator(1));
        assertEquals(Arrays.asList(first, second, decor), views);
    }

    private static View child(boolean decor, int position) {
        View view = new View(RuntimeEnvironment.getApplication());
        PagerLayoutParams params = new PagerLayoutParams();
        params.isDecor = decor;
        params.position = position;
        view.setLayoutParams(params);
        return view;
    }

    @Test
    public void ordersPrefetchTasks() {
        PrefetchTask noView = task(false, true, 9, 0);
        PrefetchTask slow = task(true, false, 1, 0);
        PrefetchTask fastFar = task(true, false, 5, 30);
        PrefetchTask fastNear = task(true, false, 5, 10);
        PrefetchTask immediate = task(true, true, 0, 0);
        List<PrefetchTask> tasks = new ArrayList<>(Arrays.asList(noView, slow, fastFar, fastNear, immediate));
        tasks.sort(new ItemComparator(8));
        assertEquals(Arrays.asList(immediate, fastNear, fastFar, slow, noView), tasks);
    }

    private static PrefetchTask task(boolean view, boolean immediate, int velocity, int distance) {
        PrefetchTask task = new PrefetchTask();
        task.view = view ? new androidx.recyclerview.widget.RecyclerView(RuntimeEnvironment.getApplication()) : null;
        task.immediate = immediate;
        task.viewVelocity = velocity;
        task.distanceToItem = distance;
        return task;
    }
}
