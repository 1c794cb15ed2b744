// Stand-in for AndroidX's AccessibilityViewCommand (obfuscated name): runs an accessibility action on a view.
package r0;

import android.view.View;

public interface q {
    boolean perform(View view, i arguments);
}
