/*
 * Tests LoggingPayloads. A payload built with a billing result nests that result's code, debug
 * message and the client action, and each call returns a new object. A simple payload holds only
 * its response code, and a null result yields null plus a log line. It also checks that
 * zzal.actions contains the three zzgo purchase actions.
 */
package billing;

import static org.junit.Assert.*;

import com.google.android.gms.internal.play_billing.e1_2;
import com.google.android.gms.internal.play_billing.zzal;
import com.google.android.gms.internal.play_billing.zzgo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** G2: billing logging payloads and the purchase actions registered on first use. */
@RunWith(RobolectricTestRunner.class)
public class LoggingPayloadsTest {
    @Test
    public void timeoutPayloadNestsTheResult() {
        // 6 becomes the outer response code and 24 the nested client action. TIMEOUT supplies the
        // nested code -3 and its message.
        e1_2 payload = LoggingPayloads.createLoggingPayload(24, 6, BillingResults.TIMEOUT);
        assertEquals(6, payload.responseCode);
        assertEquals(-3, payload.result.responseCode);
        assertEquals("Timeout communicating with service", payload.result.debugMessage);
        assertEquals(24, payload.result.clientAction);
        assertNotSame(payload, LoggingPayloads.createLoggingPayload(24, 6, BillingResults.TIMEOUT));
        assertEquals(8, LoggingPayloads.createSimplePayload(8).responseCode);

        assertTrue(zzal.actions.containsAll(java.util.List.of(zzgo.PURCHASES_UPDATED_ACTION,
                zzgo.LOCAL_PURCHASES_UPDATED_ACTION, zzgo.ALTERNATIVE_BILLING_ACTION)));
    }

    @Test
    public void failureIsLoggedAndGivesNull() {
        // Building with a null result fails internally. The failure is logged under BillingLogger
        // and null is returned rather than thrown.
        assertNull(LoggingPayloads.createLoggingPayload(24, 3, null));
        assertEquals("Unable to create logging payload", ShadowLog.getLogsForTag("BillingLogger").get(0).msg);
    }
}
