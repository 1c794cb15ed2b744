// Stand-in for the event store's context query (obfuscated name): the transport contexts that have pending events.
package ke;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class c_2 implements Function<SQLiteDatabase, Object> {
    public c_2(int kind) {
    }

    @Override
    public Object apply(SQLiteDatabase db) {
        List<ka.i> contexts = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("SELECT DISTINCT t.backend_name, t.priority FROM transport_contexts t, events e WHERE e.context_id = t._id", new String[0])) {
            while (cursor.moveToNext()) {
                contexts.add(new ka.i(cursor.getString(0), cursor.getInt(1)));
            }
        }
        return contexts;
    }
}
