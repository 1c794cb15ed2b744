// Stand-in for Play Core's ingestion task: copies each split file an intent points at, then reports to the callback.
package tasks;

import android.content.Intent;

import callbacks.IngestCallback;
import ingest.SplitFileIngestor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class QueuedTask implements Runnable {
    public final SplitFileIngestor ingestor;
    public final List splitFileIntents;
    public final IngestCallback callback;

    public QueuedTask(SplitFileIngestor ingestor, List splitFileIntents, IngestCallback callback, int kind) {
        this.ingestor = ingestor;
        this.splitFileIntents = splitFileIntents;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            for (Object item : splitFileIntents) {
                Intent intent = (Intent) item;
                File target = new File(ingestor.splitsDir, intent.getStringExtra("split_id") + ".apk");
                try (InputStream in = callback.context.getContentResolver().openInputStream(intent.getData());
                     OutputStream out = new FileOutputStream(target)) {
                    in.transferTo(out);
                }
            }
        } catch (Exception e) {
            callback.onFailure(-13);
            return;
        }
        callback.onSuccess();
    }
}
