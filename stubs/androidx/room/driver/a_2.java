// Stand-in for Room's driver connection over a support database: runs statements on android.database.sqlite.
package androidx.room.driver;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.db.room.DatabaseConnection;
import sqlite.Statement;
import sqlite.SupportSQLiteConnection;

public final class a_2 implements SupportSQLiteConnection {
    public final DatabaseConnection db;

    public a_2(DatabaseConnection db) {
        this.db = db;
    }

    @Override
    public Statement prepare(String sql) {
        return new BoundStatement(db.database, sql);
    }

    @Override
    public void close() {
        db.database.close();
    }

    static final class BoundStatement implements Statement {
        final SQLiteDatabase database;
        final String sql;
        final boolean query;
        Object[] args = new Object[0];
        Cursor cursor;
        boolean done;

        BoundStatement(SQLiteDatabase database, String sql) {
            this.database = database;
            this.sql = sql;
            String head = sql.trim().toUpperCase(java.util.Locale.ROOT);
            // Queries only: each bound value reaches rawQuery as text, unlike Room's support
            // driver, which binds a long as an integer.
            this.query = head.startsWith("SELECT") || head.startsWith("PRAGMA") || head.startsWith("WITH");
        }

        private void bind(int index, Object value) {
            if (index > args.length) {
                args = java.util.Arrays.copyOf(args, index);
            }
            args[index - 1] = value;
        }

        @Override
        public void bindLong(int index, long value) {
            bind(index, value);
        }

        @Override
        public void bindText(int index, String value) {
            bind(index, value);
        }

        @Override
        public void bindNull(int index) {
            bind(index, null);
        }

        @Override
        public boolean step() {
            if (!query) {
                if (!done) {
                    android.database.sqlite.SQLiteStatement statement = database.compileStatement(sql);
                    try {
                        for (int i = 0; i < args.length; i++) {
                            Object value = args[i];
                            if (value == null) statement.bindNull(i + 1);
                            else if (value instanceof Long) statement.bindLong(i + 1, (Long) value);
                            else statement.bindString(i + 1, value.toString());
                        }
                        statement.execute();
                    } finally {
                        statement.close();
                    }
                    done = true;
                }
                return false;
            }
            return open().moveToNext();
        }

        private Cursor open() {
            if (cursor == null) {
                String[] selection = new String[args.length];
                for (int i = 0; i < args.length; i++) {
                    selection[i] = args[i] == null ? null : args[i].toString();
                }
                cursor = database.rawQuery(sql, selection);
            }
            return cursor;
        }

        @Override
        public int getColumnCount() {
            return open().getColumnCount();
        }

        @Override
        public String getColumnName(int index) {
            return open().getColumnName(index);
        }

        @Override
        public long getLong(int index) {
            return cursor.getLong(index);
        }

        @Override
        public String getText(int index) {
            return cursor.getString(index);
        }

        @Override
        public boolean isNull(int index) {
            return cursor.isNull(index);
        }

        @Override
        public void reset() {
            done = false;
            if (cursor != null) {
                cursor.close();
                cursor = null;
            }
        }

        @Override
        public void close() {
            // Closing only resets, so binding and stepping still work afterwards; Room's driver
            // statements throw once closed.
            reset();
        }
    }
}
