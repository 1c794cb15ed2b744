// Stand-in for an image loader's factory pools: made for a size and a factory; nothing draws from it here.
package pools;

import callbacks.PoolCallback;

public final class ObjectPools {
    private ObjectPools() {
    }

    public static ObjectPools create(int size, PoolCallback factory) {
        return new ObjectPools();
    }
}
