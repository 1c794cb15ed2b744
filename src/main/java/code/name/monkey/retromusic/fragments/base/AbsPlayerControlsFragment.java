package code.name.monkey.retromusic.fragments.base;

import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import code.name.monkey.retromusic.util.ArtistUtil;

/** Player controls: shows the song's progress and length. */
public class AbsPlayerControlsFragment extends Fragment {
    public TextView songCurrentProgress;
    public TextView songTotalTime;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        songCurrentProgress = new TextView(context);
        songTotalTime = new TextView(context);
    }

    public void updateProgress(int progress, int total) {
        songCurrentProgress.setText(ArtistUtil.readableDuration(progress));
        songTotalTime.setText(ArtistUtil.readableDuration(total));
    }
}
