// Stand-in for the player library's analytics collector: stamps events with the reading period and sends them to its listeners.
package analytics;

import player.ListenerSet;
import source.PeriodId;
import util.EventSink;

public class AnalyticsCollector {
    public final PeriodTracker periodTracker = new PeriodTracker();
    public final ListenerSet listeners = new ListenerSet();

    public EventTime generateEventTime(PeriodId periodId) {
        return new EventTime(periodId);
    }

    /**
     * Ignores eventTime; media3 stores it per flag.
     */
    public void sendEvent(EventTime eventTime, int eventFlag, EventSink event) {
        listeners.sendEvent(eventFlag, event);
    }

    /** The periods the player is playing and reading. */
    public static final class PeriodTracker {
        public Object readingPeriod;
    }
}
