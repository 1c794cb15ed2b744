package app.util;

import android.view.View;

/** The platform's transition alpha call (API 29). */
final class ViewAlphaApi {
    /**
     * This method needs API 29; callers must check the version first.
     */
    static void setTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }
}
