package colors;

import palette.MediaColors;

/** Told the colours picked from the playing song's art. */
public interface ColorListener {
    /**
     * The tiny player reposts this call to the main looper before touching views.
     */
    void onColorChanged(MediaColors colors);
}
