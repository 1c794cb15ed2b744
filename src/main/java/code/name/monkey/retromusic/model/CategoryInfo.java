package code.name.monkey.retromusic.model;

/** A library tab and whether it is shown. */
public class CategoryInfo {
    /**
     * Names are saved as text and read back with valueOf, so renaming a constant breaks saved
     * selections.
     */
    public enum Category { Songs, Albums, Artists, Playlists, Genres }

    public final Category category;
    /**
     * Changed in place by the library dialog's check boxes.
     */
    public boolean visible;

    public CategoryInfo(Category category, boolean visible) {
        this.category = category;
        this.visible = visible;
    }
}
