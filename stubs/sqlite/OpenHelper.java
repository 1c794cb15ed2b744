// Stand-in for Room's bundled open helper: opens the named database and creates its tables once.
package sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * onUpgrade does nothing here; Room's open helper runs migrations on a version upgrade.
 */
public final class OpenHelper extends SQLiteOpenHelper {
    public final String[] createSql;

    public OpenHelper(Context context, String name, int version, String[] createSql) {
        super(context, name, null, version);
        this.createSql = createSql;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String sql : createSql) {
            db.execSQL(sql);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public SQLiteDatabase openDatabase() {
        return getWritableDatabase();
    }
}
