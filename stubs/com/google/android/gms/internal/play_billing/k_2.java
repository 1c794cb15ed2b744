// Stand-in for obfuscated library helpers: a statement's column index by name.
package com.google.android.gms.internal.play_billing;

import androidx.sqlite.SQLiteStatement;

public final class k_2 {
    /** The index of the named result column, or -1 when the statement has none by that name. */
    public static int e(SQLiteStatement statement, String name) {
        int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            if (name.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        return -1;
    }

    /** Shows text in a toast of the given duration. */
    public static void z(int duration, android.content.Context context, String text) {
        android.widget.Toast.makeText(context, text, duration).show();
    }
}
