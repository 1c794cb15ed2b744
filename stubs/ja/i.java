// Stand-in for the event transport's BatchedLogRequest (obfuscated name): the log requests sent in one upload.
package ja;

import java.util.List;

public final class i {
    public final List<Object> a;

    public i(List<Object> logRequests) {
        this.a = logRequests;
    }
}
