// Stand-in for Material's Slider.OnChangeListener: told when a slider's value changes, and whether the user moved it.
package slider;

import com.google.android.material.slider.c_2;

public interface OnSliderChangeListener {
    void onValueChange(c_2 slider, float value, boolean fromUser);
}
