package billing;

import com.google.android.gms.internal.play_billing.zzal;
import com.google.android.gms.internal.play_billing.zzgo;

/**
 * Passes the purchase related actions to {@link zzal} when this interface
 * is initialized.
 */
public interface PurchaseActions {
    /**
     * Interface fields initialize in declaration order, so BASE_CODE is set before initialize()
     * runs.
     */
    int BASE_CODE = computeBaseCode();

    /**
     * The registration with zzal runs once, when this interface is first initialized, for example
     * by reading BASE_CODE.
     */
    boolean initialized = initialize();

    static int computeBaseCode() {
        return 0;
    }

    static boolean initialize() {
        zzal.a(
                zzgo.PURCHASES_UPDATED_ACTION,
                zzgo.LOCAL_PURCHASES_UPDATED_ACTION,
                zzgo.ALTERNATIVE_BILLING_ACTION);
        return true;
    }
}
