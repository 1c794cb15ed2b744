// Stand-in for the player library's extractor period: keeps the load result handed to it.
package source;

import loader.LoadResult;

public class ExtractorPeriod {
    public LoadResult loadResult;

    public void applyLoadResult(LoadResult loadResult) {
        this.loadResult = loadResult;
    }
}
