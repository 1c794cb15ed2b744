package android.support.v4.media;

import android.view.View;

/** Small view helpers of the app. */
public final class ViewHelpers {
    /**
     * Shows the view whether it was INVISIBLE or GONE.
     */
    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }
}
