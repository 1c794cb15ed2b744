// Stand-in for the player library's holder of the player it wraps.
package player;

public final class PlayerHolder {
    public final PlayerImpl player;

    public PlayerHolder(PlayerImpl player) {
        this.player = player;
    }
}
