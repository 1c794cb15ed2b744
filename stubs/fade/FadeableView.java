// Stand-in for a library interface: something whose content view fades.
package fade;

import android.view.View;

public interface FadeableView {
    View getContentView();
}
