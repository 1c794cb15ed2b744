// Stand-in for Play services' API manager connection: runs the calls queued for a client once it is connected.
package apimanager;

import java.util.ArrayDeque;
import java.util.Queue;

import clientapi.RemoteClient;

public class ClientConnection {
    public final RemoteClient client;
    public final Queue<Runnable> pendingCalls = new ArrayDeque<>();

    public ClientConnection(RemoteClient client) {
        this.client = client;
    }

    public void handleEvent() {
        while (client.connected && !pendingCalls.isEmpty()) {
            pendingCalls.poll().run();
        }
    }
}
