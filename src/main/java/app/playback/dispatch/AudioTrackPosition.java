/*
 * Pairs one AudioTrack with an AudioTimestamp allocated once in the constructor, plus public
 * mutable flags and counters that callers update directly.
 */
package app.playback.dispatch;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

public final class AudioTrackPosition
{

  public boolean started;
  public final AudioTimestamp timestamp;
  public final AudioTrack track;
  public long framePosition;
  public long lastFramePosition;
  public long lastNanoTime;
  public long lastSampleTime;

  public AudioTrackPosition(AudioTrack track) {
    super();
    this.track = track;
    timestamp = new AudioTimestamp();
  }

}
