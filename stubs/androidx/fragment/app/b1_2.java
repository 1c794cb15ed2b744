// Stand-in for AndroidX's FragmentManager.findFragment helper (obfuscated name).
package androidx.fragment.app;

import android.view.View;
import android.view.ViewParent;

public class b1_2 {
    /** Returns the fragment set on the view or the nearest of its parents, or null. */
    public static Fragment D(View view) {
        while (view != null) {
            Object tag = view.getTag(code.name.monkey.retromusic.R.id.fragment_container_view_tag);
            if (tag instanceof Fragment) {
                return (Fragment) tag;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
