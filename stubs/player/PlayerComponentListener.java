// Stand-in for the player library's component listener: the player that renderer events are reported to.
package player;

public final class PlayerComponentListener {
    public final PlayerImpl player;

    public PlayerComponentListener(PlayerImpl player) {
        this.player = player;
    }
}
