// Stand-in for a library screen controller: refresh lays out and redraws its view.
package screen;

import android.view.View;

public class ScreenController {
    public final View view;

    public ScreenController(View view) {
        this.view = view;
    }

    public void refresh() {
        view.requestLayout();
        view.invalidate();
    }
}
