// Stand-in for Material's BottomSheetBehavior: one behaviour per sheet view, holding its state and telling its callbacks.
package com.google.android.material.bottomsheet;

import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Here from() makes a behaviour for any view, unlike Material, which throws when the view's layout
 * params carry no BottomSheetBehavior. setState also changes the state at once, giving onSlide
 * only 1 or 0.
 */
public class BottomSheetBehavior<V extends View> {
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;

    private static final WeakHashMap<View, BottomSheetBehavior<?>> BEHAVIORS = new WeakHashMap<>();

    private final V view;
    private final List<BottomSheetCallback> callbacks = new ArrayList<>();
    private int state = STATE_COLLAPSED;

    private BottomSheetBehavior(V view) {
        this.view = view;
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        BottomSheetBehavior<?> behavior = BEHAVIORS.get(view);
        if (behavior == null) {
            behavior = new BottomSheetBehavior<>(view);
            BEHAVIORS.put(view, behavior);
        }
        return (BottomSheetBehavior<V>) behavior;
    }

    public void addBottomSheetCallback(BottomSheetCallback callback) {
        callbacks.add(callback);
    }

    public int getState() {
        return state;
    }

    /** Moves the sheet: a drag or settle reports the slide offset of the state it heads for. */
    public void setState(int newState) {
        if (newState == state) {
            return;
        }
        state = newState;
        for (BottomSheetCallback callback : new ArrayList<>(callbacks)) {
            if (newState == STATE_EXPANDED || newState == STATE_COLLAPSED) {
                callback.onSlide(view, newState == STATE_EXPANDED ? 1f : 0f);
            }
            callback.onStateChanged(view, newState);
        }
    }

    public abstract static class BottomSheetCallback {
        public abstract void onStateChanged(View bottomSheet, int newState);

        public abstract void onSlide(View bottomSheet, float slideOffset);
    }
}
