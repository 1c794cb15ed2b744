// Stand-in for the data transport's event: a code, a payload and its priority.
package analytics;

import com.google.android.datatransport.Priority;

public final class AnalyticsEvent {
    public final Integer code;
    public final Object payload;
    public final Priority priority;

    public AnalyticsEvent(Integer code, Object payload, Priority priority) {
        this.code = code;
        this.payload = payload;
        this.priority = priority;
    }

    @Override
    public String toString() {
        return "Event{code=" + code + ", payload=" + payload + ", priority=" + priority + "}";
    }
}
