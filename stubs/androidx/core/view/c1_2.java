// Stand-in for AndroidX core's view helpers: a view and all its descendants, depth first.
package androidx.core.view;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class c1_2 {
    private c1_2() {
    }

    public static List<View> g(View view) {
        List<View> views = new ArrayList<>();
        views.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                views.addAll(g(group.getChildAt(i)));
            }
        }
        return views;
    }
}
