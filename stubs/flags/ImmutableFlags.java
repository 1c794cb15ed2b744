// Stand-in for the player library's flag set: the flags a builder collected.
package flags;

import android.util.SparseBooleanArray;

public final class ImmutableFlags {
    public final SparseBooleanArray flags;

    public ImmutableFlags(SparseBooleanArray flags) {
        this.flags = flags;
    }
}
