/*
 * Robolectric tests for ActionRunnable, which is mostly built from an int action and a target and,
 * on run, does work picked by that action for that target. Each test builds the target, often with
 * its fields set directly, runs it through the run helper and checks the target's state
 * afterwards. Work that an action posts to the main looper is released with idle, which advances
 * the looper's clock, so delays show up as idle amounts. The seen list gathers whatever callbacks
 * report, in call order.
 */
package app.tasks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.support.v4.media.session.z_2;
import android.view.*;
import android.view.inputmethod.InputMethodManager;
import android.widget.*;

import androidx.fragment.app.Fragment;
import androidx.preference.*;
import androidx.recyclerview.widget.*;
import androidx.viewpager.widget.ViewPager;

import apimanager.*;
import app.cast.CastHandler;
import app.cast2.SessionMonitor;
import app.playback.dispatch.SessionReference;
import billing.*;
import callbacks.PoolCallback;
import clientapi.RemoteClient;
import code.name.monkey.retromusic.fragments.albums.AlbumDetailsFragment;
import code.name.monkey.retromusic.fragments.artists.AbsArtistDetailsFragment;
import code.name.monkey.retromusic.fragments.base.AbsRecyclerViewFragment;
import code.name.monkey.retromusic.lyrics.*;
import com.google.android.material.textfield.TextInputLayout;
import com.jetradarmobile.snowfall.SnowfallView;
import common.HeightTrackingView;
import host.HostActivity;
import loading.LoadWorker;
import media.*;
import menu.MenuModel;
import recycler.*;
import snow.*;
import values.KeyedValueSource;
import widgets.StatefulView;
import worker.*;

