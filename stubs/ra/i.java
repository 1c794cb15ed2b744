// Stand-in for the event transport's SQLite event store (obfuscated name): events, transport contexts and drop counters.
package ra;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.function.Function;

public class i extends SQLiteOpenHelper {
    /** The store's clock: j() is the current time in ms. */
    public interface Clock {
        long j();
    }

    /** The store's settings: d is how long (ms) an event is kept. */
    public static final class Config {
        public final long d;

        public Config(long d) {
            this.d = d;
        }
    }

    public final Clock m;
    public final Config o;

    public i(Context context, String name, Clock m, Config o) {
        super(context, name, null, 1);
        this.m = m;
        this.o = o;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Reduced schema; the real store has more event columns and separate tables for event
        // metadata and payloads.
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL, events_dropped_count INTEGER NOT NULL, PRIMARY KEY (log_source, reason))");
        db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms INTEGER NOT NULL)");
        db.execSQL("INSERT INTO global_log_event_state VALUES (?)", new Object[] {m.j()});
    }

    /**
     * Empty here; the real store migrates older schemas on upgrade.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public SQLiteDatabase a() {
        return getWritableDatabase();
    }

    /** Adds count to the events dropped from logSource for reason. */
    public void s(int count, LogEventDropped.Reason reason, String logSource) {
        SQLiteDatabase db = a();
        Object[] key = {logSource, reason.ordinal()};
        db.execSQL("INSERT OR IGNORE INTO log_event_dropped VALUES (?, ?, 0)", key);
        db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                new Object[] {count, logSource, reason.ordinal()});
    }

    /** Runs function on the database in one transaction and returns its result. */
    public Object q(Function<SQLiteDatabase, Object> function) {
        SQLiteDatabase db = a();
        db.beginTransaction();
        try {
            Object result = function.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** Applies function to cursor and closes the cursor. */
    public static Object E(Cursor cursor, Function<Cursor, Object> function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
