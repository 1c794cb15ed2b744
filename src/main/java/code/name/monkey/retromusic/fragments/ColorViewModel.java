/*
 * Holds one colour as LiveData for observers; it has no value until one is set or posted.
 */
package code.name.monkey.retromusic.fragments;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The now-playing screen's current colour. */
public class ColorViewModel extends ViewModel {
    public final MutableLiveData<Integer> color = new MutableLiveData<>();
}
