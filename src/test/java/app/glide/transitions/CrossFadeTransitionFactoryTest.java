package app.glide.transitions;

import static org.junit.Assert.*;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;
import com.bumptech.glide.load.DataSource;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import target.ImageTarget;

@RunWith(RobolectricTestRunner.class)
public class CrossFadeTransitionFactoryTest {
    @Test
    public void crossFadesFromCurrentDrawable() {
        ImageTarget target = new ImageTarget(new ImageView(RuntimeEnvironment.getApplication()));
        Drawable first = new ColorDrawable(1);
        assertTrue(new CrossFadeTransitionFactory(0).transition(first, target));
        TransitionDrawable fade = (TransitionDrawable) target.view.getDrawable();
        assertEquals(0, ((ColorDrawable) fade.getDrawable(0)).getColor());
        assertSame(first, fade.getDrawable(1));

        Drawable second = new ColorDrawable(2);
        new CrossFadeTransitionFactory(0).transition(second, target);
        assertSame(fade, ((TransitionDrawable) target.view.getDrawable()).getDrawable(0));
    }

    @Test
    public void otherKindsFadeViewInAndLeaveResourceToCaller() {
        ImageTarget target = new ImageTarget(new ImageView(RuntimeEnvironment.getApplication()));
        assertFalse(new CrossFadeTransitionFactory(1).transition(new ColorDrawable(1), target));
        assertNotNull(target.view.getAnimation());
        assertNull(target.view.getDrawable());
        ViewTransition none = NoViewTransition.NO_OP_FACTORY.build(DataSource.REMOTE, true);
        assertFalse(none.transition(new ColorDrawable(1), target));
    }
}
