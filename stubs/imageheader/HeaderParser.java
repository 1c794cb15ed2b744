// Stand-in for Glide's image header parser: image kind and EXIF orientation from the first bytes.
package imageheader;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import insets.InsetsApplier;

public interface HeaderParser {
    ImageHeaderParser.ImageType getTypeFromStream(InputStream in) throws IOException;

    ImageHeaderParser.ImageType getTypeFromBuffer(ByteBuffer buffer) throws IOException;

    /** The EXIF orientation (1-8), or -1 when the image has none. */
    int getOrientation(InputStream in, InsetsApplier arrayPool) throws IOException;
}
