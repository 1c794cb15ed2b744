// Stand-in for Room's schema reading helpers: foreign key column pairs and one index from SQLite's PRAGMAs.
package schemareader;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.google.android.gms.internal.play_billing.k_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

import schema.ForeignKeyRef;
import schema.IndexInfo;

public final class SchemaReader {
    /** Every row of a PRAGMA foreign_key_list statement as a column pair, sorted by key id then position. */
    public static List<ForeignKeyRef> readForeignKeys(SQLiteStatement statement) {
        int id = k_2.e(statement, "id");
        int seq = k_2.e(statement, "seq");
        int from = k_2.e(statement, "from");
        int to = k_2.e(statement, "to");
        List<ForeignKeyRef> refs = new ArrayList<>();
        while (statement.step()) {
            refs.add(new ForeignKeyRef((int) statement.getLong(id), (int) statement.getLong(seq), statement.getText(from), statement.getText(to)));
        }
        Collections.sort(refs);
        return refs;
    }

    /** The named index's key columns in order from PRAGMA index_xinfo, or null when its columns can't be read. */
    public static IndexInfo readIndex(SQLiteConnection connection, String name, boolean unique) {
        SQLiteStatement statement = connection.prepare("PRAGMA index_xinfo(`" + name + "`)");
        try {
            int seqno = k_2.e(statement, "seqno");
            int cid = k_2.e(statement, "cid");
            int column = k_2.e(statement, "name");
            int desc = k_2.e(statement, "desc");
            if (seqno == -1 || cid == -1 || column == -1 || desc == -1) {
                return null;
            }
            TreeMap<Integer, String> columns = new TreeMap<>();
            TreeMap<Integer, String> orders = new TreeMap<>();
            while (statement.step()) {
                // cid below 0 marks the rowid or an expression, not a table column
                if (statement.getLong(cid) < 0) {
                    continue;
                }
                int position = (int) statement.getLong(seqno);
                columns.put(position, statement.getText(column));
                orders.put(position, statement.getLong(desc) > 0 ? "DESC" : "ASC");
            }
            return new IndexInfo(unique, new ArrayList<>(columns.values()), new ArrayList<>(orders.values()));
        } finally {
            statement.close();
        }
    }
}
