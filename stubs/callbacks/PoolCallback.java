// Stand-in for a pool's object factory: the connection it makes objects for.
package callbacks;

public class PoolCallback {
    public final Object connection;

    public PoolCallback(int kind, Object connection) {
        this.connection = connection;
    }
}
