// Stand-in for Material's MaterialCalendar: the date picker page and its day frame.
package com.google.android.material.datepicker;

import android.view.View;

import androidx.fragment.app.Fragment;

public class MaterialCalendar extends Fragment {
    public View dayFrame;
}
