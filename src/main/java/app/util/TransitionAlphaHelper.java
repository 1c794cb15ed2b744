/*
 * Forwards a view's transition alpha to ViewAlphaApi without further checks.
 */
package app.util;

import android.view.View;

public abstract class TransitionAlphaHelper {
    public static void setTransitionAlpha(View v, int alpha) {
        ViewAlphaApi.setTransitionAlpha(v, alpha);
    }
}
