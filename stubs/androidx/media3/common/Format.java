// Stand-in for media3's Format: a stream's sample MIME type.
package androidx.media3.common;

public final class Format {
    public final String sampleMimeType;

    public Format(String sampleMimeType) {
        this.sampleMimeType = sampleMimeType;
    }
}
