// Stand-in for a library fadeable holder: the content view that fades.
package fade;

import android.view.View;

public class FadeableImpl implements FadeableView {
    private final View contentView;

    public FadeableImpl(View contentView) {
        this.contentView = contentView;
    }

    @Override
    public View getContentView() {
        return contentView;
    }
}
