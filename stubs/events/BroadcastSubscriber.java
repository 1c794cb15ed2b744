// Stand-in for a library's broadcast subscriber: told each time its broadcast arrives.
package events;

public interface BroadcastSubscriber {
    void onEvent();
}
