package code.name.monkey.retromusic.activities;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import code.name.monkey.retromusic.util.ArtistUtil;

/** The large-control screen for driving: shows the song's progress and length. */
public class DriveModeActivity extends AppCompatActivity {
    public TextView songCurrentProgress;
    public TextView songTotalTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        songCurrentProgress = new TextView(this);
        songTotalTime = new TextView(this);
        root.addView(songCurrentProgress);
        root.addView(songTotalTime);
        setContentView(root);
    }

    public void updateProgress(int progress, int total) {
        songCurrentProgress.setText(ArtistUtil.readableDuration(progress));
        songTotalTime.setText(ArtistUtil.readableDuration(total));
    }
}
