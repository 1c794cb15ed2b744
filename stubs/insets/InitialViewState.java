// Stand-in for Insetter's view state: the padding and margins a view had before any insets were applied.
package insets;

import android.view.View;
import android.view.ViewGroup;

public final class InitialViewState {
    public final int paddingLeft;
    public final int paddingTop;
    public final int paddingRight;
    public final int paddingBottom;
    public final int marginLeft;
    public final int marginTop;
    public final int marginRight;
    public final int marginBottom;

    public InitialViewState(View view) {
        paddingLeft = view.getPaddingLeft();
        paddingTop = view.getPaddingTop();
        paddingRight = view.getPaddingRight();
        paddingBottom = view.getPaddingBottom();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        ViewGroup.MarginLayoutParams mlp = lp instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) lp : null;
        marginLeft = mlp == null ? 0 : mlp.leftMargin;
        marginTop = mlp == null ? 0 : mlp.topMargin;
        marginRight = mlp == null ? 0 : mlp.rightMargin;
        marginBottom = mlp == null ? 0 : mlp.bottomMargin;
    }
}
