// Stand-in for Room's foreign key column pair: one row of PRAGMA foreign_key_list, ordered by id then seq.
package schema;

public final class ForeignKeyRef implements Comparable<ForeignKeyRef> {
    public final int id;
    public final int seq;
    public final String fromColumn;
    public final String toColumn;

    public ForeignKeyRef(int id, int seq, String fromColumn, String toColumn) {
        this.id = id;
        this.seq = seq;
        this.fromColumn = fromColumn;
        this.toColumn = toColumn;
    }

    @Override
    public int compareTo(ForeignKeyRef other) {
        return id != other.id ? Integer.compare(id, other.id) : Integer.compare(seq, other.seq);
    }
}
