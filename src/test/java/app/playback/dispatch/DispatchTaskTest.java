/*
 * Drives DispatchTask, a runnable that acts on a target according to an integer kind and an
 * argument, across many kinds. It also covers the helpers those kinds reach: player event
 * dispatch, playback info updates, network type monitoring and a serial executor. Job and service
 * callbacks, strict-mode violations, toasts and media metrics are covered too. Most tests build a
 * target, run a task on it one or more times, and check the target's state, the calls it recorded
 * or Robolectric shadows. Work posted to the main looper happens only after idle() drains it.
 */
package app.playback.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import actions.FinishAction;
import analytics.MetricsListener;
import android.app.Activity;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.metrics.*;
import android.net.*;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.z_2;
import android.telephony.*;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.strictmode.Violation;
import app.cast.MediaDescriptionBuilder;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import connection.ServiceClient;
import executor.SerialExecutor;
import font.StyledAttributes;
import graphics.GradientStops;
import host.PlayerHost;
import jobs.Job;
import kotlinx.coroutines.selects.SelectInstance;
import loader.*;
import media.Timeline;
import media.UpdateInfo;
import player.*;
import scan.ScanNotifier;
import scheduler.TaskQueue;
import select.*;
import sound.AudioManagers;
import source.ExtractorPeriod;
import source.PeriodId;
import update.PlaybackInfoUpdate;
import util.EventSink;
import util.NetworkTypeMonitor;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Runs every task queued on the main looper, which delivers posted handler messages and sent
     * broadcasts.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void scanProgressToastCountsScannedAndFailedFiles() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ScanNotifier notifier = new ScanNotifier(activity, Arrays.asList("a.mp3", "b.mp3"));
        notifier.onScanCompleted("a.mp3", Uri.parse("content://media/1"));
        // The toast text begins with a space; a completed scan with a URI counts as scanned.
        assertEquals(" Scanned 1 of 2 files.", ShadowToast.getTextOfLatestToast());
        notifier.onScanCompleted("b.mp3", null);
        // A null URI counts as a failure and is appended as a second sentence to the same progress
        // text.
        assertEquals(" Scanned 1 of 2 files. Could not scan 1 files.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void playerEventsReachListeners() {
        PlayerImpl player = new PlayerImpl();
        List<Object> analytics = new ArrayList<>(), playerEvents = new ArrayList<>();
        player.analyticsCollector.listeners.listeners.add((EventSink) analytics::add);
        player.listeners.listeners.add((EventSink) playerEvents::add);
        EventDispatcher dispatcher = new EventDispatcher(new Handler(Looper.getMainLooper()), new PlayerComponentListener(player), 0);
        // Identical calls go to a dispatcher with a PlayerComponentListener and to one with a null
        // listener.
        EventDispatcher silent = new EventDispatcher(new Handler(Looper.getMainLooper()), null, 1);
        PlaybackState config = new PlaybackState();
        DecoderStats stats = new DecoderStats();
        UpdateInfo update = new UpdateInfo();
        for (EventDispatcher each : Arrays.asList(dispatcher, silent)) {
            each.postEvent(stats);
            each.postUpdate(update);
            // Kind 1 on the sink callback carries the playback config toward analytics through the
            // renderer's event dispatcher.
            new DispatchTask(new AudioSinkCallback(new AudioRenderer(1, each)), 1, config).run();
        }
        // Nothing reaches analytics before idle, since these events are posted to the main-looper
        // handler.
        assertTrue(analytics.isEmpty());
        idle();
        new DispatchTask(dispatcher, 15, stats).run();
        // After the looper runs and kind 15 runs, analytics starts with a kind-27 ListenerEvent,
        // followed by the config and the stats.
        assertEquals(27, ((ListenerEvent) analytics.get(0)).kind);
        assertEquals(Arrays.asList(config, stats), analytics.subList(1, 3));

        for (int type = 1; type <= 3; type++) {
            player.renderers.add(new AudioRenderer(type, dispatcher));
        }
        // The builder starts at value 0 and is owned by a holder of this player, which links kind
        // 22 to the player's renderers.
        MediaDescriptionBuilder sessionId = new MediaDescriptionBuilder(0);
        sessionId.currentValue = 0;
        sessionId.owner = new PlayerHolder(player);
        // Kind 22 runs twice with the same session id, yet player listeners receive 42 only once,
        // after the earlier update.
        new DispatchTask(sessionId, 22, 42).run();
        new DispatchTask(sessionId, 22, 42).run();
        // Of the three renderers, the second (type 2) takes the id while the third (type 3) keeps
        // 0.
        assertEquals(42, player.renderers.get(1).audioSessionId);
        assertEquals(0, player.renderers.get(2).audioSessionId);
        assertEquals(Arrays.asList(update, 42), playerEvents);
    }

    @Test
    public void playbackInfoUpdatesApplyOnceEveryOperationIsAcknowledged() {
        PlayerImpl player = new PlayerImpl();
        List<Object> discontinuities = new ArrayList<>();
        player.listeners.listeners.add((EventSink) discontinuities::add);
        player.mediaSourceHolders.add(new MediaSourceHolder());
        player.mediaSourceHolders.add(new MediaSourceHolder());
        Timeline first = new Timeline();
        first.periodPositions.put("a", 500_000L);
        Timeline second = new Timeline();
        second.periodPositions.put("b", 0L);
        // Period a starts 500,000 into the first timeline, and the info gives 2,000,000 for both
        // of its positions.
        PlaybackInfo info = new PlaybackInfo(new PlaylistTimeline(first, second), new PeriodId("a", -1), 2_000_000, 2_000_000);
        // Two operations are pending and each update acknowledges one, so the same task must run
        // twice before the info applies.
        player.pendingOperationAcks = 2;
        PlaybackInfoUpdate update = new PlaybackInfoUpdate(info);
        update.operationAcks = 1;
        update.positionDiscontinuity = true;
        DispatchTask task = new DispatchTask(player, 26, update);
        task.run();
        // After the first run the discontinuity is held as pending, while the old playback info
        // stays in place.
        assertTrue(player.pendingDiscontinuity);
        assertNotSame(info, player.playbackInfo);
        task.run();
        assertSame(info, player.playbackInfo);
        // Applying the playlist timeline hands its second child timeline to the second media
        // source holder.
        assertSame(second, player.mediaSourceHolders.get(1).timeline);
        assertFalse(player.pendingDiscontinuity);
        // The reported position is 2,000,000 plus period a's offset of 500,000 in its timeline,
        // giving 2,500,000.
        assertEquals(Arrays.asList(2_500_000L), discontinuities);

        player.maskingWindowIndex = 1;
        player.maskingWindowPositionMs = 300;
        // An update whose timeline is empty resets the masking window index to -1 and its position
        // to 0.
        new DispatchTask(player, 26, new PlaybackInfoUpdate(new PlaybackInfo(new Timeline(), info.periodId, 0, 0))).run();
        assertEquals(-1, player.maskingWindowIndex);
        assertEquals(0, player.maskingWindowPositionMs);
    }

    /**
     * Sets the active network, or none when type is negative, then sends the connectivity
     * broadcast and drains the looper before reading the monitor's network type.
     */
    private int networkTypeAfterBroadcast(NetworkTypeMonitor monitor, int type, int subtype) {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        shadowOf(manager).setActiveNetworkInfo(type < 0 ? null
                : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, subtype, true, NetworkInfo.State.CONNECTED));
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        return monitor.networkType;
    }

    @Test
    public void networkTypeFollowsConnectivityBroadcasts() {
        // Runnable::run makes whatever the monitor submits to its executor run on the calling
        // thread.
        NetworkTypeMonitor monitor = new NetworkTypeMonitor(context, Runnable::run);
        assertEquals(2, networkTypeAfterBroadcast(monitor, ConnectivityManager.TYPE_WIFI, 0));
        assertEquals(3, networkTypeAfterBroadcast(monitor, ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_EDGE));
        assertEquals(8, networkTypeAfterBroadcast(monitor, ConnectivityManager.TYPE_BLUETOOTH, 0));
        // With no active network the monitor reports 1.
        assertEquals(1, networkTypeAfterBroadcast(monitor, -1, 0));
        // The display info reports LTE overridden by NR NSA, which the monitor then reports as 10
        // rather than the EDGE result of 3.
        shadowOf(context.getSystemService(TelephonyManager.class)).setTelephonyDisplayInfo(ShadowTelephonyManager.createTelephonyDisplayInfo(
                TelephonyManager.NETWORK_TYPE_LTE, TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA));
        assertEquals(10, networkTypeAfterBroadcast(monitor, ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE));
    }

    @Test
    public void serialExecutorsRunCommandsInOrderEvenWhenOneThrows() {
        List<Runnable> worker = new ArrayList<>();
        SerialExecutor serial = new SerialExecutor(worker::add);
        List<String> ran = new ArrayList<>();
        serial.execute(() -> ran.add("first"));
        serial.execute(() -> {
            throw new IllegalStateException();
        });
        serial.execute(() -> ran.add("third"));
        // The serial executor hands its worker one runnable at a time; the next one is handed over
        // only as the current one runs.
        assertEquals(1, worker.size());
        worker.remove(0).run();
        // The throwing command still propagates, yet the third command has already been handed to
        // the worker.
        assertThrows(IllegalStateException.class, () -> worker.remove(0).run());
        worker.remove(0).run();
        assertEquals(Arrays.asList("first", "third"), ran);

        serial.execute(() -> ran.add("fourth"));
        serial.execute(() -> ran.add("fifth"));
        // Kind 12 leaves a second runnable in the worker while the fourth command is still waiting
        // there.
        new DispatchTask((Runnable) () -> ran.add("direct"), 12, serial).run();
        assertEquals(2, worker.size());

        TaskQueue queue = new TaskQueue();
        Job job = () -> { };
        new DispatchTask(queue, 19, job).run();
        // Kind 19 puts the job at the head of the queue.
        assertSame(job, queue.jobs.peek());
    }

    @Test
    public void handedValuesReachTheirSinksPeriodsFontsAndSelects() {
        List<Object> got = new ArrayList<>();
        Object event = new Object();
        new DispatchTask((EventSink) got::add, 7, event).run();
        new DispatchTask((StyledAttributes) got::add, 11, Typeface.MONOSPACE).run();
        // The proxy records the arguments of every call; it is called only once, with the clause
        // and kotlin.Unit.
        Object select = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {SelectClause.class, SelectInstance.class},
                (p, m, a) -> got.add(Arrays.asList(a)));
        ClauseObject clause = new ClauseObject() { };
        new DispatchTask(select, 25, clause).run();
        assertEquals(Arrays.asList(event, Typeface.MONOSPACE, Arrays.asList(clause, kotlin.Unit.INSTANCE)), got);
        ExtractorPeriod period = new ExtractorPeriod();
        LoadResult result = new LoadResult();
        new DispatchTask(period, 8, result).run();
        // Kind 8 stores the load result on the period.
        assertSame(result, period.loadResult);
    }

    @Test
    public void serviceDisconnectJobFinishAndAudioManagerFetchCompleteTheirWork() {
        List<String> calls = new ArrayList<>();
        z_2 session = new z_2();
        session.m = (ServiceClient) () -> calls.add("disconnect");
        DispatchTask close = new DispatchTask(session, 9, (FinishAction) () -> calls.add("done"));
        close.run();
        assertNull(session.m);
        close.run();
        // The disconnect is recorded on the first run only, while the finish action runs on both
        // runs.
        assertEquals(Arrays.asList("disconnect", "done", "done"), calls);

        JobInfoSchedulerService service = Robolectric.setupService(JobInfoSchedulerService.class);
        // Kind 20 finishes the job on the service without asking for a reschedule.
        new DispatchTask(service, 20, new JobParameters(null, "ns", 7, null, null, null, 0, false, false, false, null, null, null)).run();
        assertTrue(shadowOf(service).getIsJobFinished());
        assertFalse(shadowOf(service).getIsRescheduleNeeded());

        Condition fetched = new Condition();
        // Kind 21 opens the condition and caches the context's AudioManager in AudioManagers.
        new DispatchTask(context, 21, fetched).run();
        assertTrue(fetched.isOpen);
        assertSame(context.getSystemService(AudioManager.class), AudioManagers.audioManager);
    }

    @Test
    public void strictModeViolationsAndMissingControllersThrow() {
        Violation violation = new Violation("reused fragment");
        // Kind 6 both logs and rethrows the exact violation it is given.
        assertSame(violation, assertThrows(Violation.class, () -> new DispatchTask("Lyrics", 6, violation).run()));
        ShadowLog.LogItem log = ShadowLog.getLogsForTag("FragmentStrictMode").get(0);
        assertSame(violation, log.throwable);
        // The log message ends with the label passed as the target, here Lyrics.
        assertTrue(log.msg.endsWith(" in Lyrics"));
        PlayerHost host = new PlayerHost();
        // The task reads the host's controller when it runs, not when it is built, so one task can
        // fail and then succeed.
        DispatchTask check = new DispatchTask(new GradientStops(host), 13, null);
        // With no controller on the host, running it throws NullPointerException; once a
        // controller is set, the same task runs without error.
        assertThrows(NullPointerException.class, check::run);
        host.controller = new Object();
        check.run();
    }

    @Test
    public void activityToastShowsTheMessage() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).create().get();
        // Kind 16 shows the argument as a toast on the activity.
        new DispatchTask(activity, 16, "Saved").run();
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mediaMetricsEventsReachThePlaybackSession() {
        List<Object> reported = new ArrayList<>();
        IMediaMetricsManager service = (IMediaMetricsManager) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {IMediaMetricsManager.class}, (p, m, a) -> reported.add(a[1]));
        MetricsListener listener = new MetricsListener(new PlaybackSession("7", new MediaMetricsManager(service, 0)));
        TrackChangeEvent track = new TrackChangeEvent.Builder(TrackChangeEvent.TRACK_TYPE_AUDIO).build();
        NetworkEvent network = new NetworkEvent.Builder().setNetworkType(NetworkEvent.NETWORK_TYPE_WIFI).build();
        PlaybackErrorEvent error = new PlaybackErrorEvent.Builder().setException(new IOException()).build();
        new DispatchTask(listener, 27, track).run();
        new DispatchTask(listener, 28, network).run();
        new DispatchTask(listener, 29, error).run();
        // Kinds 27, 28 and 29 report the track change, network and playback error events, in run
        // order.
        assertEquals(Arrays.asList(track, network, error), reported);
    }
}
