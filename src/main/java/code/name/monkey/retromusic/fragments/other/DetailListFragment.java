package code.name.monkey.retromusic.fragments.other;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.List;

import adapter.SongAdapter;
import app.ui.callbacks.SwitchCallback;
import code.name.monkey.retromusic.model.Song;
import databinding.FragmentDetailListBinding;

/** A list of songs of one kind (recent, top, history...). */
public class DetailListFragment extends Fragment {
    public FragmentDetailListBinding binding;
    public final SongAdapter songAdapter = new SongAdapter();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        binding = new FragmentDetailListBinding(context);
        setView(binding.root);
        binding.recyclerView.setAdapter(songAdapter);
    }

    /** Shows the songs the library loads for this list, or the empty view when there are none. */
    public void showSongs(List<Song> songs) {
        // Kind 8 is handed the adapter and picks between the list and the empty view.
        new SwitchCallback(songAdapter, 8, this).invoke(songs);
    }
}
