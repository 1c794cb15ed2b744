// Stand-in for media3's MediaCodecUtil: the fallback decoder MIME type of a Dolby Vision format, and the codec score provider.
package androidx.media3.exoplayer.mediacodec;

import androidx.media3.common.Format;

public final class MediaCodecUtil {
    /** "video/hevc" or "video/avc" for Dolby Vision profiles built on them, else null. */
    public static String getAlternativeCodecMimeType(Format format) {
        // The library also maps audio/eac3-joc to audio/eac3.
        if (!"video/dolby-vision".equals(format.sampleMimeType) || format.codecs == null) {
            return null;
        }
        if (format.codecs.startsWith("dvhe") || format.codecs.startsWith("dvh1")) {
            return "video/hevc";
        }
        if (format.codecs.startsWith("dvav") || format.codecs.startsWith("dva1")) {
            return "video/avc";
        }
        return null;
    }

    /** Ranks a codec for a format. */
    public interface ScoreProvider {
        int getScore(Object codecInfo);
    }
}
