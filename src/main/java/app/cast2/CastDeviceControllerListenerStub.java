/*
 * Decodes binder transactions for the cast device controller listener and turns each one into a
 * single call on the abstract callbacks that subclasses implement. y0 switches on the transaction
 * code and reads that call's arguments from the parcel in a fixed order. Once reading is done it
 * passes the parcel to f0_2.b, then invokes the matching method. Codes 1 to 15 are handled and
 * return true, and any other code returns false.
 */
package app.cast2;

import android.os.Parcel;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.internal.zza;
import com.google.android.gms.cast.internal.zzac;
import com.google.android.gms.internal.cast.f0_2;

public abstract class CastDeviceControllerListenerStub extends com.google.android.gms.internal.cast.u_2 implements CastDeviceControllerListener {
    public CastDeviceControllerListenerStub() {
        // Registers under the listener interface descriptor, with 0 passed on to the base
        // constructor.
        super("com.google.android.gms.cast.internal.ICastDeviceControllerListener", 0);
    }

    @Override
    public final boolean y0(int code, Parcel parcel, Parcel reply) {
        // Each case must read fields in exactly the order and types the sender wrote them;
        // skipping or reordering a read shifts every later value.
        switch (code) {
            case 1:
                int disconnectReason = parcel.readInt();
                f0_2.b(parcel);
                onDisconnected(disconnectReason);
                return true;
            case 2:
                ApplicationMetadata applicationMetadata = (ApplicationMetadata) f0_2.a(parcel, ApplicationMetadata.CREATOR);
                String sessionId = parcel.readString();
                String statusText = parcel.readString();
                // The boolean travels as an int, so any nonzero value reads as true.
                boolean flag = parcel.readInt() != 0;
                f0_2.b(parcel);
                onApplicationStatusChanged(applicationMetadata, sessionId, statusText, flag);
                return true;
            case 3:
                int standbyState = parcel.readInt();
                f0_2.b(parcel);
                onStandbyChanged(standbyState);
                return true;
            case 4:
                // The string, double and int are read only to move past them, since onPingReceived
                // takes no arguments.
                parcel.readString();
                parcel.readDouble();
                parcel.readInt();
                f0_2.b(parcel);
                onPingReceived();
                return true;
            case 5:
                String namespace = parcel.readString();
                String message = parcel.readString();
                f0_2.b(parcel);
                onNamespaceMessage(namespace, message);
                return true;
            case 6:
                String binaryNamespace = parcel.readString();
                byte[] payload = parcel.createByteArray();
                f0_2.b(parcel);
                onBinaryMessage(binaryNamespace, payload);
                return true;
            case 7:
                int volumeStatus = parcel.readInt();
                f0_2.b(parcel);
                onDeviceVolumeChanged(volumeStatus);
                return true;
            case 8:
                int deviceStatus = parcel.readInt();
                f0_2.b(parcel);
                onDeviceStatusChanged(deviceStatus);
                return true;
            case 9:
                int failureCode = parcel.readInt();
                f0_2.b(parcel);
                onFailure(failureCode);
                return true;
            case 10:
                // The leading string is read and dropped; the callback takes sequenceStatus before
                // requestId, the reverse of the read order.
                parcel.readString();
                long requestId = parcel.readLong();
                int sequenceStatus = parcel.readInt();
                f0_2.b(parcel);
                onSequenceUpdated(sequenceStatus, requestId);
                return true;
            case 11:
                parcel.readString();
                long remoteRequestId = parcel.readLong();
                f0_2.b(parcel);
                onRemoteStatus(remoteRequestId);
                return true;
            case 12:
                // Typed objects are rebuilt through f0_2.a with the class's CREATOR, the same way
                // as the metadata in case 2.
                zza status = (zza) f0_2.a(parcel, zza.CREATOR);
                f0_2.b(parcel);
                onStatusUpdated(status);
                return true;
            case 13:
                zzac settings = (zzac) f0_2.a(parcel, zzac.CREATOR);
                f0_2.b(parcel);
                onSettingsChanged(settings);
                return true;
            case 14:
                int presetCode = parcel.readInt();
                f0_2.b(parcel);
                onPreset(presetCode);
                return true;
            case 15:
                int errorCode = parcel.readInt();
                f0_2.b(parcel);
                onRecoverableError(errorCode);
                return true;
            default:
                return false;
        }
    }
}
