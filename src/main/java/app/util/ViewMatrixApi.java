/*
 * Forwards to View's API 29 matrix transforms, which change the passed matrix in place between the
 * view's local and global coordinates.
 */
package app.util;

import android.graphics.Matrix;
import android.view.View;

/** The platform's matrix calls (API 29). */
final class ViewMatrixApi {
    static void transformMatrixToGlobal(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    static void transformMatrixToLocal(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }
}
