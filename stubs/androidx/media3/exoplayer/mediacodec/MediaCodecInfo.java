// Stand-in for media3's MediaCodecInfo: a decoder's MIME type and the checks it answers for a format.
package androidx.media3.exoplayer.mediacodec;

import androidx.media3.common.Format;

public abstract class MediaCodecInfo {
    public final String mimeType;

    protected MediaCodecInfo(String mimeType) {
        this.mimeType = mimeType;
    }

    /** Whether the decoder can decode format (with performance checked when checkPerformance). */
    public abstract boolean isCodecProfileAndLevelSupported(Format format, boolean checkPerformance);

    /** Whether the decoder can adapt to format without a reset. */
    public abstract boolean isSeamlessAdaptationSupported(Format format);
}
