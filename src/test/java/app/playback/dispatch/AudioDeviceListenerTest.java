/*
 * Wires one AudioCapabilitiesTracker to three inputs: a kind-0 receiver for HDMI plug broadcasts,
 * a content observer on the external surround setting, and an AudioDeviceListener. Every
 * capability set the tracker reports is recorded in changes. The test checks that removing the
 * routed device clears the route, and that the plug extras become a capability set. It also checks
 * that turning on the setting leads to the EXTERNAL_SURROUND set.
 */
package app.playback.dispatch;

import static android.media.AudioFormat.*;
import static android.media.AudioManager.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioDeviceInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.AudioDeviceInfoBuilder;

@RunWith(RobolectricTestRunner.class)
public class AudioDeviceListenerTest {
    private static final String SURROUND = AudioCapabilitySet.EXTERNAL_SURROUND_SETTING;
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void capabilitiesFollowHdmiPlugsDevicesAndTheSurroundSetting() {
        List<Object> changes = new ArrayList<>();
        AudioDeviceInfo hdmi = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_HDMI).build();
        // The tracker starts routed to this HDMI endpoint, so removing that same device object is
        // what clears it.
        AudioEndpoint routed = new AudioEndpoint();
        routed.deviceInfo = hdmi;
        AudioCapabilitiesTracker tracker = new AudioCapabilitiesTracker(context, changes::add, null, routed);
        context.registerReceiver(new ActionBroadcastReceiver(0, tracker), new IntentFilter(ACTION_HDMI_AUDIO_PLUG));
        Uri surround = Settings.Global.getUriFor(SURROUND);
        context.getContentResolver().registerContentObserver(surround, false, new UriChangeObserver(tracker, null, context.getContentResolver(), surround));

        AudioDeviceListener listener = new AudioDeviceListener(tracker);
        // A default-built device is not the routed one, so its removal leaves the route unchanged.
        listener.onAudioDevicesRemoved(new AudioDeviceInfo[] {AudioDeviceInfoBuilder.newBuilder().build()});
        assertSame(routed, tracker.routedDevice);
        listener.onAudioDevicesRemoved(new AudioDeviceInfo[] {hdmi});
        assertNull(tracker.routedDevice);

        context.sendBroadcast(new Intent(ACTION_HDMI_AUDIO_PLUG).putExtra(EXTRA_AUDIO_PLUG_STATE, 1)
                .putExtra(EXTRA_ENCODINGS, new int[] {ENCODING_AC3, ENCODING_PCM_16BIT})
                .putExtra(EXTRA_MAX_CHANNEL_COUNT, 6));
        shadowOf(Looper.getMainLooper()).idle();
        // DEFAULT is the first reported change, and the plug broadcast yields the second.
        assertSame(AudioCapabilitySet.DEFAULT, changes.get(0));
        AudioCapabilitySet set = (AudioCapabilitySet) changes.get(1);
        // Encodings come back as PCM 16-bit (2) then AC3 (5), the reverse of their order in the
        // extra.
        assertArrayEquals(new int[] {ENCODING_PCM_16BIT, ENCODING_AC3}, set.encodings);
        assertEquals(6, set.maxChannelCount);

        Settings.Global.putInt(context.getContentResolver(), SURROUND, 1);
        context.getContentResolver().notifyChange(surround, null);
        shadowOf(Looper.getMainLooper()).idle();
        listener.onAudioDevicesAdded(new AudioDeviceInfo[] {hdmi});
        // The setting flip and the HDMI add together produce only one new change, the third
        // overall.
        assertEquals(3, changes.size());
        assertSame(AudioCapabilitySet.EXTERNAL_SURROUND, changes.get(2));
    }
}
