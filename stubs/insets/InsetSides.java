// Stand-in for Insetter's side setting: per side, the window inset types (WindowInsets.Type masks) applied there.
package insets;

public final class InsetSides {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
