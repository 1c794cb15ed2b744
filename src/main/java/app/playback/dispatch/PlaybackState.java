/*
 * Plain mutable holder of counters and flags, with no behavior.
 */
package app.playback.dispatch;

public final class PlaybackState
{
  public int errorCount;
  public int lastIndex;
  public int retryCount;
  public boolean enabled;
  public boolean hasPending;
  public int pendingCount;

}
