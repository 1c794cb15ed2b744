// Stand-in for the player library's playback-info update from the playback thread.
package update;

import player.PlaybackInfo;

public final class PlaybackInfoUpdate {
    public final PlaybackInfo playbackInfo;
    public int operationAcks;
    public boolean positionDiscontinuity;
    public int discontinuityReason;

    public PlaybackInfoUpdate(PlaybackInfo playbackInfo) {
        this.playbackInfo = playbackInfo;
    }
}
