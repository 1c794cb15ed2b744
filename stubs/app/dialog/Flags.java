// Stand-in for Play services' flag that the availability notification was cancelled.
package app.dialog;

import java.util.concurrent.atomic.AtomicBoolean;

public final class Flags {
    public static final AtomicBoolean flag = new AtomicBoolean();
}
