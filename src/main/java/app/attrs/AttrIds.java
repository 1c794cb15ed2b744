/*
 * Static int-array constants of attribute ids for styled-attribute lookups; primaryAttrs and
 * secondaryAttrs hold the same single id.
 */
package app.attrs;

public abstract class AttrIds {
    public static final int[] primaryAttrs = {16842755};
    public static final int[] secondaryAttrs =
            {
                    16842755
            };
    public static final int[] themeAttrs = {2130969060};
}
