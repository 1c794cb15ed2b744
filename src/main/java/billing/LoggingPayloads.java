package billing;

import com.google.android.gms.internal.play_billing.d_2;
import com.google.android.gms.internal.play_billing.e1_2;
import com.google.android.gms.internal.play_billing.h1_2;
import com.google.android.gms.internal.play_billing.j1_2;
import com.google.android.gms.internal.play_billing.m_2;

public abstract class LoggingPayloads {

    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
        // Reading BASE_CODE makes sure PurchaseActions is initialized.
        int baseCode = PurchaseActions.BASE_CODE;
    }

    /**
     * Creates a logging payload with the specified client action,
     * the specified response code,
     * and the specified item type.
     *
     * @return the payload, or {@code null} if it could not be built
     */
    public static e1_2 createLoggingPayload(
            int clientAction, int responseCode, LogRequest itemType) {
        // Any exception while building is logged and turned into a null return, so callers must
        // handle null rather than catch.
        try {
            m_2 payloadBuilder =
                    e1_2.o();
            m_2 detailsBuilder =
                    j1_2.p();

            // Each c() call comes before writing a field into the builder's m instance, so every
            // setter below is paired with one.
            detailsBuilder.c();
            j1_2.l((j1_2) detailsBuilder.m, itemType.type);
            detailsBuilder.c();
            j1_2.m((j1_2) detailsBuilder.m, itemType.name);
            detailsBuilder.c();
            j1_2.o((j1_2) detailsBuilder.m, clientAction);

            // The details message is built in full first and then nested into the outer payload.
            payloadBuilder.c();
            e1_2.m((e1_2) payloadBuilder.m, (j1_2) detailsBuilder.a());
            payloadBuilder.c();
            e1_2.n((e1_2) payloadBuilder.m, responseCode);
            return (e1_2) payloadBuilder.a();
        } catch (Exception e) {
            d_2.g("BillingLogger", "Unable to create logging payload",
                    e);
        }
        return null;
    }

    /**
     * Creates a payload holding only the given response code; returns
     * {@code null} if it could not be built.
     */
    public static h1_2 createSimplePayload(int responseCode) {
        // Same contract as createLoggingPayload: a failure is logged and null is returned instead
        // of throwing.
        try {
            m_2 payloadBuilder =
                    h1_2.m();
            payloadBuilder.c();
            h1_2.l((h1_2) payloadBuilder.m,
                    responseCode);
            return (h1_2) payloadBuilder.a();
        } catch (Exception e) {
            d_2.g("BillingLogger", "Unable to create logging payload",
                    e);
        }
        return null;
    }
}
