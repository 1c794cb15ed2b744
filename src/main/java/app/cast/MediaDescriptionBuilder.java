package app.cast;

/** Holds the parts of a media description being built, or a value watched for changes with its owner. */
public final class MediaDescriptionBuilder {
    public Object mediaId;
    public Object title;
    public Object subtitle;
    public Object icon;
    public Object iconUri;
    public Object currentValue;
    public Object owner;

    /**
     * kind is not stored; every role uses the same fields.
     */
    public MediaDescriptionBuilder(int kind) {
    }

    /** As the billing logger's transport: hands the event to the data transport's sender. */
    public void send(analytics.AnalyticsEvent event) {
        // Goes onto the shared event bus rather than to a sender directly.
        events.EventBus.post(event);
    }

    /** As the cast analytics listener: keeps the latest event as the watched value. */
    public void onEvent(Object event) {
        // Only the latest event is kept; each call overwrites the one before.
        currentValue = event;
    }
}
