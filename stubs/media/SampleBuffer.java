// Stand-in for ExoPlayer's SampleQueue: queued samples, the format and the DRM session in use.
package media;

import java.util.ArrayList;
import java.util.List;

import app.playback.dispatch.SessionReference;

public class SampleBuffer {
    public final List<Object> samples = new ArrayList<>();
    public final Object eventDispatcher;
    public Object format;
    public SessionReference session;

    public SampleBuffer(Object eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }

    /**
     * Format is kept even when true; SampleQueue then clears it.
     */
    public void reset(boolean resetUpstreamFormat) {
        samples.clear();
    }
}
