/*
 * Binds a Lut into a prepared SQL UPDATE on the `lut` table, matching the row by path. The
 * superclass receives the database, createQuery supplies the statement text, and bind fills it for
 * one Lut by handing off to bindValues. The placeholder numbering in the query fixes the order
 * bindValues must follow: six SET columns, then the path again as the WHERE key.
 */
package o;

final class LutUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    // Rolling counters; at some checks an odd value leads to a deliberate null dereference.
    private static int cycle = 0;
    private static int step = 1;
    private LutDatabase lutDatabase;

    /**
     * Only the RoomDatabase goes to the superclass; the LutDatabase is kept in the field.
     */
    LutUpdateAdapter(LutDatabase lutDatabase, RoomDatabase database) {
        super(database);
        this.lutDatabase = lutDatabase;
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        int i = step + 119;
        cycle = i % 128;
        // The cast assumes each bound object is a Lut; anything else throws ClassCastException
        // before any value is bound.
        bindValues(supportSQLiteStatement, (Lut) obj);
        int i2 = step + 78 - 1;
        cycle = i2 % 128;
    }

    @Override
    public final String createQuery() {
        int i = cycle;
        int i2 = i | 89;
        int i3 = i & 89;
        int i4 = (i2 << 1) - (i2 ^ i3);
        step = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
        }
        int i5 = step;
        cycle = ((i5 & 45) + (i5 | 45)) % 128;
        // OR ABORT makes a constraint violation end this statement and undo its changes;
        // placeholders 1 to 6 set the columns in the listed order and 7 picks the row by path.
        return "UPDATE OR ABORT `lut` SET `path` = ?,`nickname` = ?,`filename` = ?,`format` = ?,`points` = ?,`position` = ? WHERE `path` = ?";
    }

    private void bindValues(SupportSQLiteStatement supportSQLiteStatement, Lut lut) {
        boolean pathIsNull;
        int i = step;
        int i2 = (i & 25) + (i | 25);
        cycle = i2 % 128;
        if (i2 % 2 == 0) {
            pathIsNull = lut.getPath() == null;
        } else {
            String path = lut.getPath();
            ((Object) null).hashCode();
            pathIsNull = path == null;
        }
        // A present path fills slot 1 as text; a null one is bound as SQL NULL, so slot 1 is set
        // in both cases.
        if (!pathIsNull) {
            supportSQLiteStatement.bindString(1, lut.getPath());
        } else {
            int i5 = cycle + 40 - 1;
            step = i5 % 128;
            supportSQLiteStatement.bindNull(1);
        }
        int i6 = step;
        int i7 = i6 & 21;
        int i8 = i7 + (i6 | 21);
        cycle = i8 % 128;
        // Nickname goes to slot 2: the ternary gives 7 for a null nickname, which differs from 20
        // and takes the NULL branch, while a present nickname gives 20 and is bound as text.
        if ((lut.getNickname() == null ? 7 : 20) != 20) {
            int i9 = cycle;
            int i10 = (i9 & 1) + (i9 | 1);
            step = i10 % 128;
            supportSQLiteStatement.bindNull(2);
            int i11 = step;
            cycle = (i11 + 22 - 1) % 128;
        } else {
            supportSQLiteStatement.bindString(2, lut.getNickname());
            int i13 = cycle + 107;
            step = i13 % 128;
        }
        int i14 = 15;
        if ((lut.getFilename() == null ? 15 : 10) == 15) {
            int i15 = cycle;
            int i16 = ((i15 ^ 3) + ((i15 & 3) << 1)) % 128;
            step = i16;
            if (!(i16 % 2 != 0)) {
                i14 = '=';
            }
            if (i14 != 61) {
                supportSQLiteStatement.bindNull(3);
            } else {
                supportSQLiteStatement.bindNull(4);
            }
            int i17 = cycle;
            step = ((i17 & 65) + (i17 | 65)) % 128;
        } else {
            // A present filename is bound as text in slot 3.
            supportSQLiteStatement.bindString(3, lut.getFilename());
            int i19 = step + 73;
            cycle = i19 % 128;
        }
        if (lut.getFormat() == null) {
            int i25 = cycle;
            int i29 = ((i25 | 9) << 1) - (i25 ^ 9);
            step = i29 % 128;
            if (i29 % 2 == 0) {
                supportSQLiteStatement.bindNull(2);
            } else {
                supportSQLiteStatement.bindNull(4);
            }
            int i30 = cycle;
            int i31 = i30 | 107;
            int i32 = (i31 << 1) - (i30 ^ 107);
            step = i32 % 128;
        } else {
            LutFormat format = lut.getFormat();
            int i34 = step;
            int i35 = ((i34 & 87) - (~(i34 | 87))) - 1;
            cycle = i35 % 128;
            // The enum is stored as the string LutDatabase.convertFormat returns, in slot 4.
            supportSQLiteStatement.bindString(4, LutDatabase.convertFormat(format));
            int i36 = step;
            int i37 = i36 & 93;
            int i38 = i36 ^ 93;
            cycle = (i38 + (i37 << 1)) % 128;
        }
        // Points and position fill slots 5 and 6 through bindLong, with no null case.
        supportSQLiteStatement.bindLong(5, lut.getPoints());
        int i40 = step;
        int i41 = (i40 & 109) + (i40 | 109);
        cycle = i41 % 128;
        if (i41 % 2 == 0) {
            supportSQLiteStatement.bindLong(6, lut.getPosition());
            pathIsNull = lut.getPath() == null;
        } else {
            supportSQLiteStatement.bindLong(6, lut.getPosition());
            String path = lut.getPath();
            int length = ((Object[]) null).length;
            pathIsNull = path == null;
        }
        // Slot 7 repeats the path as the WHERE key; since SQL's `path = NULL` is never true, a Lut
        // with a null path updates no row.
        if (pathIsNull) {
            supportSQLiteStatement.bindNull(7);
            int i43 = step;
            cycle = ((i43 & 65) + (i43 | 65)) % 128;
            return;
        }
        supportSQLiteStatement.bindString(7, lut.getPath());
        int i44 = step + 51;
        cycle = i44 % 128;
    }
}
