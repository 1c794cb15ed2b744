// Stand-in for Glide's Option keys: names of request options.
package options;

public final class GlideOptions {
    public static final String BOOLEAN_OPTION = "com.bumptech.glide.load.resource.bitmap.Downsampler.DisableHardwareBitmaps";
}
