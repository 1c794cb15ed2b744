package app.glide.transitions;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.*;
import android.net.Uri;
import android.widget.ImageView;
import app.util.AppUtils;
import com.bumptech.glide.Glide;
import imageheader.DefaultHeaderParser;
import java.io.*;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        Glide.with(context).as(BitmapDrawable.class).load(Uri.fromFile(file)).transition(NoViewTransition.NO_OP_FACTORY).into(view);
        assertTrue(view.getDrawable() instanceof BitmapDrawable);
        view.setImageDrawable(null);
        Glide.with(context).as(BitmapDrawable.class).load(Uri.fromFile(file)).transition((source, first) -> new CrossFadeTransitionFactory(0)).into(view);
        TransitionDrawable fade = (TransitionDrawable) view.getDrawable();
        assertEquals(0, ((ColorDrawable) fade.getDrawable(0)).getColor());
        assertTrue(fade.getDrawable(1) instanceof BitmapDrawable);
        Glide.with(context).as(BitmapDrawable.class).load(Uri.fromFile(file)).transition((source, first) -> new CrossFadeTransitionFactory(1)).into(view);
        assertNotNull(view.getAnimation());
        assertTrue(view.getDrawable() instanceof BitmapDrawable);

        byte[] jpegWithoutOrientation = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9};
        assertEquals(-1, AppUtils.getOrientationFromStream(List.of(new DefaultHeaderParser()), new ByteArrayInputStream(jpegWithoutOrientation), null));
    }
}
