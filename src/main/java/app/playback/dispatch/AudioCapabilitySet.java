/*
 * Describes which audio encodings and how many channels the output accepts. This is one of two
 * fixed sets, or values read from an HDMI audio plug broadcast. Encodings are kept as a sorted
 * private copy, so equality and hashing do not depend on the order they arrive in.
 */
package app.playback.dispatch;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.provider.Settings;

import java.util.Arrays;

/** The encodings and the most channels that the audio output can play. */
public final class AudioCapabilitySet {
    /**
     * Fallback when nothing is plugged in: 16-bit PCM and up to 8 channels.
     */
    public static final AudioCapabilitySet DEFAULT = new AudioCapabilitySet(new int[] {AudioFormat.ENCODING_PCM_16BIT}, 8);
    public static final AudioCapabilitySet EXTERNAL_SURROUND = new AudioCapabilitySet(
            new int[] {AudioFormat.ENCODING_PCM_16BIT, AudioFormat.ENCODING_AC3, AudioFormat.ENCODING_E_AC3}, 10);
    public static final String EXTERNAL_SURROUND_SETTING = "external_surround_sound_enabled";

    public final int[] encodings;
    public final int maxChannelCount;

    public AudioCapabilitySet(int[] encodings, int maxChannelCount) {
        // Cloning keeps the sort from touching the caller's array, and sorting makes {AC3, PCM}
        // equal {PCM, AC3}.
        this.encodings = encodings.clone();
        Arrays.sort(this.encodings);
        this.maxChannelCount = maxChannelCount;
    }

    /** Reads the last HDMI audio plug broadcast, if any. */
    public static AudioCapabilitySet query(Context context, AudioAttributes audioAttributes, AudioEndpoint routedDevice) {
        // A null receiver registers nothing and just returns the sticky intent of the last plug
        // broadcast, or null if none was sent.
        Intent intent = context.registerReceiver(null, new IntentFilter(AudioManager.ACTION_HDMI_AUDIO_PLUG));
        return fromIntent(context, intent, audioAttributes, routedDevice);
    }

    /** The surround setting wins; then a plugged HDMI sink's encodings; else PCM only. */
    public static AudioCapabilitySet fromIntent(Context context, Intent intent, AudioAttributes audioAttributes, AudioEndpoint routedDevice) {
        if (Settings.Global.getInt(context.getContentResolver(), EXTERNAL_SURROUND_SETTING, 0) == 1) {
            return EXTERNAL_SURROUND;
        }
        // A missing plug-state extra reads as 0, so it counts as unplugged like a null intent.
        if (intent == null || intent.getIntExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, 0) == 0) {
            return DEFAULT;
        }
        int[] encodings = intent.getIntArrayExtra(AudioManager.EXTRA_ENCODINGS);
        // A plugged sink that reports no encodings gets an empty set, and a missing channel count
        // reads as 8.
        return new AudioCapabilitySet(encodings != null ? encodings : new int[0], intent.getIntExtra(AudioManager.EXTRA_MAX_CHANNEL_COUNT, 8));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AudioCapabilitySet && Arrays.equals(encodings, ((AudioCapabilitySet) other).encodings)
                && maxChannelCount == ((AudioCapabilitySet) other).maxChannelCount;
    }

    @Override
    public int hashCode() {
        return 31 * Arrays.hashCode(encodings) + maxChannelCount;
    }
}
