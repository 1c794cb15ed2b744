package code.name.monkey.retromusic.fragments.player.color;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.playback.dispatch.DispatchTask;
import colors.ColorListener;
import databinding.ColorPlayerBinding;
import palette.MediaColors;

/** The colour now-playing screen; its toolbar takes the song's colours. */
public class ColorFragment extends Fragment implements ColorListener {
    public ColorPlayerBinding _binding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _binding = new ColorPlayerBinding(context);
        setView(_binding.toolbar);
    }

    @Override
    public void onColorChanged(MediaColors colors) {
        new Handler(Looper.getMainLooper()).post(new DispatchTask(this, 2, colors));
    }
}
