// Stand-in for Material's CheckableImageButton: an image button that can be checkable, checked and pressable.
package com.google.android.material.internal;

import android.content.Context;
import android.widget.Checkable;
import android.widget.ImageButton;

public class CheckableImageButton extends ImageButton implements Checkable {
    public boolean checked;
    public boolean checkable = true;
    public boolean pressable = true;

    public CheckableImageButton(Context context) {
        super(context);
    }

    public boolean isCheckable() {
        return checkable;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        if (checkable && this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    public void setPressable(boolean pressable) {
        this.pressable = pressable;
    }

    @Override
    public void setPressed(boolean pressed) {
        if (pressable) {
            super.setPressed(pressed);
        }
    }
}
