/*
 * Carries a case number plus two untyped slots, and run casts target and argument to the types
 * that case expects and performs one small action. This lets callers such as EventDispatcher hand
 * work to a Handler by posting new DispatchTask(this, kind, value). The cases cover player
 * analytics and listener events, toolbar tinting for player fragments, lyric views, media-scan
 * progress toasts, serial executor chaining, audio-session and network-type changes, coroutine
 * select completion and media metrics reporting. The three fields are final, so a task runs the
 * same case on the same objects every time run is called. Correctness depends on each caller
 * pairing a kind with objects of the matching types.
 */
package app.playback.dispatch;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.TrackChangeEvent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.strictmode.Violation;
import androidx.media3.common.util.Util;

import actions.FinishAction;

import analytics.AnalyticsCollector;
import analytics.EventTime;
import analytics.MetricsCompat;
import analytics.MetricsListener;

import app.cast.MediaDescriptionBuilder;

import code.name.monkey.retromusic.fragments.player.color.ColorFragment;
import code.name.monkey.retromusic.fragments.player.tiny.TinyPlayerFragment;
import code.name.monkey.retromusic.lyrics.CoverLrcView;
import code.name.monkey.retromusic.lyrics.LrcView;

import colors.ColorListener;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.material.appbar.MaterialToolbar;

import connection.ServiceClient;

import databinding.ColorPlayerBinding;
import databinding.TinyPlayerBinding;

import events.BoundAction;

import executor.SerialExecutor;

import font.StyledAttributes;

import graphics.GradientStops;

import host.PlayerHost;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import jobs.Job;

import loader.Condition;
import loader.LoadResult;

import media.Period;
import media.Timeline;
import media.UpdateInfo;

import palette.MediaColors;

import player.AudioSessionIdEvent;
import player.DecoderStats;
import player.ListenerEvent;
import player.MediaSourceHolder;
import player.PlaybackInfo;
import player.PlayerHolder;
import player.PlayerImpl;
import player.PlaylistTimeline;
import player.UpdateInfoEvent;

import scan.ScanNotifier;

import scheduler.TaskQueue;

import select.ClauseObject;
import select.SelectClause;

import sound.AudioManagers;

import source.ExtractorPeriod;
import source.PeriodId;

import theme.ToolbarTint;

import update.PlaybackInfoUpdate;

import util.Checks;
import util.EventSink;
import util.NetworkTypeMonitor;
import util.TelephonyListener;


/** Runnable that performs one of several small tasks, selected by {@code kind}. */
public final class DispatchTask implements Runnable
{
  /**
   * Chooses the case in run; any value not listed, including negatives, reaches the default
   * metrics-error case.
   */
  public final int kind;
  /**
   * Cast to a different type in each case, so a target that does not match its kind fails with
   * ClassCastException only when run executes.
   */
  public final Object target;
  /**
   * In most cases this is the value delivered to target; case 13 ignores it, and cases 12 and 17
   * reverse the usual roles of the two slots.
   */
  public final Object argument;

