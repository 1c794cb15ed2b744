// Stand-in for Glide's default header parser: reads GIF, JPEG, PNG and WebP signatures and a JPEG's EXIF orientation.
package imageheader;

import android.media.ExifInterface;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import insets.InsetsApplier;

public final class DefaultHeaderParser implements HeaderParser {
    private static boolean at(byte[] head, int n, int offset, String text) {
        return n >= offset + text.length() && new String(head, offset, text.length(), StandardCharsets.ISO_8859_1).equals(text);
    }

    static ImageType typeOf(byte[] head, int n) {
        if (n >= 2 && (head[0] & 0xFF) == 0xFF && (head[1] & 0xFF) == 0xD8) {
            return ImageType.JPEG;
        }
        if (at(head, n, 0, "GIF")) {
            return ImageType.GIF;
        }
        if (at(head, n, 0, "\u0089PNG\r\n\u001a\n")) {
            // colour type 3 and up (palette, grey with alpha, truecolour with alpha) may carry alpha
            return n > 25 && (head[25] & 0xFF) >= 3 ? ImageType.PNG_A : ImageType.PNG;
        }
        if (at(head, n, 0, "RIFF") && at(head, n, 8, "WEBP")) {
            // Glide also reads the alpha flag of a lossless VP8L image, but here only a VP8X
            // header can give WEBP_A.
            return at(head, n, 12, "VP8X") && n > 20 && (head[20] & 0x10) != 0 ? ImageType.WEBP_A : ImageType.WEBP;
        }
        return ImageType.UNKNOWN;
    }

    @Override
    public ImageType getTypeFromStream(InputStream in) throws IOException {
        byte[] head = new byte[32];
        int n = 0;
        int read;
        while (n < head.length && (read = in.read(head, n, head.length - n)) > 0) {
            n += read;
        }
        return typeOf(head, n);
    }

    @Override
    public ImageType getTypeFromBuffer(ByteBuffer buffer) {
        byte[] head = new byte[Math.min(32, buffer.remaining())];
        buffer.get(head);
        return typeOf(head, head.length);
    }

    @Override
    public int getOrientation(InputStream in, InsetsApplier arrayPool) throws IOException {
        // Glide borrows its EXIF read buffer from arrayPool, but this stub ignores it.
        if (getTypeFromStream(in) != ImageType.JPEG) {
            return -1;
        }
        in.reset();
        // The platform reads a missing orientation tag as ORIENTATION_UNDEFINED (0): that is unknown (-1) here.
        int orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
        return orientation == ExifInterface.ORIENTATION_UNDEFINED ? -1 : orientation;
    }
}
