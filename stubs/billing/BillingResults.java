// Stand-in for Play billing's fixed results.
package billing;

public final class BillingResults {
    /** The service did not answer in time (response code -3). */
    public static final LogRequest TIMEOUT = new LogRequest(-3, "Timeout communicating with service");

    private BillingResults() {
    }
}
