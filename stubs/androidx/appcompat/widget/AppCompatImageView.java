// Stand-in for AppCompat's AppCompatImageView: a tintable ImageView.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.ImageView;

public class AppCompatImageView extends ImageView {
    public AppCompatImageView(Context context) {
        super(context);
    }
}
