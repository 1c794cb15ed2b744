// Stand-in for Play services' version constant: the lowest services version this build accepts.
package app.dialog;

public final class GmsVersion {
    /**
     * Fixed at 1; Play services' constant holds the library's real version code.
     */
    public static final int version = 1;
}
