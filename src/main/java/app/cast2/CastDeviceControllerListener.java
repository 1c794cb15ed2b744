/*
 * Declares the callbacks a cast device controller delivers to its listener: application and
 * standby status, namespace text and binary messages, volume, device status, failures, pings,
 * queue sequence updates, settings, presets and recoverable errors. Because it extends IInterface,
 * a binder stub can decode each incoming call into one of these methods.
 */
package app.cast2;

import android.os.IInterface;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.internal.zza;
import com.google.android.gms.cast.internal.zzac;

public interface CastDeviceControllerListener extends IInterface {
    void onApplicationStatusChanged(ApplicationMetadata applicationMetadata, String sessionId, String statusText, boolean flag);

    void onBinaryMessage(String namespace, byte[] payload);

    void onDeviceStatusChanged(int deviceStatus);

    void onDeviceVolumeChanged(int volumeStatus);

    void onDisconnected(int disconnectReason);

    void onFailure(int failureCode);

    void onNamespaceMessage(String namespace, String message);

    void onPingReceived();

    void onPreset(int presetCode);

    void onRecoverableError(int errorCode);

    void onRemoteStatus(long requestId);

    void onSequenceUpdated(int sequenceStatus, long requestId);

    void onSettingsChanged(zzac settings);

    void onStandbyChanged(int standbyState);

    void onStatusUpdated(zza status);
}
