// Stand-in for media3's Format: a track's sample MIME type and codecs string.
package androidx.media3.common;

public final class Format {
    public final String sampleMimeType;
    public final String codecs;

    public Format(String sampleMimeType, String codecs) {
        this.sampleMimeType = sampleMimeType;
        this.codecs = codecs;
    }
}
