// Stand-in for AndroidX's AccessibilityViewCommand: runs an accessibility action on a view.
package androidx.core.view.accessibility;

import android.view.View;

public interface AccessibilityViewCommand {
    boolean perform(View view, CommandArguments arguments);

    /** The action's arguments. */
    class CommandArguments {
    }
}
