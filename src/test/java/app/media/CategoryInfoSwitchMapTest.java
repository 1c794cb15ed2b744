/*
 * Checks the case numbers CategoryInfoSwitchMap assigns by category ordinal; Songs reads 0, the
 * value an int array holds for any slot never written.
 */
package app.media;

import static org.junit.Assert.assertEquals;

import code.name.monkey.retromusic.model.CategoryInfo.Category;
import org.junit.Test;

public class CategoryInfoSwitchMapTest {
    @Test
    public void numbersLibraryCategoriesForSwitches() {
        int[] map = CategoryInfoSwitchMap.CASE_BY_CATEGORY;
        assertEquals(1, map[Category.Albums.ordinal()]);
        assertEquals(2, map[Category.Artists.ordinal()]);
        assertEquals(4, map[Category.Playlists.ordinal()]);
        assertEquals(0, map[Category.Songs.ordinal()]);
    }
}
