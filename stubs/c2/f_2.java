// Stand-in for the event transport's BackendResponse (obfuscated name): status, redirect target and next-request delay.
package c2;

import java.net.URL;

public final class f_2 {
    public final int a;
    public final URL b;
    public final long c;

    public f_2(int status, URL redirect, long nextRequestWaitMillis) {
        this.a = status;
        this.b = redirect;
        this.c = nextRequestWaitMillis;
    }
}
