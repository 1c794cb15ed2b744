// Stand-in for shared empty collections.
package collections;

import java.util.Collections;
import java.util.List;

public final class CollectionDefaults {
    private CollectionDefaults() {
    }

    public static final List EMPTY_LIST = Collections.emptyList();
}
