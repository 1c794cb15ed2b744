package offset;

import android.content.Context;
import android.widget.FrameLayout;

/** A container whose content is drawn shifted by an offset that its owner sets. */
public class OffsetView extends FrameLayout {
    public float offset;

    public OffsetView(Context context) {
        super(context);
    }

    public void setOffset(float offset) {
        this.offset = offset;
        // invalidate asks for a redraw so the new offset shows. No layout pass is requested.
        invalidate();
    }
}
