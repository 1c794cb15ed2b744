// Stand-in for Play Core's split-file ingestor: copies the downloaded split APKs into one folder on its executor.
package ingest;

import app.core.SplitFileHandler;

import java.io.File;
import java.util.concurrent.Executor;

public class SplitFileIngestor implements SplitFileHandler {
    public final Executor executor;
    public final File splitsDir;

    public SplitFileIngestor(Executor executor, File splitsDir) {
        this.executor = executor;
        this.splitsDir = splitsDir;
    }
}
