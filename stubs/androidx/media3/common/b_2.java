// Stand-in for media3's Format (obfuscated name): a track's sample MIME type and codecs string.
package androidx.media3.common;

public class b_2 {
    public final String n;
    public final String codecs;

    public b_2(String sampleMimeType, String codecs) {
        this.n = sampleMimeType;
        this.codecs = codecs;
    }
}
