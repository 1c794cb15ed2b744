package code.name.monkey.retromusic.fragments.settings;

/** The personalize settings screen; its changes restyle the whole activity. */
public class PersonalizeSettingsFragment extends AbsSettingsFragment {
    public void applyChanges() {
        requireActivity().recreate();
    }
}
