// Stand-in for the cast framework's device connection: keeps the volume and mute state the device reports.
package cast;

import app.cast2.CastDeviceControllerListenerStub;
import app.cast2.CastLogger;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.internal.zza;
import com.google.android.gms.cast.internal.zzac;

public final class CastConnection extends CastDeviceControllerListenerStub {
    public static final CastLogger LOGGER = new CastLogger("CastConnection", null);
    public double volume;
    public boolean muted;

    @Override
    public void onApplicationStatusChanged(ApplicationMetadata applicationMetadata, String sessionId, String statusText, boolean flag) {
    }

    @Override
    public void onBinaryMessage(String namespace, byte[] payload) {
    }

    @Override
    public void onDeviceStatusChanged(int deviceStatus) {
    }

    @Override
    public void onDeviceVolumeChanged(int volumeStatus) {
    }

    @Override
    public void onDisconnected(int disconnectReason) {
    }

    @Override
    public void onFailure(int failureCode) {
    }

    @Override
    public void onNamespaceMessage(String namespace, String message) {
    }

    @Override
    public void onPingReceived() {
    }

    @Override
    public void onPreset(int presetCode) {
    }

    @Override
    public void onRecoverableError(int errorCode) {
    }

    @Override
    public void onRemoteStatus(long requestId) {
    }

    @Override
    public void onSequenceUpdated(int sequenceStatus, long requestId) {
    }

    @Override
    public void onSettingsChanged(zzac settings) {
        volume = settings.volume;
        muted = settings.muted;
    }

    @Override
    public void onStandbyChanged(int standbyState) {
    }

    @Override
    public void onStatusUpdated(zza status) {
    }
}
