// Stand-in for AndroidX's PreferenceRecyclerViewAccessibilityDelegate: a list and its default item delegate.
package preference;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.recyclerview.widget.RecyclerView;

public class PreferenceAccessibilityDelegate {
    public final RecyclerView recyclerView;
    public final AccessibilityDelegateCompat defaultItemDelegate = new AccessibilityDelegateCompat();

    public PreferenceAccessibilityDelegate(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
