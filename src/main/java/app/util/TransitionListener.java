package app.util;

/** Told as a view transition starts, pauses, resumes, ends or is cancelled. */
public interface TransitionListener {
    void onTransitionStart(ViewTransition transition);

    void onTransitionEnd(ViewTransition transition);

    void onTransitionCancel(ViewTransition transition);

    /**
     * Pause and resume carry no transition, unlike the other callbacks.
     */
    void onTransitionPause();

    void onTransitionResume();
}
