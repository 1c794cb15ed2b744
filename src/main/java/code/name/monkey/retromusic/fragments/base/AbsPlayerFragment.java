package code.name.monkey.retromusic.fragments.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

import databinding.FragmentPlayerBinding;

/** A now-playing screen: its views are made when it is attached. */
public abstract class AbsPlayerFragment extends Fragment {
    public FragmentPlayerBinding binding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        binding = new FragmentPlayerBinding(context);
        setView(binding.root);
    }
}
