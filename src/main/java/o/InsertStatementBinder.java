/*
 * Stores a Lut entity in the `lut` table with INSERT OR REPLACE. If a row with the same key
 * already exists, it is replaced rather than the insert failing. The adapter base class takes the
 * SQL from createQuery and calls bind, which casts the entity to Lut and hands it to bindFields.
 * bindFields fills the six placeholders in column order, turning the format value into text
 * through LutDaoImpl.formatToString. Each method also rewrites the static counters guard and
 * state, which all instances of this class share.
 */
package o;

@SuppressWarnings("all")
final class InsertStatementBinder extends EntityInsertAdapter {

    // Scrambled counters; only their parity is ever checked.
    private static int state = 1;
    private static int guard;

    private LutDaoImpl owner;

    InsertStatementBinder(final LutDaoImpl owner, final Database database) {
        super(database);
        this.owner = owner;
    }

    @Override
    public final void bind(final SqlStatement stmt, final Object entity) {
        int i1 = guard & 41;
        int i2 = -(-((guard ^ 41) | i1));
        int i = (i1 & i2) + (i2 | i1);
        state = i % 128;
        int i3 = i % 2;
        bindFields(stmt, (Lut) entity);
        int i4 = guard + 68 - 1;
        state = i4 % 128;
        if (i4 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Placeholder indexes 1 to 6 follow the column list in createQuery: path, nickname, filename,
     * format, points, position. If either side is reordered without the other, values land in the
     * wrong columns.
     */
    private void bindFields(final SqlStatement stmt, final Lut entity) {
        int i = guard;
        int i1 = i ^ 61;
        int i2 = ((i & 61) | i1) << 1;
        int i3 = -i1;
        int i4 = (i2 & i3) + (i2 | i3);
        state = i4 % 128;
        int i5 = i4 % 2;
        // Each nullable string is bound as text when present and as SQL NULL when absent, so
        // bindString is never handed a null.
        if (entity.getPath() != null) {
            stmt.bindString(1, entity.getPath());
            int i6 = guard;
            int i7 = (i6 & ~27) | (~i6 & 27);
            int i8 = (i6 & 27) << 1;
            int i9 = (i7 ^ i8) + ((i8 & i7) << 1);
            state = i9 % 128;
            int i10 = i9 % 2;
        } else {
            int i6 = guard;
            int i7 = i6 & 91;
            int i8 = ((i6 ^ 91) | i7) << 1;
            int i9 = -((i6 | 91) & ~i7);
            int i10 = (i8 ^ i9) + ((i9 & i8) << 1);
            state = i10 % 128;
            int i11 = i10 % 2;
            stmt.bindNull(1);
            int i12 = state;
            int i13 = i12 | 87;
            int i14 = i13 << 1;
            int i15 = -(~(i12 & 87) & i13);
            int i16 = ((i14 | i15) << 1) - (i15 ^ i14);
            guard = i16 % 128;
            int i17 = i16 % 2;
        }
        if (entity.getNickname() != null) {
            stmt.bindString(2, entity.getNickname());
            int i7 = state;
            int i8 = i7 & 63;
            int i9 = (((i7 ^ 63) | i8) << 1) - ((i7 | 63) & ~i8);
            guard = i9 % 128;
            int i10 = i9 % 2;
        } else {
            int i7 = state;
            int i8 = ((i7 | 103) << 1) - (i7 ^ 103);
            guard = i8 % 128;
            int i9 = i8 % 2;
            stmt.bindNull(2);
            int i10 = guard;
            int i11 = ((i10 | 55) << 1) - ~-(i10 ^ 55) - 1;
            state = i11 % 128;
            int i12 = i11 % 2;
        }
        // The null test is inverted here, but the rule is the same: a null filename binds NULL at
        // index 3, otherwise the text goes in.
        if (entity.getFilename() == null) {
            int i8 = state;
            int i9 = ((i8 ^ 17) | (i8 & 17)) << 1;
            int i10 = -((~i8 & 17) | (i8 & ~17));
            int i11 = (i9 ^ i10) + ((i10 & i9) << 1);
            guard = i11 % 128;
            int i12 = i11 % 2;
            stmt.bindNull(3);
            int i15 = state;
            int i16 = i15 & 73;
            int i13 = ((i15 | 73) & ~i16) - ~(i16 << 1) - 1;
            guard = i13 % 128;
            int i14 = i13 % 2;
        } else {
            stmt.bindString(3, entity.getFilename());
            int i9 = state + 17;
            guard = i9 % 128;
            int i11 = i9 % 2;
        }
        if (entity.getFormat() != null) {
            // format is stored as the text returned by LutDaoImpl.formatToString. A null format
            // skips the conversion and binds NULL at index 4 instead.
            stmt.bindString(4, LutDaoImpl.formatToString(entity.getFormat()));
            int i10 = guard;
            int i8 = (i10 & 47) + (i10 | 47);
            state = i8 % 128;
            int i9 = i8 % 2;
        } else {
            int i8 = state;
            int i9 = i8 & 31;
            int i10 = (i8 ^ 31) | i9;
            int i11 = (i9 ^ i10) + ((i10 & i9) << 1);
            guard = i11 % 128;
            int i12 = i11 % 2;
            stmt.bindNull(4);
            int i13 = state + 5 - 1 - 1;
            guard = i13 % 128;
            int i14 = i13 % 2;
        }
        // points and position are bound with bindLong, with no NULL branch, so these two columns
        // always receive a number.
        stmt.bindLong(5, entity.getPoints());
        int i8 = guard;
        int i9 = i8 & 85;
        int i10 = i9 - ~-(-((i8 ^ 85) | i9)) - 1;
        state = i10 % 128;
        if ((i10 % 2 == 0 ? 'Q' : (char) 24) != 24) {
            stmt.bindLong(6, entity.getPosition());
            int length = ((Object[]) null).length;
        } else {
            stmt.bindLong(6, entity.getPosition());
        }
        int i11 = guard + 92 - 1;
        state = i11 % 128;
        if (i11 % 2 == 0) {
            int i12 = 95 / 0;
        }
    }

    @Override
    public final String createQuery() {
        int i = state;
        int i1 = i & 19;
        int i2 = (i | 19) & ~i1;
        int i3 = -(-(i1 << 1));
        int i4 = ((i2 | i3) << 1) - (i2 ^ i3);
        guard = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 19 / 0;
        }
        // OR REPLACE makes saving an entity with an existing key overwrite the stored row. The six
        // ? are indexes 1 to 6, filled in order by bindFields.
        return "INSERT OR REPLACE INTO `lut` (`path`,`nickname`,`filename`,`format`,`points`,`position`) VALUES (?,?,?,?,?,?)";
    }
}
