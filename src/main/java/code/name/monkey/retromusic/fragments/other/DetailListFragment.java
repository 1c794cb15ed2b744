package code.name.monkey.retromusic.fragments.other;

import android.content.Context;

import androidx.fragment.app.Fragment;

import databinding.FragmentDetailListBinding;

/** A list of songs of one kind (recent, top, history...). */
public class DetailListFragment extends Fragment {
    public FragmentDetailListBinding binding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        binding = new FragmentDetailListBinding(context);
        setView(binding.root);
    }
}
