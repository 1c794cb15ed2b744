/*
 * Loads small images through Glide into an ImageView to check how the chosen transition sets the
 * drawable and that EXIF orientation is applied while decoding. The first test compares no
 * transition, CrossFadeTransitionFactory with argument 0, which leaves a TransitionDrawable, and
 * with argument 1, which starts a view animation instead. The second writes a rotated JPEG and
 * expects width and height swapped.
 */
package app.glide.transitions;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.*;
import android.net.Uri;
import android.widget.ImageView;
import com.bumptech.glide.Glide;
import java.io.*;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class CrossFadeTransitionFactoryTest {
    @Test
    public void imageRequestRunsItsTransitionBeforeTheImageIsSet() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getCacheDir(), "a.png");
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageView view = new ImageView(context);
        // With the no-op factory the bitmap drawable is set directly, with no wrapping.
        Glide.with(context).as(BitmapDrawable.class).load(Uri.fromFile(file)).transition(NoViewTransition.NO_OP_FACTORY).into(view);
        assertTrue(view.getDrawable() instanceof BitmapDrawable);
        // Clearing the view means the next request has no previous image to fade from.
        view.setImageDrawable(null);
        Glide.with(context).as(BitmapDrawable.class).load(Uri.fromFile(file)).transition((source, first) -> new CrossFadeTransitionFactory(0)).into(view);
        TransitionDrawable fade = (TransitionDrawable) view.getDrawable();
        // With nothing shown before, the fade's first layer is a ColorDrawable of color 0, fully
        // transparent.
        assertEquals(0, ((ColorDrawable) fade.getDrawable(0)).getColor());
        assertTrue(fade.getDrawable(1) instanceof BitmapDrawable);
        Glide.with(context).as(BitmapDrawable.class).load(Uri.fromFile(file)).transition((source, first) -> new CrossFadeTransitionFactory(1)).into(view);
        // Argument 1 leaves an animation on the view but sets the bitmap itself rather than a
        // TransitionDrawable.
        assertNotNull(view.getAnimation());
        assertTrue(view.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void imageRequestTurnsARotatedJpegUpright() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A 4 by 2 bitmap; after the quarter turn it should decode as 2 by 4.
        Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        byte[] image = jpeg.toByteArray();
        // An EXIF segment whose one tag is orientation 6 (turn 90 degrees), put right after the start marker
        byte[] exif = {(byte) 0xFF, (byte) 0xE1, 0, 34, 'E', 'x', 'i', 'f', 0, 0, 'M', 'M', 0, 42, 0, 0, 0, 8, 0, 1, 1, 0x12, 0, 3, 0, 0, 0, 1, 0, 6, 0, 0, 0, 0, 0, 0};
        File file = new File(context.getCacheDir(), "r.jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // The encoded image is written in two pieces around the inserted segment, so its own
            // bytes stay unchanged.
            out.write(image, 0, 2);
            out.write(exif);
            out.write(image, 2, image.length - 2);
        }
        ImageView view = new ImageView(context);
        Glide.with(context).as(BitmapDrawable.class).load(Uri.fromFile(file)).into(view);
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        assertEquals(List.of(2, 4), List.of(bitmap.getWidth(), bitmap.getHeight()));
    }
}
