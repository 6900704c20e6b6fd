/*
 * Builds the delete statement that removes one `configmetadata` row matched by clip path and key.
 * The parent adapter gets the SQL from createQuery and fills its placeholders through bind. bind
 * casts the entity and hands it to bindFields, which binds each column as a string or SQL NULL.
 * Both static counters are shared by every instance and advance on each call.
 */
package o;

final class TrackSelectionUtil$AdaptiveTrackSelectionFactory$1 extends DeletionAdapter {

    private TrackSelectionUtil$AdaptiveTrackSelectionFactory factory;

    // Control-flow counters updated on every call; some of their states end in a NullPointerException.
    private static int flowState = 1;
    private static int flowSeed = 0;

    /**
     * The database goes to the parent adapter; the factory reference is kept but never read here.
     */
    TrackSelectionUtil$AdaptiveTrackSelectionFactory$1(TrackSelectionUtil$AdaptiveTrackSelectionFactory trackSelectionUtil$AdaptiveTrackSelectionFactory, Database database) {
        super(database);
        this.factory = trackSelectionUtil$AdaptiveTrackSelectionFactory;
    }

    @Override
    public final void bind(SqlStatement supportSQLiteStatement, Object obj) {
        int i = flowSeed + 53;
        flowState = i % 128;
        // The cast throws ClassCastException for anything that is not a ConfigMetadata.
        bindFields(supportSQLiteStatement, (ConfigMetadata) obj);
        int i2 = flowState + 49;
        flowSeed = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    private static void bindFields(SqlStatement supportSQLiteStatement, ConfigMetadata entity) {
        int i = flowSeed + 103;
        flowState = i % 128;
        // Binding NULL makes `clip_path` = ? unknown in SQL, so this statement never deletes a row
        // whose clip path is null.
        if (entity.clipPath() == null) {
            int i2 = flowSeed + 109;
            flowState = i2 % 128;
            supportSQLiteStatement.bindNull(1);
            int i3 = flowState + 89;
            flowSeed = i3 % 128;
        } else {
            supportSQLiteStatement.bindString(1, entity.clipPath());
            int i4 = flowSeed + 69;
            flowState = i4 % 128;
        }
        // A non-null key returns early, so the counter updates below run only on the null-key
        // path.
        if (entity.key() != null) {
            supportSQLiteStatement.bindString(2, entity.key());
            int i5 = flowState + 121;
            flowSeed = i5 % 128;
            return;
        }
        int i6 = flowState + 35;
        flowSeed = i6 % 128;
        if (i6 % 2 == 0) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindNull(4);
        }
        int i7 = flowState + 119;
        flowSeed = i7 % 128;
    }

    @Override
    public final String createQuery() {
        int i = flowState + 33;
        flowSeed = i % 128;
        // If createQuery is the first call, flowState is 1, so i is 34 and even, and the null
        // dereference is skipped.
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = flowState + 61;
        flowSeed = i2 % 128;
        // Placeholder 1 is the clip path and placeholder 2 is the key, the same order bindFields
        // uses.
        return "DELETE FROM `configmetadata` WHERE `clip_path` = ? AND `key` = ?";
    }
}
