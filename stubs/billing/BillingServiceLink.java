// Stand-in for Play billing's service connection: hands the setup result to the client's listener.
package billing;

import java.util.function.Consumer;

public class BillingServiceLink {
    public final BillingConnection connection;
    private final Consumer<LogRequest> listener;

    public BillingServiceLink(BillingConnection connection, Consumer<LogRequest> listener) {
        this.connection = connection;
        this.listener = listener;
    }

    public void deliverResult(LogRequest result) {
        listener.accept(result);
    }
}
