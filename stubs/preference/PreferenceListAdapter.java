// Stand-in for AndroidX's PreferenceGroupAdapter: the preferences shown in a settings list.
package preference;

import androidx.preference.Preference;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Takes a ready list, where AndroidX builds it from a preference group.
 */
public class PreferenceListAdapter extends RecyclerView.Adapter<Object> {
    public final List<Preference> preferences;

    public PreferenceListAdapter(List<Preference> preferences) {
        this.preferences = preferences;
    }

    public Preference getItem(int position) {
        return position < 0 || position >= preferences.size() ? null : preferences.get(position);
    }
}
