/*
 * Tests VisibilityTransitionListener through a ViewTransition. When the transition ends, the
 * listened view becomes GONE, the GONE target becomes VISIBLE, and the listener leaves the
 * transition's list.
 */
package app.util;

import static org.junit.Assert.*;

import android.view.View;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VisibilityTransitionListenerTest {
    @Test
    public void endHidesTheViewAndShowsTheTargets() {
        View view = new View(RuntimeEnvironment.getApplication());
        View target = new View(RuntimeEnvironment.getApplication());
        target.setVisibility(View.GONE);
        VisibilityTransitionListener listener = new VisibilityTransitionListener(view, new ArrayList<>(Collections.singletonList(target)));
        ViewTransition transition = new ViewTransition().addListener(listener);
        transition.start();
        // Starting the transition keeps the listener registered. Only end removes it, so this size
        // check must sit between the two calls.
        assertEquals(1, transition.listeners.size());
        transition.end();
        assertEquals(View.GONE, view.getVisibility());
        assertEquals(View.VISIBLE, target.getVisibility());
        assertTrue(transition.listeners.isEmpty());
    }
}
