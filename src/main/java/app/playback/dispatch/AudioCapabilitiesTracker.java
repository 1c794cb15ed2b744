package app.playback.dispatch;

import android.content.ContentResolver;
import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import util.EventSink;

/** Keeps the audio output's capabilities current and hands each change to its listener. */
public final class AudioCapabilitiesTracker {
    public final Context context;
    public final EventSink listener;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public AudioAttributes audioAttributes;
    public AudioEndpoint routedDevice;
    public AudioCapabilitySet capabilities;

    public AudioCapabilitiesTracker(Context context, EventSink listener, AudioAttributes audioAttributes, AudioEndpoint routedDevice) {
        this.context = context;
        this.listener = listener;
        this.audioAttributes = audioAttributes;
        this.routedDevice = routedDevice;
    }

    /** Starts watching output devices, HDMI plugs and the surround setting; returns the capabilities now. */
    public AudioCapabilitySet register() {
        capabilities = AudioCapabilitySet.query(context, audioAttributes, routedDevice);
        context.getSystemService(AudioManager.class).registerAudioDeviceCallback(new AudioDeviceListener(this), handler);
        context.registerReceiver(new ActionBroadcastReceiver(0, this), new IntentFilter(AudioManager.ACTION_HDMI_AUDIO_PLUG),
                null, handler, Context.RECEIVER_NOT_EXPORTED);
        ContentResolver resolver = context.getContentResolver();
        Uri uri = Settings.Global.getUriFor(AudioCapabilitySet.EXTERNAL_SURROUND_SETTING);
        resolver.registerContentObserver(uri, false, new UriChangeObserver(this, handler, resolver, uri));
        return capabilities;
    }

    public void onCapabilitiesChanged(AudioCapabilitySet newCapabilities) {
        if (!newCapabilities.equals(capabilities)) {
            capabilities = newCapabilities;
            listener.accept(newCapabilities);
        }
    }
}
