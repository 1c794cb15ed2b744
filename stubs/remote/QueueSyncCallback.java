// Stand-in for the cast framework's media client callback told when the local queue may be out of sync.
package remote;

public interface QueueSyncCallback {
    void onQueueOutOfSync();
}
