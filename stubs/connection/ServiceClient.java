// Stand-in for a library's bound-service client.
package connection;

public interface ServiceClient {
    void disconnect();
}
