// Stand-in for the image loader's ImageView target.
package target;

import android.widget.ImageView;

public class ImageTarget {
    public final ImageView view;

    public ImageTarget(ImageView view) {
        this.view = view;
    }
}
