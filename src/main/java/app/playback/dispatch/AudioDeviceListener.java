/*
 * Listens for audio output devices being added or removed and, on either event, rebuilds the
 * capability set from the tracker's context, attributes and routed device and passes it to
 * onCapabilitiesChanged. Removal first checks whether the tracker's routed device is among the
 * removed ones and clears it if so, so the fresh query no longer sees it.
 */
package app.playback.dispatch;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

import java.util.Objects;

// Recomputes the audio capabilities whenever output devices come or go.
public final class AudioDeviceListener extends AudioDeviceCallback {
    public final AudioCapabilitiesTracker controller;

    public AudioDeviceListener(AudioCapabilitiesTracker controller) {
        this.controller = controller;
    }

    @Override
    public final void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
        AudioCapabilitiesTracker controller = this.controller;
        controller.onCapabilitiesChanged(AudioCapabilitySet.query(controller.context, controller.audioAttributes, controller.routedDevice));
    }

    @Override
    public final void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
        boolean found;
        AudioCapabilitiesTracker controller = this.controller;
        AudioEndpoint device = controller.routedDevice;
        int length = removedDevices.length;
        int index = 0;
        // Linear scan comparing each removed device with the routed device's AudioDeviceInfo; with
        // no routed device, found stays false after checking every entry.
        while (true) {
            if (index >= length) {
                found = false;
                break;
            } else if (device != null && Objects.equals(removedDevices[index], device.deviceInfo)) {
                found = true;
                break;
            } else {
                index++;
            }
        }
        // The routed device is forgotten once it has been removed.
        if (found) {
            controller.routedDevice = null;
        }
        // Runs whether or not the routed device was removed, so every removal event triggers a
        // requery.
        controller.onCapabilitiesChanged(AudioCapabilitySet.query(controller.context, controller.audioAttributes, controller.routedDevice));
    }
}
