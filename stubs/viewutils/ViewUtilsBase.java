// Stand-in for AndroidX Transition's base view utilities: the plain view calls each newer helper overrides.
package viewutils;

import android.view.View;

public class ViewUtilsBase {
    public void setTransitionAlpha(View view, int alpha) {
        view.setAlpha(alpha);
    }
}
