// Stand-in for media3's MediaCodecInfo (obfuscated name): a decoder's MIME type and the checks it answers for a format.
package d2;

import androidx.media3.common.Format;

public abstract class n_2 {
    public final String b;

    protected n_2(String mimeType) {
        this.b = mimeType;
    }

    /** Whether the decoder can decode format (with performance checked when checkPerformance). */
    public abstract boolean c(Format format, boolean checkPerformance);

    /** Whether the decoder can adapt to format without a reset. */
    public abstract boolean d(Format format);
}
