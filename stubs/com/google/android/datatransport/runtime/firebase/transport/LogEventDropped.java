// Stand-in for the event transport's LogEventDropped: how many events of a log source were dropped, and why.
package com.google.android.datatransport.runtime.firebase.transport;

public final class LogEventDropped {
    public enum Reason {
        REASON_UNKNOWN,
        /**
         * Only two reasons; the transport's Reason also lists others, such as CACHE_FULL.
         */
        MESSAGE_TOO_OLD
    }

    public final long count;
    public final Reason reason;

    public LogEventDropped(long count, Reason reason) {
        this.count = count;
        this.reason = reason;
    }
}
