/*
 * Holds an optional Handler and a player listener, and posts DispatchTask kinds 0 and 14 onto that
 * handler so decoder stats and update info reach the player; without a handler, posting does
 * nothing.
 */
package app.playback.dispatch;

import android.os.Handler;

import media.UpdateInfo;

import player.DecoderStats;
import player.PlayerComponentListener;

public final class EventDispatcher {
  public final Handler handler;
  public final PlayerComponentListener listener;

  /**
   * When num is 1, a null listener forces the handler to null, and a non-null listener makes
   * handler.getClass() throw if the handler is null.
   */
  public EventDispatcher(Handler handler, PlayerComponentListener listener, int num) {
    if (num != 1) {
      this.handler = handler;
      this.listener = listener;
    } else {
      if (listener != null) {
        handler.getClass();
      } else {
        handler = null;
      }
      this.handler = handler;
      this.listener = listener;
    }
  }
  public void postEvent(DecoderStats stats) {
    synchronized (stats) {}
    Handler handler = this.handler;
    if (handler == null) return;
    handler.post(new DispatchTask(this, 0, stats));
  }

  public void postUpdate(UpdateInfo updateInfo) {
    Handler handler = this.handler;
    if (handler == null) return;
    handler.post(new DispatchTask(this, 14, updateInfo));
  }
}
