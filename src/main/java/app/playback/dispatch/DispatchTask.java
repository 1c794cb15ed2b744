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
import util.PacketHeaders;
import util.TelephonyListener;


/** Runnable that performs one of several small tasks, selected by {@code kind}. */
public final class DispatchTask implements Runnable
{
  /**
   * Selects which branch of run() executes; target and argument are cast to the types that branch
   * expects, so a mismatched pair throws ClassCastException.
   */
  public final int kind;
  public final Object target;
  public final Object argument;

  /**
   * Argument order is target, kind, argument, not the field order; callers in this package pass
   * the kind second.
   */
  public DispatchTask(Object target, int kind, Object argument) {
    this.kind = kind;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        EventDispatcher self0 = (EventDispatcher) target;
        DecoderStats params0 = (DecoderStats) argument;
        // Empty synchronized block on the stats object acts as a memory barrier so counters
        // written on another thread are visible here before reporting.
        synchronized (params0) {}
        AnalyticsCollector collector0 = self0.listener.player.analyticsCollector;
        // Event is attributed to the period currently being read, not the one playing.
        collector0.sendEvent(collector0.generateEventTime((PeriodId) collector0.periodTracker.readingPeriod), 1013, new ListenerEvent(27));
        break;
      case 1:
        AudioSinkCallback self1 = (AudioSinkCallback) target;
        PlaybackState params1 = (PlaybackState) argument;
        EventDispatcher dispatcher1 = ((AudioRenderer) self1.renderer).eventDispatcher;
        Handler handler1 = dispatcher1.handler;
        // A dispatcher built without a handler drops events silently.
        if (handler1 == null) return;
        handler1.post(new ListenerTask(dispatcher1, params1, 9));
        break;
      case 2:
        ColorFragment self2 = (ColorFragment) target;
        MediaColors color2 = (MediaColors) argument;
        ColorPlayerBinding binding2 = self2._binding;
        // Fails fast if the view binding was cleared, for example after the view is destroyed
        // before this runs.
        Objects.requireNonNull(binding2);
        ToolbarTint.colorize(binding2.toolbar, color2.backgroundColor, self2.requireActivity());
        break;
      case 3:
        CoverLrcView self3 = (CoverLrcView) target;
        String text3 = (String) argument;
        self3.label = text3;
        self3.invalidate();
        break;
      case 4:
        LrcView.loadLrcFile((LrcView) target, (File) argument);
        break;
      case 5:
        ScanNotifier holder5 = (ScanNotifier) target;
        Uri task5 = (Uri) argument;
        Toast toast5 = holder5.toast;
        // A null Uri counts as a failed scan; any non-null Uri counts as scanned, so the two
        // counts together equal the callbacks received.
        if (task5 == null) holder5.failedCount++;
        else holder5.scannedCount++;
        StringBuilder text5 = new StringBuilder();
        text5.append(" ");
        Object[] params5 = new Object[] {
          Integer.valueOf(holder5.scannedCount),
          Integer.valueOf(holder5.paths.size())
        };
        text5.append(String.format(holder5.progressFormat, params5));
        int errors5 = holder5.failedCount;
        // Failure text is appended only once at least one scan failed.
        if (errors5 > 0) {
          text5.append(" ");
          Object[] errorParams5 = new Object[] { Integer.valueOf(errors5) };
          text5.append(String.format(holder5.failedFormat, errorParams5));
        }
        toast5.setText(text5.toString());
        toast5.show();
        break;
      case 6:
        String tag6 = (String) target;
        Violation violation6 = (Violation) argument;
        Log.e(
          "FragmentStrictMode",
          "Policy violation with PENALTY_DEATH in " + tag6,
          violation6
        );
        // Rethrows after logging so the penalty terminates the thread that runs this task.
        throw violation6;
      case 7:
        EventSink sink7 = (EventSink) target;
        Object event7 = argument;
        sink7.accept(event7);
        break;
      case 8:
        ExtractorPeriod extractor8 = (ExtractorPeriod) target;
        LoadResult message8 = (LoadResult) argument;
        extractor8.applyLoadResult(message8);
        break;
      case 9:
        android.support.v4.media.session.z_2 self9 = (android.support.v4.media.session.z_2) target;
        FinishAction onError9 = (FinishAction) argument;
        ServiceClient client9 = (ServiceClient) self9.m;
        // Client may be absent; disconnect only when one is connected, then always run the cleanup
        // and the callback.
        if (client9 != null) {
          client9.disconnect();
        }
        self9.f();
        onError9.invoke();
        break;
      case 10:
        SerialExecutor lock10 = (SerialExecutor) target;
        Runnable command10 = (Runnable) argument;
        // scheduleNext runs in finally so a throwing command cannot stall the serial queue.
        try {
          command10.run();
        } finally {
          lock10.scheduleNext();
        }
        break;
      case 11:
        StyledAttributes self11 = (StyledAttributes) target;
        Typeface arg11 = (Typeface) argument;
        self11.deliverTypeface(arg11);
        break;
      case 12:
        // Same as the previous serial branch but with target and argument swapped.
        Runnable command12 = (Runnable) target;
        SerialExecutor lock12 = (SerialExecutor) argument;
        try {
          command12.run();
        } finally {
          lock12.scheduleNext();
        }
        break;
      case 13:
        Objects.requireNonNull(((PlayerHost) ((GradientStops) target).owner).controller);
        break;
      case 14:
        EventDispatcher self14 = (EventDispatcher) target;
        UpdateInfo timeline14 = (UpdateInfo) argument;
        self14.listener.player.listeners.sendEvent(25, new UpdateInfoEvent(timeline14));
        break;
      case 15:
        EventDispatcher self15 = (EventDispatcher) target;
        DecoderStats listnode15 = (DecoderStats) argument;
        synchronized (listnode15) {}
        AnalyticsCollector logger15 = self15.listener.player.analyticsCollector;
        EventTime time15 = logger15.generateEventTime((PeriodId) logger15.periodTracker.readingPeriod);
        logger15.sendEvent(time15, 1020, new BoundAction(time15, listnode15, 14));
        break;
      case 16:
        androidx.fragment.app.FragmentActivity self16 = (androidx.fragment.app.FragmentActivity) target;
        Toast.makeText(self16, (String) argument, 0).show();
        break;
      case 17:
        MediaColors arg17 = (MediaColors) target;
        ColorListener findColor17 = (ColorListener) ((BoundAction) argument).receiver;
        findColor17.onColorChanged(arg17);
        break;
      case 18:
        TinyPlayerFragment self18 = (TinyPlayerFragment) target;
        MediaColors color18 = (MediaColors) argument;
        TinyPlayerBinding binding18 = self18._binding;
        Objects.requireNonNull(binding18);
        ToolbarTint.colorize((MaterialToolbar) binding18.toolbar, color18.backgroundColor, self18.requireActivity());
        break;
      case 19:
        TaskQueue self19 = (TaskQueue) target;
        Job null19 = (Job) argument;
        self19.enqueue(null19);
        break;
      case 20:
        JobInfoSchedulerService self20 = (JobInfoSchedulerService) target;
        JobParameters params20 = (JobParameters) argument;
        int id20 = JobInfoSchedulerService.l;
        self20.jobFinished(params20, false);
        break;
      case 21:
        Context context21 = (Context) target;
        Condition state21 = (Condition) argument;
        // Stores the shared audio manager before opening the condition, so waiters that wake see
        // it set.
        AudioManagers.audioManager = (AudioManager) context21.getSystemService("audio");
        state21.open();
        break;
      case 22:
        MediaDescriptionBuilder self22 = (MediaDescriptionBuilder) target;
        Object wrapper22 = argument;
        Object value22 = self22.currentValue;
        self22.currentValue = wrapper22;
        // Renderers and listeners are notified only when the value changes; the new value is
        // stored either way.
        if (!value22.equals(wrapper22)) {
          PlayerImpl player22 = ((PlayerHolder) self22.owner).player;
          int oldType22 = ((Integer) value22).intValue();
          int newType22 = ((Integer) wrapper22).intValue();
          player22.verifyApplicationThread();
          // The same id is sent to renderer types 1 and 2 with message 10.
          player22.sendRendererMessage(1, 10, Integer.valueOf(newType22));
          player22.sendRendererMessage(2, 10, Integer.valueOf(newType22));
          player22.listeners.sendEvent(21, new AudioSessionIdEvent(newType22));
        }
        break;
      case 23:
        NetworkTypeMonitor builder23 = (NetworkTypeMonitor) target;
        Context context23 = (Context) argument;
        IntentFilter filter23 = new IntentFilter();
        filter23.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        // Kind 4 makes the receiver run the network-type branch below on each connectivity
        // broadcast.
        ActionBroadcastReceiver receiver23 = new ActionBroadcastReceiver(4, builder23);
        context23.registerReceiver(receiver23, filter23);
        break;
      case 24:
        // Work out the current network type and report it to the monitor.
        ActionBroadcastReceiver self24 = (ActionBroadcastReceiver) target;
        Context context24 = (Context) argument;
        NetworkTypeMonitor callback24 = (NetworkTypeMonitor) self24.target;
        ConnectivityManager manager24 = (ConnectivityManager) context24.getSystemService("connectivity");
        int state24;
        // Stays 0 when the connectivity service is missing or a SecurityException is thrown
        // reading network info.
        state24 = 0;
        if (manager24 != null) try {
          NetworkInfo info24 = manager24.getActiveNetworkInfo();
          if (info24 != null && info24.isConnected()) {
            block28: {
              // Mobile-family types are split by subtype; other connected types map directly, and
              // unlisted types fall through to 8.
              switch (info24.getType()) {
                case 0: 
                case 4: 
                case 5: {
                  switch (info24.getSubtype()) {
                    case 1: 
                    case 2: {
                      state24 = 3;
                      break;
                    }
                    case 13: {
                      state24 = 5;
                      break;
                    }
                    case 18: {
                      state24 = 2;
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
                      state24 = 4;
                      break;
                    }
                    case 20: {
                      // Subtype 20 maps to 9 only on API 29 and above, otherwise back to 0.
                      if (PacketHeaders.sdkInt >= 29) {
                        state24 = 9;
                        break;
                      }
                      state24 = 0;
                      break;
                    }
                    default: {
                      state24 = 6;
                      break;
                    }
                  }
                  break block28;
                }
                case 6: {
                  state24 = 5;
                  break block28;
                }
                case 1: {
                  state24 = 2;
                  break block28;
                }
                case 9: {
                  state24 = 7;
                  break block28;
                }
              }
              state24 = 8;
            }
          } else {
            // No active or connected network gives 1.
            state24 = 1;
          }
        } catch (SecurityException e24) {}
        // On API 31 and above a type of 5 is refined through a telephony listener instead of being
        // reported directly; if registering fails, 5 is reported as is.
        if (PacketHeaders.sdkInt >= 31 && state24 == 5) {
          TelephonyListener wrapper24;
          try {
            TelephonyManager mgr24 = (TelephonyManager) context24.getSystemService("phone");
            Objects.requireNonNull(mgr24);
            wrapper24 = new TelephonyListener(callback24);
            TelephonyCompat.listen(mgr24, callback24.executor, wrapper24);
            TelephonyCompat.stopListening(mgr24, wrapper24);
          }
          catch (RuntimeException e24) {
            callback24.updateNetworkType(5);
          }
        } else {
          callback24.updateNetworkType(state24);
        }
        break;
      case 25:
        SelectClause entry25 = (SelectClause) target;
        ClauseObject values25 = (ClauseObject) argument;
        kotlin.Unit ret25 = kotlin.Unit.INSTANCE;
        kotlinx.coroutines.selects.SelectInstance oldValue25 = (kotlinx.coroutines.selects.SelectInstance) entry25;
        oldValue25.trySelect(values25, ret25);
        break;
      case 26:
        PlayerImpl self26 = (PlayerImpl) target;
        PlaybackInfoUpdate holder26 = (PlaybackInfoUpdate) argument;
        // Acks are subtracted first; the update is applied only when every pending operation has
        // been acknowledged, while a discontinuity flagged meanwhile is kept.
        self26.pendingOperationAcks -= holder26.operationAcks;
        if (holder26.positionDiscontinuity) {
          self26.pendingDiscontinuityReason = holder26.discontinuityReason;
          self26.pendingDiscontinuity = true;
        }
        if (self26.pendingOperationAcks != 0) return;
        Timeline tl26 = ((PlaybackInfo) holder26.playbackInfo).timeline;
        // Going from a non-empty timeline to an empty one resets the masking window to index -1 at
        // 0 ms.
        if (!self26.playbackInfo.timeline.isEmpty() && tl26.isEmpty()) {
          self26.maskingWindowIndex = -1;
          self26.maskingWindowPositionMs = 0L;
        }
        if (!tl26.isEmpty()) {
          PlaylistTimeline asa26 = (PlaylistTimeline) tl26;
          List list26 = Arrays.asList(asa26.timelines);
          // Each media source holder gets the child timeline at the same index, so the counts must
          // match.
          Checks.checkState(list26.size() == self26.mediaSourceHolders.size());
          for (int i26 = 0; i26 < list26.size(); i26++) {
            ((MediaSourceHolder) self26.mediaSourceHolders.get(i26)).timeline = (Timeline) list26.get(i26);
          }
        }
        boolean seek26 = false;
        // Stays at the unset-time sentinel unless a discontinuity with a changed period or
        // position is found.
        long tl26b = -9223372036854775807L;
        if (self26.pendingDiscontinuity) {
          boolean diff26 = !((PlaybackInfo) holder26.playbackInfo).periodId.equals(self26.playbackInfo.periodId) || ((PlaybackInfo) holder26.playbackInfo).requestedPositionUs != self26.playbackInfo.positionUs;
          if (diff26) {
            PeriodId id26 = ((PlaybackInfo) holder26.playbackInfo).periodId;
            long time26 = ((PlaybackInfo) holder26.playbackInfo).requestedPositionUs;
            if (!tl26.isEmpty() && !id26.isAd()) {
              Period resultPeriod26 = self26.period;
              tl26.getPeriodByUid(id26.periodUid, resultPeriod26);
              // Converts a period position to a window position; for example a requested 2,000,000
              // us in a period starting 500,000 us into the window gives 2,500,000 us.
              tl26b = time26 + resultPeriod26.positionInWindowUs;
            } else {
              tl26b = time26;
            }
          }
          seek26 = diff26;
        }
        // Cleared before updating so a listener callback can flag a new discontinuity.
        self26.pendingDiscontinuity = false;
        self26.updatePlaybackInfo((PlaybackInfo) holder26.playbackInfo, 1, seek26, self26.pendingDiscontinuityReason, tl26b, -1);
        break;
      case 27:
        MetricsListener holder27 = (MetricsListener) target;
        TrackChangeEvent event27 = (TrackChangeEvent) argument;
        MetricsCompat.reportTrackChange(holder27.metricsSession, event27);
        break;
      case 28:
        MetricsListener holder28 = (MetricsListener) target;
        NetworkEvent event28 = (NetworkEvent) argument;
        MetricsCompat.reportNetwork(holder28.metricsSession, event28);
        break;
      default:
        MetricsListener holder29 = (MetricsListener) target;
        PlaybackErrorEvent event29 = (PlaybackErrorEvent) argument;
        MetricsCompat.reportPlaybackError(holder29.metricsSession, event29);
        break;
    }
  }
}
