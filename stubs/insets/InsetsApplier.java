// Stand-in for Insetter's applier: adds the chosen window insets to a view's first padding and margins.
package insets;

import android.graphics.Insets;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import java.util.ArrayList;

public final class InsetsApplier {
    public final InsetSides padding;
    public final InsetSides margin;

    /**
     * This stub ignores consume and animatingTypes, while Insetter uses them to consume the
     * applied insets and to follow insets while they animate.
     */
    public InsetsApplier(InsetSides padding, InsetSides margin, int consume, ArrayList animatingTypes) {
        this.padding = padding;
        this.margin = margin;
    }

    private static int side(WindowInsets insets, int types, int which) {
        if (types == 0) {
            return 0;
        }
        Insets in = insets.getInsets(types);
        return which == 0 ? in.left : which == 1 ? in.top : which == 2 ? in.right : in.bottom;
    }

    public void apply(View view, WindowInsets insets, InitialViewState initial) {
        view.setPadding(initial.paddingLeft + side(insets, padding.left, 0), initial.paddingTop + side(insets, padding.top, 1),
                initial.paddingRight + side(insets, padding.right, 2), initial.paddingBottom + side(insets, padding.bottom, 3));
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).setMargins(initial.marginLeft + side(insets, margin.left, 0), initial.marginTop + side(insets, margin.top, 1),
                    initial.marginRight + side(insets, margin.right, 2), initial.marginBottom + side(insets, margin.bottom, 3));
            view.setLayoutParams(lp);
        }
    }
}
