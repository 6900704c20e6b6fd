/*
 * Deletes the `lut` row whose `path` matches a Lut entity, through a parameterized SQL DELETE. The
 * adapter base class, built from a Database, takes the SQL text from createQuery and calls bind to
 * fill its single placeholder. bind casts the entity to Lut and passes it to bindPath. Every
 * method also rewrites the static counters guard and state, which all instances of this class
 * share.
 */
package o;

@SuppressWarnings("all")
final class DeleteStatementBinder extends EntityDeleteAdapter {

    // Scrambled counters; only their parity is ever checked.
    private static int guard;
    private static int state = 1;

    private LutDaoImpl owner;

    DeleteStatementBinder(final LutDaoImpl owner,
            final Database database) {
        super(database);
        this.owner = owner;
    }

    @Override
    public final void bind(final SqlStatement stmt, final Object entity) {
        int i = guard;
        int i1 = i & 13;
        int i2 = (i ^ 13) | i1;
        int i4 = ((i1 | i2) << 1) - (i2 ^ i1);
        state = i4 % 128;
        int i6 = i4 % 2;
        bindPath(stmt, (Lut) entity);
        int i9 = state;
        int i10 = i9 & 87;
        int i7 = ((i9 | 87) & ~i10) - ~-(-(i10 << 1)) - 1;
        guard = i7 % 128;
        if (i7 % 2 == 0) {
            return;
        }
        int i3 = 49 / 0;
    }

    /**
     * Fills placeholder 1, the only one in the WHERE clause. A null path is bound as SQL NULL. In
     * SQL, `path` = NULL is never true, so deleting an entity with no path removes no row.
     */
    private static void bindPath(final SqlStatement stmt, final Lut entity) {
        int i2 = state;
        int i3 = (i2 | 81) << 1;
        int i4 = -(i2 ^ 81);
        int i = (i3 ^ i4) + ((i4 & i3) << 1);
        guard = i % 128;
        int i1 = i % 2;
        if (entity.getPath() != null) {
            stmt.bindString(1, entity.getPath());
            int i5 = guard;
            int i6 = (i5 ^ 44) + ((i5 & 44) << 1);
            int i7 = (i6 & ~0) + (i6 | 0xffffffff);
            state = i7 % 128;
            if (i7 % 2 != 0) {
                return;
            }
            int length = ((Object[]) null).length;
            return;
        }
        int i5 = guard;
        int i6 = (i5 & ~43) | (~i5 & 43);
        int i7 = (i5 & 43) << 1;
        int i8 = (i6 ^ i7) + ((i7 & i6) << 1);
        state = i8 % 128;
        int i9 = i8 % 2;
        stmt.bindNull(1);
        int i10 = state;
        int i11 = ((i10 & ~49) | (~i10 & 49)) + ((i10 & 49) << 1);
        guard = i11 % 128;
        int i12 = i11 % 2;
    }

    @Override
    public final String createQuery() {
        int i2 = state;
        int i3 = ((i2 | 88) << 1) - (i2 ^ 88);
        int i = (i3 & ~0) + (i3 | 0xffffffff);
        guard = i % 128;
        int i1 = i % 2;
        int i4 = state;
        int i5 = (i4 & ~119) | (~i4 & 119);
        int i6 = -(-((i4 & 119) << 1));
        int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
        guard = i7 % 128;
        int i8 = i7 % 2;
        // The single ? is index 1, filled by bindPath. The table and column names are the ones
        // InsertStatementBinder writes to.
        return "DELETE FROM `lut` WHERE `path` = ?";
    }
}
