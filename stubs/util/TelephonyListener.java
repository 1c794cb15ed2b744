// Stand-in for the player library's display-info listener: tells 5G non-standalone (10) from 4G (5).
package util;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public final class TelephonyListener extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final NetworkTypeMonitor monitor;

    public TelephonyListener(NetworkTypeMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo info) {
        int type = info.getOverrideNetworkType();
        // The mmWave non-standalone type yields 4G here; the player library reports 5G
        // non-standalone for it.
        boolean nonStandalone5g = type == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
                || type == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED;
        monitor.updateNetworkType(nonStandalone5g ? 10 : 5);
    }
}
