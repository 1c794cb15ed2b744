package code.name.monkey.retromusic.fragments.player.tiny;

import android.content.Context;

import androidx.fragment.app.Fragment;

import databinding.TinyPlayerBinding;

/** The tiny now-playing screen; its toolbar takes the song's colours. */
public class TinyPlayerFragment extends Fragment {
    public TinyPlayerBinding _binding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _binding = new TinyPlayerBinding(context);
    }
}
