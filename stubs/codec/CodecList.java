// Stand-in for the media engine's codec list access.
package codec;

import android.media.MediaCodecInfo;

public interface CodecList {
    int getCodecCount();

    MediaCodecInfo getCodecInfoAt(int index);

    boolean secureDecodersExplicit();

    boolean isFeatureSupported(String feature, MediaCodecInfo.CodecCapabilities capabilities);

    boolean isFeatureRequired(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);
}
