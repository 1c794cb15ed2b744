// Stand-in for Material's BaseSlider: a value up to valueTo, set in code or by touch, told to its listeners.
package com.google.android.material.slider;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import slider.OnSliderChangeListener;

/**
 * Here setValue takes any float, without the range and step checks that Material's slider applies.
 */
public class BaseSlider extends View {
    private final List<OnSliderChangeListener> listeners = new ArrayList<>();
    private float value;
    private float valueTo = 1f;

    public BaseSlider(Context context) {
        super(context);
    }

    public float getValue() { return value; }

    public void setValueTo(float valueTo) { this.valueTo = valueTo; }

    public void addOnChangeListener(OnSliderChangeListener listener) { listeners.add(listener); }

    public void setValue(float value) { update(value, false); }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        update(valueTo * Math.max(0f, Math.min(1f, event.getX() / getWidth())), true);
        return true;
    }

    private void update(float value, boolean fromUser) {
        if (value == this.value) return;
        this.value = value;
        for (OnSliderChangeListener listener : listeners) listener.onValueChange(this, value, fromUser);
    }
}
