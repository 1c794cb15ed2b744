// Stand-in for the player library's video size update.
package media;

public final class UpdateInfo {
}
