/*
 * Shares one fixed array of ten int constants for lookup by index.
 */
package app.ui.pager;

public abstract class DotsAttributes {
    public static final int[] dotAttributes = {2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096,
            2130969097, 2130969098, 2130969099};
}
