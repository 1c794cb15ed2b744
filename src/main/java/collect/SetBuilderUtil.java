package collect;

import kotlin.collections.builders.SetBuilder;

/**
 * Lets Java callers seal a Kotlin SetBuilder and keep it as the set.
 */
public final class SetBuilderUtil {
    /** Seals the builder into a read-only set; the builder itself is that set. */
    public static SetBuilder build(SetBuilder builder) {
        builder.build();
        return builder;
    }
}
