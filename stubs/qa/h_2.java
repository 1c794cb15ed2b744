// Stand-in for the event transport's uploader (obfuscated name): holds the event store it uploads from.
package qa;

public class h_2 {
    public final Object i;

    public h_2(Object store) {
        this.i = store;
    }
}
