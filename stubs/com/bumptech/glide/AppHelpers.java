// Stand-in for small library helpers: the changed-row count of a driver connection and tagged logging.
package com.bumptech.glide;

import android.util.Log;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class AppHelpers {
    private AppHelpers() {
    }

    /** Rows changed by the last write on this connection. */
    public static int getChangedRowCount(SQLiteConnection connection) {
        try (SQLiteStatement statement = connection.prepare("SELECT changes()")) {
            statement.step();
            return (int) statement.getLong(0);
        }
    }

    public static void logD(String message, Object owner) {
        Log.d(owner.getClass().getSimpleName(), message);
    }

    public static void logE(String message, Object owner) {
        Log.e(owner.getClass().getSimpleName(), message);
    }
}
