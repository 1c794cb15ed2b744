// Stand-in for the player library's shared AudioManager, set once it is fetched.
package sound;

import android.media.AudioManager;

public final class AudioManagers {
    public static volatile AudioManager audioManager;
}
