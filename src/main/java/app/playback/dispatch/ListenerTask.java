/*
 * Reports an audio track's configuration to the player's analytics collector. It stamps an event
 * time on the period being read and sends event 1031 with the configuration and its kind.
 */
package app.playback.dispatch;

import analytics.AnalyticsCollector;
import analytics.EventTime;
import events.BoundAction;
import source.PeriodId;

/** Reports an initialized audio track (its configuration) to the player's analytics listeners. */
public final class ListenerTask implements Runnable {
    public final EventDispatcher dispatcher;
    public final PlaybackState config;
    public final int kind;

    public ListenerTask(EventDispatcher dispatcher, PlaybackState config, int kind) {
        this.dispatcher = dispatcher;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public void run() {
        AnalyticsCollector collector = dispatcher.listener.player.analyticsCollector;
        // The time is taken when run executes, not when the task is created.
        EventTime time = collector.generateEventTime((PeriodId) collector.periodTracker.readingPeriod);
        collector.sendEvent(time, 1031, new BoundAction(time, config, kind));
    }
}
