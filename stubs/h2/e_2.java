// Stand-in for the event store's metrics reader (obfuscated name): turns drop-counter rows into client metrics.
package h2;

import android.database.Cursor;
import android.database.DatabaseUtils;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.io.File;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public class e_2 implements Function<Cursor, Object> {
    private final ra.i store;
    private final Map<Object, Object> map;
    private final d0.f_2 builder;

    public e_2(ra.i store, Map<Object, Object> map, d0.f_2 builder, int kind) {
        this.store = store;
        this.map = map;
        this.builder = builder;
    }

    /** Groups the rows (log_source, reason, events_dropped_count) by source and builds the metrics. */
    @SuppressWarnings("unchecked")
    @Override
    public Object apply(Cursor cursor) {
        while (cursor.moveToNext()) {
            LogEventDropped dropped = new LogEventDropped(cursor.getLong(2), LogEventDropped.Reason.values()[cursor.getInt(1)]);
            ((List<Object>) map.computeIfAbsent(cursor.getString(0), k -> new ArrayList<>())).add(dropped);
        }
        List<Object> sources = (List<Object>) builder.o;
        for (Map.Entry<Object, Object> entry : map.entrySet()) {
            sources.add(new AbstractMap.SimpleEntry<>(entry.getKey(), entry.getValue()));
        }
        long lastUpload = DatabaseUtils.longForQuery(store.a(), "SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", null);
        builder.m = new long[] {lastUpload, store.m.j()};
        builder.n = new File(store.a().getPath()).length();
        return new na.a_2(builder.m, Collections.unmodifiableList(sources), builder.n, (String) builder.p);
    }
}
