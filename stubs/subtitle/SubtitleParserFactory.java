// Stand-in for the media engine's subtitle parser factory.
package subtitle;

import androidx.media3.common.Format;

public interface SubtitleParserFactory {
    boolean supportsFormat(Format format);

    int getCueReplacementBehavior(Format format);

    SubtitleParser create(Format format);
}
