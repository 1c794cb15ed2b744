// Stand-in for Play services' remote call: run with the connected client and the task to complete.
package remote;

public interface RemoteCall {
    void accept(Object client, Object result);
}
