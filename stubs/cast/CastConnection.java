// Stand-in for the cast framework's device connection: keeps what the device reports through its controller listener.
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
    public ApplicationMetadata application;
    public String sessionId;
    public String statusText;
    public int lastCode;

    @Override
    public void onApplicationStatusChanged(ApplicationMetadata applicationMetadata, String sessionId, String statusText, boolean flag) {
        this.application = applicationMetadata;
        this.sessionId = sessionId;
        this.statusText = statusText;
    }

    @Override
    public void onBinaryMessage(String namespace, byte[] payload) {
        LOGGER.logDebug("binary message on %s, %d bytes", namespace, payload == null ? 0 : payload.length);
    }

    @Override
    public void onDeviceStatusChanged(int deviceStatus) {
        lastCode = deviceStatus;
    }

    @Override
    public void onDeviceVolumeChanged(int volumeStatus) {
        lastCode = volumeStatus;
    }

    @Override
    public void onDisconnected(int disconnectReason) {
        lastCode = disconnectReason;
        application = null;
        sessionId = null;
    }

    @Override
    public void onFailure(int failureCode) {
        lastCode = failureCode;
    }

    @Override
    public void onNamespaceMessage(String namespace, String message) {
        LOGGER.logDebug("message on %s: %s", namespace, message);
    }

    @Override
    public void onPingReceived() {
        LOGGER.logDebug("ping");
    }

    @Override
    public void onPreset(int presetCode) {
        lastCode = presetCode;
    }

    @Override
    public void onRecoverableError(int errorCode) {
        lastCode = errorCode;
    }

    @Override
    public void onRemoteStatus(long requestId) {
        LOGGER.logDebug("remote status for request %d", requestId);
    }

    @Override
    public void onSequenceUpdated(int sequenceStatus, long requestId) {
        lastCode = sequenceStatus;
    }

    @Override
    public void onSettingsChanged(zzac settings) {
        volume = settings.volume;
        muted = settings.muted;
    }

    @Override
    public void onStandbyChanged(int standbyState) {
        lastCode = standbyState;
    }

    @Override
    public void onStatusUpdated(zza status) {
        statusText = status.statusText;
    }
}
