// Stand-in for RxAndroid's HandlerScheduler worker: runs tasks on a handler's thread.
package scheduling;

import android.os.Handler;

public final class DelayedHandler {
    public final Handler handler;

    public DelayedHandler(Handler handler) {
        this.handler = handler;
    }
}
