// Stand-in for ExoPlayer's ProgressiveMediaPeriod: its sample buffers and its loader.
package media;

import android.support.v4.media.session.z_2;

public class SourcePeriod {
    public final SampleBuffer[] sampleBuffers;
    public final z_2 loader;

    public SourcePeriod(SampleBuffer[] sampleBuffers, z_2 loader) {
        this.sampleBuffers = sampleBuffers;
        this.loader = loader;
    }
}
