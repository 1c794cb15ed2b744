/*
 * Wraps four view operations in platform calls. Each call is guarded by its own static flag, which
 * is cleared the first time the call throws NoSuchMethodError. From then on that operation is
 * skipped for the rest of the process, except transition alpha, which falls back to the base class
 * instead.
 */
package app.util;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;

import viewutils.ViewUtilsBase;

public class TransitionViewUtils extends ViewUtilsBase {

    /**
     * These flags are static, so one failure disables the call for every instance, not only for
     * the one that saw it.
     */
    public static boolean canTransformMatrixGlobal = true;
    public static boolean canTransformMatrixLocal = true;
    public static boolean canSetLeftTopRightBottom = true;
    public static boolean canSetTransitionAlpha = true;

    public void setLeftTopRightBottom(View view, int left, int top, int right,
                                      int bottom) {
        if (canSetLeftTopRightBottom) {
            try {
                ViewLayoutApi.setLeftTopRightBottom(view, left, top, right, bottom);
            } catch (NoSuchMethodError e) {
                // Once this is false, later calls return without doing anything.
                canSetLeftTopRightBottom = false;
            }
        }
    }

    public void transformMatrixToGlobal(View view, Matrix matrix) {
        if (canTransformMatrixGlobal) {
            try {
                ViewMatrixApi.transformMatrixToGlobal(view,  matrix);
            } catch (NoSuchMethodError e) {
                canTransformMatrixGlobal = false;
            }
        }
    }

    public void transformMatrixToLocal(View view, Matrix matrix) {
        if (canTransformMatrixLocal) {
            try {
                ViewMatrixApi.transformMatrixToLocal(view, matrix);
            } catch (NoSuchMethodError e) {
                canTransformMatrixLocal = false;
            }
        }
    }

    @Override
    public void setTransitionAlpha(View view, int alpha) {
        // On API 28, or once the platform call is found missing, the base class handles alpha.
        if (Build.VERSION.SDK_INT == 28 || !canSetTransitionAlpha) {
            super.setTransitionAlpha(view, alpha);
        } else {
            try {
                TransitionAlphaHelper.setTransitionAlpha(view, alpha);
            } catch (NoSuchMethodError e) {
                canSetTransitionAlpha = false;
                super.setTransitionAlpha(view, alpha);
            }
        }
    }
}
