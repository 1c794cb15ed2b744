// Stand-in for Play services' API client: connected until told to disconnect, with the reason kept.
package clientapi;

public class RemoteClient {
    public boolean connected = true;
    public String disconnectReason;

    public void disconnect(String reason) {
        connected = false;
        disconnectReason = reason;
    }
}
