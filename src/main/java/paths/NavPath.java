package paths;

import java.util.ArrayList;

/** Entries of a walk through the navigation tree, child first. */
public final class NavPath {
    public final ArrayList entries;

    public NavPath(int capacity) {
        // The capacity only presizes the list; it starts empty.
        entries = new ArrayList(capacity);
    }
}
