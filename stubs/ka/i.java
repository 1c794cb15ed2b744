// Stand-in for the event transport's TransportContext (obfuscated name): a backend and a priority.
package ka;

public final class i {
    public final String backendName;
    public final int priority;

    public i(String backendName, int priority) {
        this.backendName = backendName;
        this.priority = priority;
    }
}
