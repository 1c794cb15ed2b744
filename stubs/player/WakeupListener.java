// Stand-in for the player library's renderer wakeup listener.
package player;

public interface WakeupListener {
    void onWakeup();
}
