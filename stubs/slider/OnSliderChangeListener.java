// Stand-in for Material's Slider.OnChangeListener: told when a slider's value changes, and whether the user moved it.
package slider;

import com.google.android.material.slider.BaseSlider;

public interface OnSliderChangeListener {
    void onValueChange(BaseSlider slider, float value, boolean fromUser);
}
