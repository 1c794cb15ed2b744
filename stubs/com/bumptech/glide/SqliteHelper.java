// Stand-in for Room's SQLite helper (obfuscated package) as SwitchCallback names it: AppHelpers' changed-row count.
package com.bumptech.glide;

import androidx.sqlite.SQLiteConnection;

public final class SqliteHelper {
    public static int getTotalChangedRows(SQLiteConnection connection) {
        return AppHelpers.getChangedRowCount(connection);
    }
}
