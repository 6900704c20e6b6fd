/*
 * Runs a stored config query and maps each cursor row into a ConfigEntity, returning the list from
 * call(). call() delegates to fetchEntities, which gets a cursor from DbUtil.query using the DAO's
 * database and the held query. It reads columns 0, 1 and 2 as preset id, key and value, and closes
 * the cursor in a finally block. finalize releases the held query when the object is collected,
 * and every method advances the static counters flags and index, which all instances share.
 */
package adjust;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

final class ConfigListCallable implements Callable<List<ConfigEntity>> {
    /**
     * flags and index are static, so their values carry across instances and calls; each update
     * keeps the remainder of its sum modulo 128.
     */
    private static int flags;
    private static int index = 1;
    final ConfigDao dao;
    final RoomQuery statement;

    ConfigListCallable(ConfigDao configDao, RoomQuery query) {
        dao = configDao;
        statement = query;
    }

    @Override
    public List<ConfigEntity> call() throws Exception {
        // The counter updates and the guarded faults are part of the compiled control flow.
        int current = flags;
        // Twice (flags | 98) minus (flags ^ 98) is flags + 98, and the next step subtracts one;
        // for flags 0, index becomes 97.
        int sum = ((current | 98) << 1) - (current ^ 98);
        sum = ((sum | -1) << 1) - ~sum;
        index = sum % 128;
        List<ConfigEntity> configEntityList;
        if (sum % 2 != 0) {
            configEntityList = fetchEntities();
        } else {
            configEntityList = fetchEntities();
            ((Object) null).hashCode();
        }
        current = index;
        int mixed = current ^ 117;
        int carry = (current & 117) << 1;
        sum = (mixed & carry) + (carry | mixed);
        flags = sum % 128;
        if (sum % 2 != 0) {
            int quotient = 60 / 0;
        }
        return configEntityList;
    }

    public List<ConfigEntity> fetchEntities() throws Exception {
        int current = index;
        int sum = ((current | 35) << 1) - (current ^ 35);
        flags = sum % 128;
        // The query runs against the DAO's database with the statement held since construction, so
        // each call() runs the same query again.
        Cursor cursor = DbUtil.query(dao.getDatabase(), statement, false);
        try {
            // Pre-sizing the list with getCount avoids regrowth while rows are appended; an empty
            // result yields an empty list, not null.
            List<ConfigEntity> configEntities = new ArrayList<>(cursor.getCount());
            sum = index + 113;
            flags = sum % 128;
            // Each moveToNext advances one row, and the loop ends once it returns false after the
            // last row.
            while (cursor.moveToNext()) {
                String presetId;
                String key;
                String value;
                current = index;
                sum = ((current | 87) << 1) - (~current & 87 | current & ~87);
                flags = sum % 128;
                // Columns are read by position: 0 is the preset id, 1 the key and 2 the value,
                // matching ConfigEntity's constructor order. Checking isNull first turns SQL NULL
                // into a null field rather than reading it with getString.
                if (!cursor.isNull(0)) {
                    presetId = cursor.getString(0);
                    current = flags;
                    int mixed = current ^ 97;
                    int carry = (current & 97) << 1;
                    sum = (mixed & carry) + (carry | mixed);
                    index = sum % 128;
                } else {
                    // flags + 37 - 1, together with the next step that subtracts one more, gives
                    // flags + 35; for example, flags 5 gives index 40.
                    sum = flags + 37 - 1;
                    sum = ((sum | -1) << 1) - ~sum;
                    index = sum % 128;
                    if (sum % 2 == 0) {
                        ((Object) null).hashCode();
                    }
                    presetId = null;
                }
                if (!cursor.isNull(1)) {
                    key = cursor.getString(1);
                    current = flags;
                    // The doubled and negated terms sum to flags + 111.
                    int doubled = (current | 111) << 1;
                    int negated = -(~current & 111 | current & ~111);
                    sum = ((doubled | negated) << 1) - (negated ^ doubled);
                    index = sum % 128;
                } else {
                    current = flags;
                    int low = current & 115;
                    int doubled = (current ^ 115 | low) << 1;
                    int negated = -((current | 115) & ~low);
                    sum = ((doubled | negated) << 1) - (negated ^ doubled);
                    index = sum % 128;
                    current = index;
                    doubled = (current ^ 5 | current & 5) << 1;
                    negated = -(~current & 5 | current & ~5);
                    sum = ((doubled | negated) << 1) - (negated ^ doubled);
                    flags = sum % 128;
                    key = null;
                }
                if (!cursor.isNull(2)) {
                    value = cursor.getString(2);
                    current = flags;
                    sum = (current ^ 85) + ((current & 85) << 1);
                    index = sum % 128;
                } else {
                    current = flags;
                    // total is flags + 112, and ~total plus twice total equals total - 1, so index
                    // becomes flags + 111.
                    int total = (current & 112) + (current | 112);
                    sum = ~total + ((total & ~0) << 1);
                    index = sum % 128;
                    if (sum % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                    current = index;
                    int low = current & 101;
                    int rest = current ^ 101 | low;
                    sum = ((low | rest) << 1) - (rest ^ low);
                    flags = sum % 128;
                    value = null;
                }

                // The entity takes preset id, key and value in that order and is appended, so the
                // list keeps the cursor's row order.
                ConfigEntity item = new ConfigEntity(presetId, key, value);
                current = index;
                int low = current & 25;
                int high = (current | 25) & ~low;
                int carry = low << 1;
                sum = ((high | carry) << 1) - (high ^ carry);
                flags = sum % 128;
                configEntities.add(item);
                current = index;
                sum = (current & 7) + (current | 7);
                flags = sum % 128;
            }

            // flags + 84, minus one in the next step, leaves index at flags + 83 before the list
            // is returned.
            sum = flags + 84;
            sum = ((sum | -1) << 1) - ~sum;
            index = sum % 128;
            return configEntities;
        }
        finally {
            // Closing in finally frees the cursor whether the loop completes or a read throws.
            cursor.close();
        }

    }

    @Override
    protected void finalize() {
        int current = index;
        int low = current & 43;
        int doubled = (current ^ 43 | low) << 1;
        int negated = -((current | 43) & ~low);
        int sum = (doubled ^ negated) + ((negated & doubled) << 1);
        flags = sum % 128;

        // The held query is released when the garbage collector finalizes this callable, so its
        // release depends on the object's lifetime rather than on call().
        statement.release();
        current = index;
        // Twice (index | 5) minus (index ^ 5) is index + 5.
        sum = ((current | 5) << 1) - (~current & 5 | current & ~5);
        flags = sum % 128;
        if (sum % 2 != 0) {
            ((Object) null).hashCode();
        }
    }
}
