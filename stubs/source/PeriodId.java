// Stand-in for the player library's media period id: a period uid, and the ad group it plays (-1 for content).
package source;

import java.util.Objects;

public final class PeriodId {
    public final Object periodUid;
    public final int adGroupIndex;

    public PeriodId(Object periodUid, int adGroupIndex) {
        this.periodUid = periodUid;
        this.adGroupIndex = adGroupIndex;
    }

    public boolean isAd() {
        return adGroupIndex != -1;
    }

    @Override
    public boolean equals(Object other) {
        // Unlike the player library, this ignores the ad index and the window sequence number.
        return other instanceof PeriodId && periodUid.equals(((PeriodId) other).periodUid)
                && adGroupIndex == ((PeriodId) other).adGroupIndex;
    }

    @Override
    public int hashCode() {
        return Objects.hash(periodUid, adGroupIndex);
    }
}
