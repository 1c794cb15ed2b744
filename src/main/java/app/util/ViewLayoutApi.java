/*
 * Calls View.setLeftTopRightBottom, which sets all four bounds at once, from API 29.
 */
package app.util;

import android.view.View;

/** The platform's bounds call (API 29). */
final class ViewLayoutApi {
    static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }
}
