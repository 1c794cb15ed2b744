/*
 * Receives MediaScannerConnection completions and hands each one to the UI thread as DispatchTask
 * kind 5, carrying this notifier and the scanned Uri. The toast and both message formats are made
 * once in the constructor, and the two public counters hold progress state for that task.
 */
package scan;

import android.app.Activity;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.widget.Toast;

import app.playback.dispatch.DispatchTask;
import code.name.monkey.retromusic.R;

import java.util.List;

/** Shows the progress of a media scan of the given paths in one reused toast. */
public final class ScanNotifier implements MediaScannerConnection.OnScanCompletedListener {
    public final Activity activity;
    public final List<String> paths;
    public final Toast toast;
    public final String progressFormat;
    public final String failedFormat;
    public int scannedCount;
    public int failedCount;

    public ScanNotifier(Activity activity, List<String> paths) {
        this.activity = activity;
        this.paths = paths;
        // Made once with the application context and empty text, so one toast can be reused for
        // every completion instead of stacking new ones.
        toast = Toast.makeText(activity.getApplicationContext(), "", Toast.LENGTH_SHORT);
        progressFormat = activity.getString(R.string.scanned_files);
        failedFormat = activity.getString(R.string.could_not_scan_files);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // Scan completions may arrive off the main thread, hence runOnUiThread; only the Uri is
        // passed on, not the path.
        activity.runOnUiThread(new DispatchTask(this, 5, uri));
    }
}
