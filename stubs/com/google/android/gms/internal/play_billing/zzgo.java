// Stand-in for Play billing's broadcast action names.
package com.google.android.gms.internal.play_billing;

public final class zzgo {
    public static final String PURCHASES_UPDATED_ACTION = "billing.PURCHASES_UPDATED";
    public static final String LOCAL_PURCHASES_UPDATED_ACTION = "billing.LOCAL_PURCHASES_UPDATED";
    public static final String ALTERNATIVE_BILLING_ACTION = "billing.ALTERNATIVE_BILLING";
}
