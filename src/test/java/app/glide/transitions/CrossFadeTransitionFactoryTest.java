package app.glide.transitions;

import static org.junit.Assert.*;

import android.graphics.drawable.*;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import target.ImageTarget;

@RunWith(RobolectricTestRunner.class)
public class CrossFadeTransitionFactoryTest {
    @Test
    public void crossFadesFromCurrentDrawableOrFadesViewIn() {
        ImageTarget target = new ImageTarget(new ImageView(RuntimeEnvironment.getApplication()));
        Drawable image = new ColorDrawable(1);
        assertTrue(new CrossFadeTransitionFactory(0).transition(image, target));
        TransitionDrawable fade = (TransitionDrawable) target.view.getDrawable();
        assertEquals(0, ((ColorDrawable) fade.getDrawable(0)).getColor());
        assertSame(image, fade.getDrawable(1));

        assertFalse(new CrossFadeTransitionFactory(1).transition(image, target));
        assertNotNull(target.view.getAnimation());
    }
}
