/*
 * Sends parcels through a CastProxy wired to a CastConnection and checks how the connection
 * decodes them. Transaction 13 with a settings value sets volume and muted, an unknown code
 * returns false, and surplus data sent with code 7 comes back as an exception written into the
 * reply.
 */
package app.cast2;

import static org.junit.Assert.*;

import android.os.BadParcelableException;
import android.os.Parcel;

import cast.CastConnection;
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
    public void settingsTransactionReachesTheListener() {
        Parcel settings = device.G();
        f0_2.c(settings, new zzac(0.25, true));
        device.z0(settings, 13);
        assertEquals(0.25, connection.volume, 0);
        assertTrue(connection.muted);
    }

    @Test
    public void unknownCodeIsNotHandledAndLeftoverDataFails() throws Exception {
        Parcel unknown = device.G();
        assertFalse(connection.transact(99, unknown, null, 0));
        unknown.recycle();

        Parcel extra = device.G();
        // These ints leave data that code 7 does not consume; the failure is not thrown by
        // transact but travels in reply, and readException rethrows it.
        extra.writeInt(2);
        extra.writeInt(4);
        Parcel reply = Parcel.obtain();
        connection.transact(7, extra, reply, 0);
        assertThrows(BadParcelableException.class, reply::readException);
    }
}
