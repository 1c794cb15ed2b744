/*
 * A small now-playing fragment that builds its own toolbar binding when attached. If its host is a
 * MusicServiceActivity, it subscribes to music-service events. On a meta change it starts a colour
 * load, with itself as the listener. The colours that come back are posted to the main looper
 * inside a DispatchTask, so the UI work runs on the main thread whatever thread delivered them.
 */
package code.name.monkey.retromusic.fragments.player.tiny;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.playback.dispatch.DispatchTask;
import code.name.monkey.retromusic.activities.base.MusicServiceActivity;
import code.name.monkey.retromusic.interfaces.MusicServiceEventListener;
import colors.ColorListener;
import databinding.TinyPlayerBinding;
import palette.MediaColors;

/** The tiny now-playing screen; its toolbar takes the song's colours. */
public class TinyPlayerFragment extends Fragment implements ColorListener, MusicServiceEventListener {
    public TinyPlayerBinding _binding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The binding must exist before setView, which takes the binding's toolbar as the
        // fragment's view.
        _binding = new TinyPlayerBinding(context);
        setView(_binding.toolbar);
        // With any other host no listener is registered, so this fragment gets no service
        // callbacks through this path.
        if (context instanceof MusicServiceActivity) {
            ((MusicServiceActivity) context).addMusicServiceEventListener(this);
        }
    }

    @Override
    public void onPlayingMetaChanged() {
        // requireContext throws if the fragment is no longer attached when the event arrives.
        MediaColors.load(requireContext(), this);
    }

    @Override
    public void onColorChanged(MediaColors colors) {
        new Handler(Looper.getMainLooper()).post(new DispatchTask(this, 18, colors));
    }
}
