// Stand-in for media3's MediaCodecUtil (obfuscated name): the fallback decoder MIME type of a Dolby Vision format.
package d2;

import androidx.media3.common.Format;

public final class w_2 {
    /** "video/hevc" or "video/avc" for Dolby Vision profiles built on them, else null. */
    public static String b(Format format) {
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
}
