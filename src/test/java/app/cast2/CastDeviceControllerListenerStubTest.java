package app.cast2;

import static org.junit.Assert.*;

import android.os.BadParcelableException;
import android.os.Parcel;

import cast.CastConnection;
import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.internal.zzac;
import com.google.android.gms.internal.cast.f0_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** E2: parcels sent through a proxy are decoded into the listener's calls. */
@RunWith(RobolectricTestRunner.class)
public class CastDeviceControllerListenerStubTest {
    private final CastConnection connection = new CastConnection();
    private final CastProxy device = new CastProxy(connection, "com.google.android.gms.cast.internal.ICastDeviceControllerListener", 0);

    @Test
    public void transactionsReachTheListener() {
        Parcel status = device.G();
        f0_2.c(status, new ApplicationMetadata("app-1", "Player"));
        status.writeString("session-9");
        status.writeString("Ready");
        status.writeInt(1);
        device.z0(status, 2);
        assertEquals("Player", connection.application.name);
        assertEquals("session-9", connection.sessionId);
        assertEquals("Ready", connection.statusText);

        Parcel settings = device.G();
        f0_2.c(settings, new zzac(0.25, true));
        device.z0(settings, 13);
        assertEquals(0.25, connection.volume, 0);

        Parcel sequence = device.G();
        sequence.writeString("ns");
        sequence.writeLong(77L);
        sequence.writeInt(5);
        device.z0(sequence, 10);
        assertEquals(5, connection.lastCode);
    }

    @Test
    public void unknownCodeIsNotHandledAndLeftoverDataFails() throws Exception {
        Parcel unknown = device.G();
        assertFalse(connection.transact(99, unknown, null, 0));
        unknown.recycle();

        Parcel extra = device.G();
        extra.writeInt(2);
        extra.writeInt(4);
        Parcel reply = Parcel.obtain();
        connection.transact(7, extra, reply, 0);
        assertThrows(BadParcelableException.class, reply::readException);
        assertEquals(0, connection.lastCode);
    }
}
