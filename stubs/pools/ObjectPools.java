// Stand-in for an image loader's factory pools: a thread-safe pool of at most size objects from a factory.
package pools;

import callbacks.PoolCallback;

import java.util.ArrayDeque;

public final class ObjectPools {
    public final int size;
    public final PoolCallback factory;
    public final ArrayDeque<Object> free = new ArrayDeque<>();

    private ObjectPools(int size, PoolCallback factory) {
        this.size = size;
        this.factory = factory;
    }

    public static ObjectPools create(int size, PoolCallback factory) {
        return new ObjectPools(size, factory);
    }
}
