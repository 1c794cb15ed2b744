// Stand-in for an image-loading progress target: shows a load's progress (0..1) on a progress bar.
package progress;

import android.widget.ProgressBar;

public class ProgressTarget<T, Z> {
    public final ProgressBar progressBar;

    public ProgressTarget(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public void updateProgress(float progress) {
        progressBar.setProgress(Math.round(progress * progressBar.getMax()));
    }
}
