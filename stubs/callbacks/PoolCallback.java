// Stand-in for a pool's object factory: the kind of object it makes and the connection it makes it for.
package callbacks;

public class PoolCallback {
    public final int kind;
    public final Object connection;

    public PoolCallback(int kind, Object connection) {
        this.kind = kind;
        this.connection = connection;
    }
}
