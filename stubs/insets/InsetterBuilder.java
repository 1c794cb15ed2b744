// Stand-in for Insetter's builder: holds the setup (padding sides, margin sides, animating types) its block fills in.
package insets;

public final class InsetterBuilder {
    public android.support.v4.media.session.z_2 config;
}
