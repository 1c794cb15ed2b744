// Stand-in for a library view that remembers its last measured height.
package common;

import android.content.Context;
import android.view.View;

public class HeightTrackingView extends View {
    public int lastHeight;

    public HeightTrackingView(Context context) {
        super(context);
    }
}
