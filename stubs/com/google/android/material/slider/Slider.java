// Stand-in for Material's Slider: a single-value slider.
package com.google.android.material.slider;

import android.content.Context;

public class Slider extends BaseSlider {
    public Slider(Context context) {
        super(context);
    }
}
