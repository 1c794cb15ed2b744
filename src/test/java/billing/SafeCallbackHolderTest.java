/*
 * Tests SafeCallbackHolder in the several roles its constructors and fields set up. The roles are
 * a cast call sent over a binder, a log sender that puts analytics events on the static EventBus,
 * a single-use flag builder, a dispatcher that runs work or posts it to the main looper, and a
 * first-strong text direction check. Tests record what they observe in seen and then compare its
 * contents in order.
 */
package billing;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;

import analytics.AnalyticsEvent;
import app.cast.MediaDescriptionBuilder;
import cast.CastConnection;
import castinternal.CastServiceClient;
import com.google.android.gms.common.api.ComplianceOptions;
import com.google.android.gms.internal.play_billing.e1_2;
import events.EventBus;
import flags.ImmutableFlags;
import listeners.EventListener;
import tasks.ResultSource;
import text.DirectionHeuristics;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SafeCallbackHolderTest {
    /**
     * JUnit creates a new test instance for each method, so every test starts with an empty list.
     */
    private final List<Object> seen = new ArrayList<>();

    /** E4: the mute request carries the connection's volume and mute state to the device controller. */
    @Test
    public void acceptSendsVolumeAndMuteToDevice() {
        // The binder checks the interface token, then records the transaction code, an int, the
        // volume double and another int. It skips two ints and records the caller product id from
        // the parcelled ComplianceOptions.
        Binder device = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("com.google.android.gms.cast.internal.ICastDeviceController");
                seen.add(code);
                seen.add(data.readInt());
                seen.add(data.readDouble());
                seen.add(data.readInt());
                data.readInt();
                data.readInt();
                seen.add(ComplianceOptions.CREATOR.createFromParcel(data).callerProductId);
                return true;
            }
        };
        CastConnection connection = new CastConnection();
        connection.volume = 0.75;
        SafeCallbackHolder call = new SafeCallbackHolder();
        call.target = connection;
        call.released = true;
        ResultSource result = new ResultSource();
        call.accept(new CastServiceClient(RuntimeEnvironment.getApplication(), device), result);
        // The expected order is code 8, then 1, the 0.75 volume, 0, and a product id of -1.
        assertEquals(List.of(8, 1, 0.75, 0, -1), seen);
        // The binder returned true, and the result source is expected to be complete afterwards.
        assertTrue(result.complete);
    }

    /** G2: log events go to the transport unless initialization failed. */
    @Test
    public void sendLogEventUsesTransportUnlessReleased() {
        // Each event posted to the bus is appended to seen. The finally block removes the listener
        // so the static list does not carry it into other tests.
        EventListener listener = seen::add;
        EventBus.LISTENERS.add(listener);
        try {
            SafeCallbackHolder logger = new SafeCallbackHolder();
            logger.target = new MediaDescriptionBuilder(0);
            e1_2 payload = LoggingPayloads.createLoggingPayload(24, 6, BillingResults.TIMEOUT);
            logger.sendLogEvent(payload);
            logger.released = true;
            logger.sendLogEvent(payload);
            // Only the send made before released was set reaches the bus, so exactly one event is
            // seen.
            assertEquals(1, seen.size());
            assertEquals(payload, ((AnalyticsEvent) seen.get(0)).payload);
        } finally {
            EventBus.LISTENERS.remove(listener);
        }
    }

    /** I2: flags are collected once into an immutable set. */
    @Test
    public void flagsBuildOnce() {
        SafeCallbackHolder builder = new SafeCallbackHolder(3);
        builder.putFlag(2);
        builder.putFlag(5);
        ImmutableFlags flags = builder.buildResult();
        // Only values passed to putFlag are set: 5 is set and 3, the constructor argument, is not.
        assertTrue(flags.flags.get(5));
        assertFalse(flags.flags.get(3));
        // A second build throws, so each builder produces one result.
        assertThrows(IllegalStateException.class, builder::buildResult);
    }

    /** I2: a recycle started while recycling is posted to the main looper. */
    @Test
    public void nestedRecycleIsPosted() {
        SafeCallbackHolder recycler = new SafeCallbackHolder(0);
        // The outer task runs at once. The nested dispatch made during it, and the later one with
        // true, are both posted and run in order when the main looper idles.
        recycler.dispatchOrPost(() -> {
            seen.add("outer");
            recycler.dispatchOrPost(() -> seen.add("inner"), false);
            seen.add("outer done");
        }, false);
        recycler.dispatchOrPost(() -> seen.add("reported"), true);
        assertEquals(List.of("outer", "outer done"), seen);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("outer", "outer done", "inner", "reported"), seen);
    }

    /** I2: the first strong character decides; true for right-to-left text. */
    @Test
    public void firstStrongDirection() {
        SafeCallbackHolder heuristic = DirectionHeuristics.DEFAULT_HEURISTIC;
        // Within 6 characters, "12 abc" gives false because its first strong character is Latin,
        // while the Hebrew letter at index 3 gives true.
        assertFalse(heuristic.isLeftToRight("12 abc", 6));
        assertTrue(heuristic.isLeftToRight("12 \u05d0bc", 6));
        // A count of 3 stops before the Hebrew letter, so no strong character is found and the
        // result is false.
        assertFalse(heuristic.isLeftToRight("12 \u05d0bc", 3));
        // With null and true as constructor arguments, even Latin text gives true.
        assertTrue(new SafeCallbackHolder(null, true).isLeftToRight("abc", 3));
        // A count larger than the string length is rejected.
        assertThrows(IllegalArgumentException.class, () -> heuristic.isLeftToRight("ab", 3));
    }
}
