/*
 * Looks up one preset row by wrapping a query in a Callable. call delegates to queryPreset, which
 * runs the stored SqlQuery against the database handle from the owning PresetDaoImpl. It reads the
 * preset_id, key and value columns of the first row into a PresetValue, then closes the cursor.
 * The static counters are shared by all instances and rewritten on each call. finalize releases
 * the statement.
 */
package o;

import android.database.Cursor;

import java.util.concurrent.Callable;

final class PresetRecordCallable implements Callable {
    /**
     * Released only in finalize, not after the query runs.
     */
    final SqlQuery statement;
    // Branch counters; every call advances them and they pick the code path taken.
    private static int flowState = 0;
    private static int flowCounter = 1;
    /**
     * Supplies, through access$000, the database the query runs against.
     */
    final PresetDaoImpl owner;

    PresetRecordCallable(PresetDaoImpl owner, SqlQuery statement) {
        this.owner = owner;
        this.statement = statement;
    }

    @Override
    public final Object call() throws Exception {
        int i = flowCounter;
        int i2 = i + 59;
        flowState = i2 % 128;
        Object call = queryPreset();
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return call;
    }

    public final PresetValue queryPreset() throws Exception {
        int i = flowState + 121;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            int trap = 50 / 0;
        }
        // The cursor opened here is closed in the finally block below, even if a column lookup or
        // read throws.
        Cursor query = DbQueries.query(PresetDaoImpl.access$000(this.owner), this.statement, false);
        i = flowState + 85;
        flowCounter = i % 128;
        PresetValue preset = null;
        try {
            // Column positions are resolved by name once, and the row is then read by position.
            int presetIdIndex = CursorColumns.columnIndex(query, "preset_id");
            int keyIndex = CursorColumns.columnIndex(query, "key");
            int i2 = flowCounter + 115;
            flowState = i2 % 128;
            int valueIndex = CursorColumns.columnIndex(query, "value");
            boolean hasRow = query.moveToFirst();
            if (i2 % 2 != 0) {
                ((Object) null).hashCode();
            }
            // Only the first row is read and any further rows are ignored; an empty result leaves
            // preset null, so null is returned.
            if (hasRow) {
                String str;
                // A SQL NULL becomes a null field instead of going through getString.
                if (query.isNull(presetIdIndex)) {
                    flowCounter = (flowState + 31) % 128;
                    flowCounter = (flowState + 67) % 128;
                    str = null;
                } else {
                    str = query.getString(presetIdIndex);
                    flowCounter = (flowState + 73) % 128;
                }
                String str2;
                if (query.isNull(keyIndex)) {
                    flowCounter = (flowState + 97) % 128;
                    flowState = (flowCounter + 53) % 128;
                    str2 = null;
                } else {
                    str2 = query.getString(keyIndex);
                    flowCounter = (flowState + 37) % 128;
                }
                String str3 = null;
                int i3;
                if (query.isNull(valueIndex)) {
                    i3 = flowCounter + 47;
                } else {
                    str3 = query.getString(valueIndex);
                    i3 = flowCounter + 5;
                }
                // For example, with flowCounter at 100 and a non-null value, i3 is 105, so
                // flowState becomes 105.
                flowState = i3 % 128;
                preset = new PresetValue(str, str2, str3);
                flowState = (flowCounter + 105) % 128;
                flowCounter = (flowState + 1) % 128;
            }
        } finally {
            query.close();
        }
        i = flowState + 99;
        flowCounter = i % 128;
        return preset;
    }

    @Override
    protected final void finalize() {
        int i = flowState;
        int i2 = i + 19;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            this.statement.release();
        } else {
            this.statement.release();
            int trap = 35 / 0;
        }
    }
}
