package code.name.monkey.retromusic.fragments.player.color;

import android.content.Context;

import androidx.fragment.app.Fragment;

import databinding.ColorPlayerBinding;

/** The colour now-playing screen; its toolbar takes the song's colours. */
public class ColorFragment extends Fragment {
    public ColorPlayerBinding _binding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _binding = new ColorPlayerBinding(context);
    }
}
