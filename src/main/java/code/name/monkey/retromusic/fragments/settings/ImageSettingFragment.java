package code.name.monkey.retromusic.fragments.settings;

/** The image settings screen. */
public class ImageSettingFragment extends AbsSettingsFragment {
}
