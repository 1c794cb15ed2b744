// Stand-in for Insetter's insets listener (kind 3): applies each dispatched inset set to the view from its first state.
package listeners;

import android.view.View;
import android.view.WindowInsets;

import insets.InitialViewState;
import insets.InsetsApplier;

public final class IndexedCallback implements View.OnApplyWindowInsetsListener {
    public final InsetsApplier applier;
    public final InitialViewState initialState;

    public IndexedCallback(InsetsApplier applier, int kind, InitialViewState initialState) {
        this.applier = applier;
        this.initialState = initialState;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        applier.apply(v, insets, initialState);
        return insets;
    }
}
