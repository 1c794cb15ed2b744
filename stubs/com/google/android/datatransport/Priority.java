// Stand-in for the data transport's event priority.
package com.google.android.datatransport;

public enum Priority {
    /**
     * Lacks HIGHEST, which the data transport's Priority also has.
     */
    DEFAULT, VERY_LOW
}