import java.time.Duration;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActionRunnableTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Callbacks append here, so a test can compare the whole sequence at once.
     */
    private final List<Object> seen = new ArrayList<>();

    private static void run(int action, Object target) {
        new ActionRunnable(action, target).run();
    }

    /**
     * Advances the main looper's clock by ms and runs everything that falls due, delayed posts
     * included.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void lyricsTimelineHidesAfterTouch() {
        CoverLrcView view = new CoverLrcView(context);
        Robolectric.setupActivity(Activity.class).setContentView(view);
        view.entries.add(new LrcEntry(0, "a"));
        view.entries.add(new LrcEntry(1000, "b"));
        view.currentLine = 1;
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            view.onTouchEvent(MotionEvent.obtain(0, 0, action, 0, action == 0 ? 0 : 500, 0));
        }
        assertTrue(view.timelineShown && view.animatedOffset == 0);
        // After 5500 ms the delayed hide has run: the timeline is gone, the offset ends at
        // lineHeight and the progress at 1.
        idle(5500);
        assertFalse(view.timelineShown);
        assertEquals(view.lineHeight, view.animatedOffset, 0.01f);
        assertEquals(1f, view.animatedProgress, 0f);
    }

    @Test
    public void castUpdateAndSessionTimeout() {
        // Kind 1 calls the handler's refresh callback; kind 6, run twice on the monitor, reports
        // 15 only once.
        CastHandler handler = new CastHandler(() -> seen.add("refresh"));
        run(1, handler);
        SessionMonitor monitor = new SessionMonitor(seen::add);
        run(6, monitor);
        run(6, monitor);
        assertEquals(Arrays.asList("refresh", 15), seen);
    }

    /**
     * The item records the current thread name when run, throws when delay is -2 and otherwise
     * returns delay, so each outcome is picked by number.
     */
    private WorkItem item(String name, long delay) {
        return new WorkItem(name) {
            @Override
            public long runOnce() {
                seen.add(Thread.currentThread().getName());
                if (delay == -2) throw new IllegalStateException();
                return delay;
            }
        };
    }

    @Test
    public void workRunnerRunsDueItems() {
        WorkRunner runner = new WorkRunner();
        WorkQueue queue = new WorkQueue("q");
        // again returns a positive delay, while once returns -1.
        WorkItem again = item("again", 60_000_000_000L);
        runner.schedule(item("once", -1), queue, 0);
        runner.schedule(again, queue, 0);
        // The names seen are the item names, so the runner names the thread after each item while
        // it runs. Only the item that returned a positive delay stays in scheduled.
        run(4, runner);
        assertEquals(Arrays.asList("once", "again"), seen);
        assertEquals(Collections.singletonList(again), runner.scheduled);
        runner.scheduled.clear();
        runner.schedule(item("fails", -2), queue, 0);
        String name = Thread.currentThread().getName();
        // The item's exception comes out of run, yet scheduled is empty, runCount is 2 after the
        // two runs, and the thread's name is back to its earlier value.
        assertThrows(IllegalStateException.class, () -> run(4, runner));
        assertTrue(runner.scheduled.isEmpty() && runner.runCount == 2);
        assertEquals(name, Thread.currentThread().getName());
    }

    @Test
    public void billingTimeoutsReleaseAndReportUnpaid() {
        BillingConnection connection = new BillingConnection();
        // A connected state with a non-null handle; kind 10 on the link must reset both and report
        // TIMEOUT.
        connection.connectionState = 1;
        connection.serviceHandle = this;
        run(10, new BillingServiceLink(connection, seen::add));
        assertTrue(connection.connectionState == 0 && connection.serviceHandle == null);
        // CONSUMERS is static, so the consumer is removed right after use to keep it out of other
        // tests.
        KeyedValueSource consumer = seen::add;
        KeyedValueSource.CONSUMERS.add(consumer);
        // The two-argument constructor with the connection reports TIMEOUT to the registered
        // consumer.
        new ActionRunnable(connection, consumer).run();
        KeyedValueSource.CONSUMERS.remove(consumer);
        assertEquals(Arrays.asList(BillingResults.TIMEOUT, BillingResults.TIMEOUT), seen);
        // The connection's logged events hold response codes 6 then 3.
        assertEquals(6, connection.loggedEvents.get(0).responseCode);
        assertEquals(3, connection.loggedEvents.get(1).responseCode);
    }

    @Test
    public void snowflakesFall() {
        // fading starts at 290 with alpha 200; parked and recycled start at 395, all three with
        // speed 10. recycled keeps its default recycling.
        FlakeParams params = new FlakeParams(100, 400);
        params.fadingEnabled = true;
        Flake fading = new Flake(params), parked = new Flake(params), recycled = new Flake(params);
        fading.recycling = parked.recycling = false;
        fading.positionY = 290;
        parked.positionY = recycled.positionY = 395;
        fading.speedY = parked.speedY = recycled.speedY = 10;
        fading.alpha = 200;
        SnowfallView view = new SnowfallView(context);
        view.snowflakes = new Flake[] {fading, parked, recycled};
        int size = recycled.size;
        // After kind 12, fading's paint alpha is 50, parked stops at 400 plus its size and is out
        // of view, and recycled restarts at minus the size read before the run.
        run(12, view);
        assertEquals(50, fading.getPaint().getAlpha());
        assertTrue(parked.outOfView && parked.positionY == 400 + parked.size);
        assertEquals(-size, recycled.positionY, 0);
    }

    /**
     * Adds one item, and once refuse is set returns false, which tells the framework not to show
     * the menu.
     */
    public static class MenuActivity extends Activity {
        boolean refuse;

        @Override
        public boolean onCreateOptionsMenu(Menu menu) {
            menu.add("item");
            return !refuse;
        }
    }

    @Test
    public void toolbarMenuIsRebuiltOrClearedAfterInvalidate() {
        MenuActivity activity = Robolectric.setupActivity(MenuActivity.class);
        MenuModel menu = new MenuModel(activity);
        menu.add("old");
        appbar.ToolbarController toolbar = new appbar.ToolbarController(activity, menu);
        // Two invalidations before the looper runs still yield exactly one item, and the old item
        // is gone.
        toolbar.invalidateOptionsMenu();
        toolbar.invalidateOptionsMenu();
        idle(0);
        assertEquals("item", menu.getItem(0).getTitle());
        assertEquals(1, menu.size());
        // When creation is refused, the rebuilt menu is left empty.
        activity.refuse = true;
        toolbar.invalidateOptionsMenu();
        idle(0);
        assertEquals(0, menu.size());
    }

    @Test
    public void scrollingViews() {
        RecyclerView list = new RecyclerView(context);
        Robolectric.setupActivity(Activity.class).setContentView(list);
        // A scroll makes the fader visible with state 2. A second scroll after 1000 ms keeps it
        // visible through the next 1400 ms, and 700 ms more completes the fade to 0 and state 0.
        ScrollbarFader fader = new ScrollbarFader();
        fader.attachToRecyclerView(list);
        list.scrollBy(0, 5);
        idle(1000);
        assertEquals(2, fader.animationState);
        list.scrollBy(0, -5);
        idle(1400);
        assertEquals(2, fader.animationState);
        idle(700);
        assertEquals(0f, (Float) fader.fadeAnimator.getAnimatedValue(), 0f);
        assertEquals(0, fader.animationState);

        list.setLayoutManager(new ItemLayout(ItemLayout.VERTICAL));
        list.layout(0, 0, 100, 200);
        View item = new View(context);
        item.layout(0, 0, 100, 50);
        // In a 200-high list, a 50-high item is selected at startY 160 with dy 20; kind 15 must
        // scroll the list by 1 pixel.
        DragHelper helper = new DragHelper(list, new DragHelper.Callback());
        helper.selected = new ItemHolder(item);
        helper.startY = 160;
        helper.dy = 20;
        run(15, helper);
        assertEquals(1, list.getScrollY());

        StaggeredGridLayoutManager grid = new StaggeredGridLayoutManager(ItemLayout.VERTICAL);
        list.setLayoutManager(grid);
        // Right after the idle scroll state gapsFlagged is still true; it is cleared only once the
        // looper runs.
        grid.gapsFlagged = true;
        grid.onScrollStateChanged(0);
        assertTrue(grid.gapsFlagged);
        idle(20);
        assertFalse(grid.gapsFlagged);

        ViewPager viewPager = new ViewPager(context);
        // Kind 2 sets the pager's scrollState from 1 back to 0.
        viewPager.setScrollState(1);
        run(2, viewPager);
        assertEquals(0, viewPager.scrollState);
    }

    @Test
    public void viewActions() {
        pager.PagedView paged = new pager.PagedView(context);
        paged.addView(new View(context));
        paged.addView(new View(context));
        // Kind 23 hides the second of two children.
        run(23, paged);
        assertEquals(View.GONE, paged.getChildAt(1).getVisibility());

        Activity activity = Robolectric.setupActivity(Activity.class);
        TextInputLayout input = new TextInputLayout(context);
        activity.setContentView(input);
        input.setId(1);
        // The checked end icon is saved and restored, and once the looper runs its click listener
        // receives the icon itself.
        input.endLayout.endIconView.setOnClickListener(seen::add);
        ((Checkable) input.endLayout.endIconView).setChecked(true);
        android.util.SparseArray<android.os.Parcelable> saved = new android.util.SparseArray<>();
        input.saveHierarchyState(saved);
        input.restoreHierarchyState(saved);
        idle(0);
        assertEquals(List.of(input.endLayout.endIconView), seen);

        HeightTrackingView tracking = new HeightTrackingView(context);
        activity.setContentView(tracking);
        idle(0);
        // After one layout pass lastHeight matches the real, non-zero height.
        assertTrue(tracking.lastHeight > 0 && tracking.lastHeight == tracking.getHeight());

        StatefulView stateful = new StatefulView(context);
        activity.setContentView(stateful);
        // A hover exit leaves a pending update, which the looper then runs and clears.
        stateful.onHoverEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_HOVER_EXIT, 0, 0, 0));
        assertNotNull(stateful.pendingUpdate);
        idle(0);
        assertNull(stateful.pendingUpdate);
    }

    @Test
    public void detailTransitionsStart() {
        // Each fragment is paired with the kind at the same index, and each run must start the
        // postponed enter transition.
        Fragment[] screens = {new AlbumDetailsFragment(), new AbsArtistDetailsFragment(), new AbsRecyclerViewFragment()};
        int[] actions = {22, 24, 28};
        for (int i = 0; i < 3; i++) {
            screens[i].enterTransitionPostponed = true;
            run(actions[i], screens[i]);
            assertFalse(screens[i].enterTransitionPostponed);
        }
    }

    @Test
    public void sourceRelease() {
        // Kind 21 clears the samples, releases the worker and drops the session's reference count
        // from 1 to 0. It also clears buffer.session and the z_2 object's m and n.
        SampleBuffer buffer = new SampleBuffer(null);
        buffer.samples.add("sample");
        SessionReference session = buffer.session = new SessionReference(1);
        z_2 loader = new z_2();
        LoadWorker worker = new LoadWorker();
        loader.m = worker;
        loader.n = this;
        run(21, new SourcePeriod(new SampleBuffer[] {buffer}, loader));
        assertTrue(buffer.samples.isEmpty() && worker.released && session.referenceCount == 0);
        assertTrue(buffer.session == null && loader.m == null && loader.n == null);
    }

    @Test
    public void clientHostAndNullEvents() {
        RemoteClient client = new RemoteClient();
        ClientConnection connection = new ClientConnection(client);
        // Kind 17 runs the pending call. Kind 18 through PoolCallback disconnects the client with
        // a reason naming its class. Kind 19 passes error code 4 to the task's callback.
        connection.pendingCalls.add(() -> seen.add("call"));
        run(17, connection);
        run(18, new PoolCallback(0, connection));
        assertTrue(!client.connected && client.disconnectReason.startsWith("clientapi.RemoteClient disconnecting"));
        run(19, new ConnectionTask(result -> seen.add(result.getErrorCode())));
        assertEquals(Arrays.asList("call", 4), seen);
        // Kind 20 with an unrelated target throws NullPointerException.
        assertThrows(NullPointerException.class, () -> run(20, this));
        // Kind 3 swallows an onBackPressed failure whose message says the state was already saved,
        // and rethrows any other.
        run(3, backFailing("Can not perform this action after onSaveInstanceState"));
        assertThrows(IllegalStateException.class, () -> run(3, backFailing("other")));
    }

    private static HostActivity backFailing(String message) {
        return new HostActivity() {
            @Override
            public void onBackPressed() {
                throw new IllegalStateException(message);
            }
        };
    }

    @Test
    public void otherLibraryActions() throws InterruptedException {
        com.bumptech.glide.RequestManager manager = new com.bumptech.glide.RequestManager(new com.bumptech.glide.RequestManager.Lifecycle());
        // Kind 5 adds the manager as a listener of its own lifecycle.
        run(5, manager);
        assertTrue(manager.lifecycle.listeners.contains(manager));

        EditTextPreferenceDialogFragmentCompat dialog = new EditTextPreferenceDialogFragmentCompat();
        dialog.editText = new EditText(context);
        // Kind 7 shows the soft keyboard for the dialog's text field.
        run(7, dialog);
        assertTrue(shadowOf((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());

        PreferenceFragmentCompat preferences = new PreferenceFragmentCompat();
        preferences.listView = new FrameLayout(context) {
            @Override
            public void focusableViewAvailable(View v) {
                seen.add(v);
            }
        };
        // Kind 8 offers the list view itself as a focusable view, which the override records.
        run(8, preferences);
        assertEquals(Collections.singletonList(preferences.listView), seen);

        View screen = new View(context);
        // Laid out first so that no layout request is pending; kind 9 must make one.
        screen.layout(0, 0, 1, 1);
        run(9, new screen.ScreenController(screen));
        assertTrue(screen.isLayoutRequested());

        z_2 tracker = new z_2();
        // Kind 27 waits on the queue in m; running on its own thread, it must end within two
        // seconds of being interrupted.
        tracker.m = new java.lang.ref.ReferenceQueue<>();
        Thread drain = new Thread(new ActionRunnable(27, tracker));
        drain.start();
        drain.interrupt();
        drain.join(2000);
        assertFalse(drain.isAlive());
    }
}
