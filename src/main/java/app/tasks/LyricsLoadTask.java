/*
 * Parses lyrics on AsyncTask's background thread and merges the result into an LrcView on the main
 * thread. Mode 0 treats the arguments as files; any other mode treats them as text. The parsed
 * entries are added only if the view still holds the flag this task was started with.
 */
package app.tasks;

import android.os.AsyncTask;

import code.name.monkey.retromusic.lyrics.LrcView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Parses lyrics in the background (from files in mode 0, otherwise from text) and adds
 * the result to the view if the view still expects this load.
 */
public final class LyricsLoadTask extends AsyncTask {

    /**
     * Picks both the input type in doInBackground and the merge branch in onPostExecute.
     */
    public final int mode;

    public final LrcView lrcView;

    /**
     * Flag of the load this task serves; it is compared by reference, not by content.
     */
    public final String loadFlag;

    public LyricsLoadTask(LrcView lrcView, String loadFlag, int mode) {
        this.mode = mode;
        this.lrcView = lrcView;
        this.loadFlag = loadFlag;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        switch (this.mode) {
            case 0:
                // A mode-0 task must be executed with File arguments, and any other mode with
                // String arguments, or the array cast fails.
                return LyricsParser.parseFiles((File[]) params);
            default:
                return LyricsParser.parseTexts((String[]) params);
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        switch (this.mode) {
            case 0:
                List list = (List) result;
                LrcView view = this.lrcView;
                // Only the exact flag object held by this task matches, so a result whose load was
                // replaced by another flag object is dropped.
                if (LrcView.getLoadFlag(view) == this.loadFlag) {
                    ArrayList entries = view.entries;
                    if (list != null && !list.isEmpty()) {
                        entries.addAll(list);
                    }
                    // Entries are sorted and re-initialised even when nothing was parsed, so the
                    // view still finishes its load.
                    Collections.sort(entries);
                    view.initEntries();
                    view.invalidate();
                    LrcView.onLoadFinished(view);
                    return;
                }
                return;
            default:
                List parsed = (List) result;
                LrcView targetView = this.lrcView;
                if (LrcView.getLoadFlag(targetView) == this.loadFlag) {
                    ArrayList targetEntries = targetView.entries;
                    if (parsed != null && !parsed.isEmpty()) {
                        targetEntries.addAll(parsed);
                    }
                    Collections.sort(targetEntries);
                    targetView.initEntries();
                    targetView.invalidate();
                    LrcView.onLoadFinished(targetView);
                    return;
                }
                return;
        }
    }
}
