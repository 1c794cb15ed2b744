// Stand-in for Play services' Task: a finished piece of work with its result or failure.
package com.google.android.gms.tasks;

public class Task {
    private final Exception failure;

    public Task(Exception failure) {
        this.failure = failure;
    }

    /** True when the task finished without a failure. */
    public boolean isSuccessful() {
        return failure == null;
    }
}
