// Stand-in for the media engine's player message target.
package player;

public interface MessageTarget {
    void onMessage(int messageType, Object message);
}
