/*
 * Maps each CategoryInfo.Category ordinal to a small case number (Albums 1, Artists 2, Genres 3,
 * Playlists 4) so code can switch on plain ints; any other constant keeps the array default 0.
 */
package app.media;

import code.name.monkey.retromusic.model.CategoryInfo;

public abstract class CategoryInfoSwitchMap {
    public static final int[] CASE_BY_CATEGORY;

    static {
        int[] is = new int[CategoryInfo.Category.values().length];
        // Each store is wrapped so that a constant missing at run time throws NoSuchFieldError and
        // only leaves its slot at 0, instead of failing class initialization.
        try {
            is[CategoryInfo.Category.Albums.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CategoryInfo.Category.Artists.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[CategoryInfo.Category.Genres.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[CategoryInfo.Category.Playlists.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        CASE_BY_CATEGORY = is;
    }
}
