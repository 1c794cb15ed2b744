// Stand-in for Play billing's BillingResult: a response code and its debug message.
package billing;

public class LogRequest {
    public final int type;
    public final String name;

    public LogRequest(int type, String name) {
        this.type = type;
        this.name = name;
    }
}
