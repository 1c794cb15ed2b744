package code.name.monkey.retromusic.service;

/** The music service's last reported state; null while unknown. */
public class MusicServiceState {
    /**
     * A Boolean, not boolean, so null can stand for unknown.
     */
    public Boolean state;
}
