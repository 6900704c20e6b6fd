/*
 * Writes a ConfigMetadata as a `configmetadata` row of clip path, key and value through an INSERT
 * OR REPLACE statement. The parent adapter reads the SQL from createQuery and calls bind for each
 * entity. bind casts the entity and delegates to bindFields. bindFields binds the three columns in
 * placeholder order, using SQL NULL for any getter that returns null. The static counters are
 * shared across instances and change on every call.
 */
package o;

final class TrackSelectionUtil$AdaptiveTrackSelectionFactory$2 extends InsertionAdapter {

    private TrackSelectionUtil$AdaptiveTrackSelectionFactory factory;

    // Control-flow counters updated on every call; some of their states end in a NullPointerException.
    private static int flowSeed = 0;
    private static int flowState = 1;

    /**
     * The database goes to the parent adapter; the stored factory is not used by any method here.
     */
    TrackSelectionUtil$AdaptiveTrackSelectionFactory$2(TrackSelectionUtil$AdaptiveTrackSelectionFactory trackSelectionUtil$AdaptiveTrackSelectionFactory, Database database) {
        super(database);
        this.factory = trackSelectionUtil$AdaptiveTrackSelectionFactory;
    }

    @Override
    public final void bind(SqlStatement supportSQLiteStatement, Object obj) {
        int i = flowState + 35;
        flowSeed = i % 128;
        // Passing an object that is not a ConfigMetadata fails here with ClassCastException.
        bindFields(supportSQLiteStatement, (ConfigMetadata) obj);
        int i2 = flowSeed + 33;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Positions 1 to 3 map to clip_path, key and value. Each getter is read again for binding
     * rather than cached.
     */
    private static void bindFields(SqlStatement supportSQLiteStatement, ConfigMetadata type) {
        int i = flowSeed + 119;
        flowState = i % 128;
        // On a first call flowSeed is 0, so i is 119 and odd, and this block is skipped.
        if (i % 2 == 0) {
            type.clipPath();
            int length = ((Object[]) null).length;
        }
        // A null clip path is stored as SQL NULL, not as an empty string.
        if (type.clipPath() == null) {
            supportSQLiteStatement.bindNull(1);
            int i2 = flowState + 87;
            flowSeed = i2 % 128;
        } else {
            supportSQLiteStatement.bindString(1, type.clipPath());
            int i3 = flowState + 13;
            flowSeed = i3 % 128;
        }
        if (type.key() != null) {
            supportSQLiteStatement.bindString(2, type.key());
            int i4 = flowSeed + 75;
            flowState = i4 % 128;
        } else {
            int i5 = flowSeed + 79;
            flowState = i5 % 128;
            if (i5 % 2 == 0) {
                supportSQLiteStatement.bindNull(4);
            } else {
                supportSQLiteStatement.bindNull(2);
            }
        }
        // A null value binds NULL and returns early, skipping the counter update at the end of the
        // method.
        if (type.value() == null) {
            int i6 = flowState + 117;
            flowSeed = i6 % 128;
            if (i6 % 2 == 0) {
                supportSQLiteStatement.bindNull(3);
            } else {
                supportSQLiteStatement.bindNull(5);
            }
            int i7 = flowSeed + 69;
            flowState = i7 % 128;
            if (i7 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return;
        }
        supportSQLiteStatement.bindString(3, type.value());
        int i8 = flowSeed + 77;
        flowState = i8 % 128;
        if (i8 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public final String createQuery() {
        int i = flowSeed + 15;
        flowState = i % 128;
        // With OR REPLACE, SQLite deletes any existing row that conflicts on a unique or primary
        // key before inserting, so a repeated insert overwrites the row and does not fail.
        String str = "INSERT OR REPLACE INTO `configmetadata` (`clip_path`,`key`,`value`) VALUES (?,?,?)";
        int i2 = flowState + 95;
        flowSeed = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return str;
    }
}
