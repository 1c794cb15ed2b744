package code.name.monkey.retromusic.fragments.base;

import android.animation.ValueAnimator;
import android.content.Context;

import androidx.fragment.app.Fragment;

import app.tasks.PlayerAnimatorListener;
import code.name.monkey.retromusic.R;
import databinding.FragmentPlayerBinding;
import palette.MediaColors;

/** A now-playing screen: its views and its playback controls are made when it is attached. */
public abstract class AbsPlayerFragment extends Fragment {
    public FragmentPlayerBinding binding;
    public AbsPlayerControlsFragment playbackControlsFragment;
    /** The colour the gradient background last animated to. */
    public int lastColor;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        binding = new FragmentPlayerBinding(context);
        setView(binding.root);
        playbackControlsFragment = new AbsPlayerControlsFragment();
        getChildFragmentManager().add(R.id.playback_controls_fragment, playbackControlsFragment);
    }

    /** Animates the gradient background from the last colour to the new one with PlayerAnimatorListener of that kind. */
    protected void animateColor(int kind, MediaColors colors) {
        ValueAnimator animator = ValueAnimator.ofArgb(lastColor, colors.backgroundColor);
        animator.addUpdateListener(new PlayerAnimatorListener(kind, this));
        animator.start();
        lastColor = colors.backgroundColor;
    }
}
