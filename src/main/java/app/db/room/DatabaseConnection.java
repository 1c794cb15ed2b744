package app.db.room;

import android.database.sqlite.SQLiteDatabase;

/** The opened playlist database that a driver connection runs its statements on. */
public final class DatabaseConnection {
    /**
     * Never closed by this class; whoever opened the database closes it.
     */
    public final SQLiteDatabase database;

    public DatabaseConnection(SQLiteDatabase database) {
        this.database = database;
    }
}
