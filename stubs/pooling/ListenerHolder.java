// Stand-in for AndroidX customview's pooling container listener holder kept in a view tag.
package pooling;

import java.util.ArrayList;

public final class ListenerHolder {
    public final ArrayList listeners = new ArrayList();
}
