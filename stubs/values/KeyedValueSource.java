// Stand-in for a value consumer: takes values handed to it; dispatch hands one to every registered consumer.
package values;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public interface KeyedValueSource {
    List<KeyedValueSource> CONSUMERS = new CopyOnWriteArrayList<>();

    void accept(Object value);

    static void dispatch(Object value) {
        for (KeyedValueSource consumer : CONSUMERS) {
            consumer.accept(value);
        }
    }
}