  public DispatchTask(Object target, int kind, Object argument) {
    this.kind = kind;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        EventDispatcher statsDispatcher = (EventDispatcher) target;
        DecoderStats decoderStats = (DecoderStats) argument;
        // Entering and leaving the stats monitor before reading makes writes done by an earlier
        // holder of that lock visible to this thread.
        synchronized (decoderStats) {}
        AnalyticsCollector collector = statsDispatcher.listener.player.analyticsCollector;
        // The event time is built for the period the collector's tracker currently reads, and the
        // event is sent under code 1013.
        collector.sendEvent(collector.generateEventTime((PeriodId) collector.periodTracker.readingPeriod), 1013, new ListenerEvent(27));
        break;
      case 1:
        AudioSinkCallback sinkCallback = (AudioSinkCallback) target;
        PlaybackState playbackState = (PlaybackState) argument;
        EventDispatcher dispatcher = ((AudioRenderer) sinkCallback.renderer).eventDispatcher;
        Handler handler = dispatcher.handler;
        // A dispatcher without a handler drops the state, and run returns without posting
        // anything.
        if (handler == null) return;
        // Re-posts onto the renderer dispatcher's own handler as a ListenerTask of kind 9, rather
        // than delivering on the current thread.
        handler.post(new ListenerTask(dispatcher, playbackState, 9));
        break;
      case 2:
        ColorFragment colorFragment = (ColorFragment) target;
        MediaColors colors = (MediaColors) argument;
        ColorPlayerBinding colorBinding = colorFragment._binding;
        // Throws NullPointerException when the fragment has no binding, so the toolbar is tinted
        // only while a binding is set.
        Objects.requireNonNull(colorBinding);
        ToolbarTint.colorize(colorBinding.toolbar, colors.backgroundColor, colorFragment.requireActivity());
        break;
      case 3:
        CoverLrcView coverLrcView = (CoverLrcView) target;
        String label = (String) argument;
        coverLrcView.label = label;
        // invalidate schedules a redraw so the new label is drawn; without it the view keeps
        // showing the old text until something else redraws it.
        coverLrcView.invalidate();
        break;
      case 4:
        LrcView.loadLrcFile((LrcView) target, (File) argument);
        break;
      case 5:
        ScanNotifier scanNotifier = (ScanNotifier) target;
        Uri scannedUri = (Uri) argument;
        Toast progressToast = scanNotifier.toast;
        // A null Uri counts as a failed scan and anything else as a successful one, so each call
        // moves exactly one counter.
        if (scannedUri == null) scanNotifier.failedCount++;
        else scanNotifier.scannedCount++;
        StringBuilder progressText = new StringBuilder();
        progressText.append(" ");
        Object[] progressArgs = new Object[] {
          Integer.valueOf(scanNotifier.scannedCount),
          Integer.valueOf(scanNotifier.paths.size())
        };
        // progressFormat receives the scanned count and the total number of paths; for example, 3
        // scanned out of 10 paths passes (3, 10).
        progressText.append(String.format(scanNotifier.progressFormat, progressArgs));
        int failedScans = scanNotifier.failedCount;
        // The failure part is appended only once at least one scan failed, so 3 scanned, 10 paths
        // and 1 failure give a space, the progress text, a space, and failedFormat applied to 1.
        if (failedScans > 0) {
          progressText.append(" ");
          Object[] failedArgs = new Object[] { Integer.valueOf(failedScans) };
          progressText.append(String.format(scanNotifier.failedFormat, failedArgs));
        }
        // The one stored Toast is reused, so each call replaces its text and shows it again.
        progressToast.setText(progressText.toString());
        progressToast.show();
        break;
      case 6:
        String fragmentName = (String) target;
        Violation violation = (Violation) argument;
        // Logged first because the throw below ends this task with the violation, which then
        // propagates to whatever runs the Runnable.
        Log.e(
          "FragmentStrictMode",
          "Policy violation with PENALTY_DEATH in " + fragmentName,
          violation
        );
        throw violation;
      case 7:
        EventSink eventSink = (EventSink) target;
        Object event = argument;
        // The raw argument is handed to the sink unchanged, with no cast applied.
        eventSink.accept(event);
        break;
      case 8:
        ExtractorPeriod extractorPeriod = (ExtractorPeriod) target;
        LoadResult loadResult = (LoadResult) argument;
        extractorPeriod.applyLoadResult(loadResult);
        break;
      case 9:
        android.support.v4.media.session.z_2 clientHolder = (android.support.v4.media.session.z_2) target;
        FinishAction onFinished = (FinishAction) argument;
        // The client stored in m may be null; in that case only the holder's f() and the finish
        // action run.
        ServiceClient client = (ServiceClient) clientHolder.m;
        if (client != null) {
          client.disconnect();
        }
        clientHolder.f();
        // The finish action runs last, after the disconnect and f() have returned.
        onFinished.invoke();
        break;
      case 10:
        SerialExecutor serialExecutor = (SerialExecutor) target;
        Runnable command = (Runnable) argument;
        // The finally block guarantees scheduleNext even if the command throws, so the executor
        // moves on to its next command; the exception still propagates out of run.
        try {
          command.run();
        } finally {
          serialExecutor.scheduleNext();
        }
        break;
      case 11:
        StyledAttributes styledAttributes = (StyledAttributes) target;
        Typeface typeface = (Typeface) argument;
        styledAttributes.deliverTypeface(typeface);
        break;
      case 12:
        // Same as case 10 with the slots swapped: the Runnable is the target and the executor is
        // the argument.
        Runnable task = (Runnable) target;
        SerialExecutor executor = (SerialExecutor) argument;
        try {
          task.run();
        } finally {
          executor.scheduleNext();
        }
        break;
      case 13:
        // Only checks that the owner's controller is non-null, throwing NullPointerException
        // otherwise.
        Objects.requireNonNull(((PlayerHost) ((GradientStops) target).owner).controller);
        break;
      case 14:
        EventDispatcher updateDispatcher = (EventDispatcher) target;
        UpdateInfo updateInfo = (UpdateInfo) argument;
        // Delivers the update to the player's listeners as event 25, wrapped in an
        // UpdateInfoEvent.
        updateDispatcher.listener.player.listeners.sendEvent(25, new UpdateInfoEvent(updateInfo));
        break;
      case 15:
        EventDispatcher countersDispatcher = (EventDispatcher) target;
        DecoderStats decoderCounters = (DecoderStats) argument;
        // Same visibility step as in case 0, taken before the counters are read.
        synchronized (decoderCounters) {}
        AnalyticsCollector analytics = countersDispatcher.listener.player.analyticsCollector;
        EventTime eventTime = analytics.generateEventTime((PeriodId) analytics.periodTracker.readingPeriod);
        // One EventTime is both passed to sendEvent and bound into the action, under code 1020.
        analytics.sendEvent(eventTime, 1020, new BoundAction(eventTime, decoderCounters, 14));
        break;
      case 16:
        androidx.fragment.app.FragmentActivity activity = (androidx.fragment.app.FragmentActivity) target;
        Toast.makeText(activity, (String) argument, Toast.LENGTH_SHORT).show();
        break;
      case 17:
        MediaColors newColors = (MediaColors) target;
        // Roles are reversed here: target holds the new colors, and the listener is the receiver
        // of the BoundAction passed as argument.
        ColorListener colorListener = (ColorListener) ((BoundAction) argument).receiver;
        colorListener.onColorChanged(newColors);
        break;
      case 18:
        TinyPlayerFragment tinyFragment = (TinyPlayerFragment) target;
        MediaColors tinyColors = (MediaColors) argument;
        TinyPlayerBinding tinyBinding = tinyFragment._binding;
        // As in case 2, a missing binding throws before the toolbar is touched.
        Objects.requireNonNull(tinyBinding);
        ToolbarTint.colorize((MaterialToolbar) tinyBinding.toolbar, tinyColors.backgroundColor, tinyFragment.requireActivity());
        break;
      case 19:
        TaskQueue taskQueue = (TaskQueue) target;
        Job job = (Job) argument;
        taskQueue.enqueue(job);
        break;
      case 20:
        JobInfoSchedulerService schedulerService = (JobInfoSchedulerService) target;
        JobParameters jobParams = (JobParameters) argument;
        // Passing false tells JobScheduler that the job does not need to be rescheduled.
        schedulerService.jobFinished(jobParams, false);
        break;
      case 21:
        Context context = (Context) target;
        Condition audioManagerSet = (Condition) argument;
        // The manager is stored in the static field before the condition is opened.
        AudioManagers.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManagerSet.open();
        break;
      case 22:
        MediaDescriptionBuilder sessionIdWatcher = (MediaDescriptionBuilder) target;
        Object newSessionId = argument;
        Object oldSessionId = sessionIdWatcher.currentValue;
        sessionIdWatcher.currentValue = newSessionId;
        // equals is called on the previous value, so currentValue must already be non-null;
        // renderers and listeners are notified only when the id actually changes.
        if (!oldSessionId.equals(newSessionId)) {
          PlayerImpl sessionPlayer = ((PlayerHolder) sessionIdWatcher.owner).player;
          // The new value must be an Integer, or the cast throws before any message is sent, with
          // currentValue already replaced.
          int audioSessionId = ((Integer) newSessionId).intValue();
          sessionPlayer.verifyApplicationThread();
          // The same id is sent as message 10 to renderer targets 1 and 2, and is then announced
          // to listeners as event 21.
          sessionPlayer.sendRendererMessage(1, 10, Integer.valueOf(audioSessionId));
          sessionPlayer.sendRendererMessage(2, 10, Integer.valueOf(audioSessionId));
          sessionPlayer.listeners.sendEvent(21, new AudioSessionIdEvent(audioSessionId));
        }
        break;
      case 23:
        NetworkTypeMonitor monitor = (NetworkTypeMonitor) target;
        Context registerContext = (Context) argument;
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        // The receiver is created with kind 4 and the monitor as its target, and it is registered
        // on the given context for connectivity-change broadcasts.
        ActionBroadcastReceiver connectivityReceiver = new ActionBroadcastReceiver(4, monitor);
        registerContext.registerReceiver(connectivityReceiver, filter);
        break;
      case 24:
        // Work out the current network type and report it to the monitor.
        ActionBroadcastReceiver broadcastReceiver = (ActionBroadcastReceiver) target;
        Context broadcastContext = (Context) argument;
        NetworkTypeMonitor networkMonitor = (NetworkTypeMonitor) broadcastReceiver.target;
        ConnectivityManager connectivityManager = (ConnectivityManager) broadcastContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        int networkType;
        // The value stays 0 when there is no ConnectivityManager, or when getActiveNetworkInfo
        // throws SecurityException.
        networkType = 0;
        if (connectivityManager != null) try {
          NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
          // No active network, or one that is not connected, yields 1.
          if (networkInfo != null && networkInfo.isConnected()) {
            block28: {
              // The outer cases follow the ConnectivityManager type constants: 0, 4 and 5 are
              // mobile types, 1 is Wi-Fi, 6 is WiMAX and 9 is Ethernet; any other connected type,
              // such as Bluetooth (7), ends at 8.
              switch (networkInfo.getType()) {
                case 0: 
                case 4: 
                case 5: {
                  // Subtypes are TelephonyManager network types; for example, subtype 13 maps to 5
                  // and subtype 18 maps to 2, while an unlisted subtype such as 16 takes the
                  // default and yields 6.
                  switch (networkInfo.getSubtype()) {
                    case 1: 
                    case 2: {
                      networkType = 3;
                      break;
                    }
                    case 13: {
                      networkType = 5;
                      break;
                    }
                    case 18: {
                      networkType = 2;
                      break;
                    }
                    case 3: 
                    case 4: 
                    case 5: 
                    case 6: 
                    case 7: 
                    case 8: 
                    case 9: 
                    case 10: 
                    case 12: 
                    case 14: 
                    case 15: 
                    case 11: 
                    case 17: {
                      networkType = 4;
                      break;
                    }
                    case 20: {
                      // Subtype 20 maps to 9 only from SDK 29 onward; earlier releases get 0.
                      if (Util.SDK_INT >= 29) {
                        networkType = 9;
                        break;
                      }
                      networkType = 0;
                      break;
                    }
                    default: {
                      networkType = 6;
                      break;
                    }
                  }
                  // Leaving the labelled block skips the fallback assignment of 8, which only
                  // unlisted outer types reach.
                  break block28;
                }
                case 6: {
                  networkType = 5;
                  break block28;
                }
                case 1: {
                  networkType = 2;
                  break block28;
                }
                case 9: {
                  networkType = 7;
                  break block28;
                }
              }
              networkType = 8;
            }
          } else {
            networkType = 1;
          }
        } catch (SecurityException securityException) {}
        // On SDK 31 and later, a result of 5 is not reported directly. A TelephonyListener for the
        // monitor is registered with the monitor's executor and then unregistered, and this branch
        // makes no updateNetworkType call when that succeeds.
        if (Util.SDK_INT >= 31 && networkType == 5) {
          TelephonyListener displayInfoListener;
          try {
            TelephonyManager telephonyManager = (TelephonyManager) broadcastContext.getSystemService(Context.TELEPHONY_SERVICE);
            // A null service throws NullPointerException, which the catch below handles like any
            // other registration failure.
            Objects.requireNonNull(telephonyManager);
            displayInfoListener = new TelephonyListener(networkMonitor);
            TelephonyCompat.listen(telephonyManager, networkMonitor.executor, displayInfoListener);
            TelephonyCompat.stopListening(telephonyManager, displayInfoListener);
          }
          catch (RuntimeException registrationFailure) {
            // If anything in the registration throws a RuntimeException, 5 is reported unchanged.
            networkMonitor.updateNetworkType(5);
          }
        } else {
          // All other results, including 0 from a failed lookup, go straight to the monitor.
          networkMonitor.updateNetworkType(networkType);
        }
        break;
      case 25:
        SelectClause clauseOwner = (SelectClause) target;
        ClauseObject selectedClause = (ClauseObject) argument;
        kotlinx.coroutines.selects.SelectInstance selectInstance = (kotlinx.coroutines.selects.SelectInstance) clauseOwner;
        // The result of trySelect is ignored; Unit is the value offered for the selected clause.
        selectInstance.trySelect(selectedClause, kotlin.Unit.INSTANCE);
        break;
      case 26:
        PlayerImpl player = (PlayerImpl) target;
        PlaybackInfoUpdate infoUpdate = (PlaybackInfoUpdate) argument;
        // Each update acknowledges some pending operations. With 2 pending and an update carrying
        // 1, the count drops to 1 and run returns below, keeping any discontinuity flag for a
        // later update.
        player.pendingOperationAcks -= infoUpdate.operationAcks;
        // A discontinuity flag set by any update in a batch survives until the count reaches zero,
        // and the latest reason overwrites earlier ones.
        if (infoUpdate.positionDiscontinuity) {
          player.pendingDiscontinuityReason = infoUpdate.discontinuityReason;
          player.pendingDiscontinuity = true;
        }
        if (player.pendingOperationAcks != 0) return;
        Timeline newTimeline = ((PlaybackInfo) infoUpdate.playbackInfo).timeline;
        // Going from a non-empty timeline to an empty one resets the masking index to -1 and its
        // position to 0.
        if (!player.playbackInfo.timeline.isEmpty() && newTimeline.isEmpty()) {
          player.maskingWindowIndex = -1;
          player.maskingWindowPositionMs = 0L;
        }
        if (!newTimeline.isEmpty()) {
          // A non-empty timeline must be a PlaylistTimeline with one child per media source
          // holder. checkState fails on a count mismatch; otherwise each child is copied to the
          // holder at the same index.
          PlaylistTimeline playlistTimeline = (PlaylistTimeline) newTimeline;
          List childTimelines = Arrays.asList(playlistTimeline.timelines);
          Checks.checkState(childTimelines.size() == player.mediaSourceHolders.size());
          for (int index = 0; index < childTimelines.size(); index++) {
            ((MediaSourceHolder) player.mediaSourceHolders.get(index)).timeline = (Timeline) childTimelines.get(index);
          }
        }
        boolean positionDiscontinuity = false;
        // Remains at this value unless a discontinuity is actually reported.
        long discontinuityWindowStartPositionUs = -9223372036854775807L;
        if (player.pendingDiscontinuity) {
          // A pending discontinuity counts only if the period changed, or if the requested
          // position differs from the current position.
          boolean periodOrPositionChanged = !((PlaybackInfo) infoUpdate.playbackInfo).periodId.equals(player.playbackInfo.periodId) || ((PlaybackInfo) infoUpdate.playbackInfo).requestedPositionUs != player.playbackInfo.positionUs;
          if (periodOrPositionChanged) {
            PeriodId newPeriodId = ((PlaybackInfo) infoUpdate.playbackInfo).periodId;
            long requestedPositionUs = ((PlaybackInfo) infoUpdate.playbackInfo).requestedPositionUs;
            if (!newTimeline.isEmpty() && !newPeriodId.isAd()) {
              Period period = player.period;
              // player.period is reused as scratch output, and its positionInWindowUs offsets the
              // requested position: 2,000,000 in a period starting 500,000 into its window gives
              // 2,500,000.
              newTimeline.getPeriodByUid(newPeriodId.periodUid, period);
              discontinuityWindowStartPositionUs = requestedPositionUs + period.positionInWindowUs;
            } else {
              // Ad periods and empty timelines use the requested position without any window
              // offset.
              discontinuityWindowStartPositionUs = requestedPositionUs;
            }
          }
          positionDiscontinuity = periodOrPositionChanged;
        }
        // The flag is cleared before updating, but pendingDiscontinuityReason keeps its value.
        player.pendingDiscontinuity = false;
        player.updatePlaybackInfo((PlaybackInfo) infoUpdate.playbackInfo, 1, positionDiscontinuity, player.pendingDiscontinuityReason, discontinuityWindowStartPositionUs, -1);
        break;
      case 27:
        MetricsListener metricsListener = (MetricsListener) target;
        TrackChangeEvent trackChangeEvent = (TrackChangeEvent) argument;
        // Each metrics case forwards its event to the listener's metrics session; the cases differ
        // only in the report method and event type.
        MetricsCompat.reportTrackChange(metricsListener.metricsSession, trackChangeEvent);
        break;
      case 28:
        MetricsListener networkMetricsListener = (MetricsListener) target;
        NetworkEvent networkEvent = (NetworkEvent) argument;
        MetricsCompat.reportNetwork(networkMetricsListener.metricsSession, networkEvent);
        break;
      default:
        // Any kind without a case above lands here and is reported as a playback error.
        MetricsListener errorMetricsListener = (MetricsListener) target;
        PlaybackErrorEvent playbackErrorEvent = (PlaybackErrorEvent) argument;
        MetricsCompat.reportPlaybackError(errorMetricsListener.metricsSession, playbackErrorEvent);
        break;
    }
  }
}
