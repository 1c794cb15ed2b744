/*
 * Pins EasingInterpolator outputs for each kind: at 0.5, kind 0 gives 1 − 0.5^5 and kind 2 gives
 * 0.5^5, kind 6 passes 0.5 through, and kind 7 gives 0.15 at input 1.
 */
package app.pager;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EasingInterpolatorTest {
    @Test
    public void easesByKind() {
        assertEquals(0.96875f, new EasingInterpolator(0).getInterpolation(0.5f), 1e-6f);
        assertEquals(0.03125f, new EasingInterpolator(2).getInterpolation(0.5f), 1e-6f);
        assertEquals(0.5f, new EasingInterpolator(6).getInterpolation(0.5f), 1e-6f);
        assertEquals(0.15f, new EasingInterpolator(7).getInterpolation(1f), 1e-6f);
    }
}
