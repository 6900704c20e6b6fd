/*
 * Runs a prepared statement against the PresetDaoImpl database and turns each result row into a
 * PresetSetting built from the preset_id, key and value columns. call delegates to queryPresets,
 * which opens a cursor through onVolumeChanged.value, resolves the three column indexes, then
 * steps through the rows with moveToNext into a list sized to the row count. Every step that
 * touches the cursor or the list closes the cursor on any Throwable before rethrowing, and the
 * normal end closes it before returning. When the callable is garbage collected, finalize calls
 * ForegroundServiceStartNotAllowedException on the statement.
 */
package o;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

final class PresetQueryCallable implements Callable {
    // Counters updated on every call; their parity picks between branches that do the same work.
    private static int sBase = 1;
    private static int sState;
    /**
     * DAO whose database is read through PresetDaoImpl.access$000 for each query.
     */
    final PresetDaoImpl outer;
    /**
     * Prepared query passed to onVolumeChanged.value; finalize also calls
     * ForegroundServiceStartNotAllowedException on it.
     */
    final onSeekBackIncrementChanged statement;

    PresetQueryCallable(PresetDaoImpl presetDao, onSeekBackIncrementChanged statement) {
        this.outer = presetDao;
        this.statement = statement;
    }

    @Override
    public final Object call() throws Exception {
        int i = sState;
        // (i ^ 93) + ((i & 93) << 1) equals i + 93, because the XOR gives the sum without carries
        // and the doubled AND adds the carries back.
        int i2 = (i ^ 93) + ((i & 93) << 1);
        sBase = i2 % 128;
        List<PresetSetting> queryPresets;
        if ((i2 % 2 == 0 ? 48 : 71) != 71) {
            queryPresets = queryPresets();
            Object obj = null;
            obj.hashCode();
        } else {
            queryPresets = queryPresets();
        }
        int i3 = sState;
        int i4 = i3 & 113;
        // ((i | 113) & ~(i & 113)) is i ^ 113, so this is again i + 113; both returns below hand
        // back the same list.
        int i5 = ((i3 | 113) & ~i4) + (i4 << 1);
        sBase = i5 % 128;
        if ((i5 % 2 == 0 ? 63 : 62) != 63) {
            return queryPresets;
        }
        int i6 = 65 / 0;
        return queryPresets;
    }

    public final List<PresetSetting> queryPresets() throws Exception {
        // sState + 60 - 1 is sState + 59; both branches below run the same query with the same
        // arguments.
        int i = sState + 60 - 1;
        sBase = i % 128;
        Cursor cursor;
        if ((i % 2 == 0 ? 1 : 0) == 0) {
            onPlayerError db = PresetDaoImpl.access$000(this.outer);
            onSeekBackIncrementChanged query = this.statement;
            cursor = onVolumeChanged.value(db, query, false);
        } else {
            cursor = onVolumeChanged.value(PresetDaoImpl.access$000(this.outer), this.statement, false);
        }
        int presetIdIndex;
        int keyIndex;
        int valueIndex;
        List<PresetSetting> presets;
        try {
            // Columns are looked up once by name, so the loop reads each row by index. Any
            // Throwable from these lookups or from the list allocation closes the cursor before
            // rethrowing.
            presetIdIndex = AnalyticsListener$EventFlags.ServiceStartNotAllowedException(cursor, "preset_id");
            keyIndex = AnalyticsListener$EventFlags.ServiceStartNotAllowedException(cursor, "key");
            valueIndex = AnalyticsListener$EventFlags.ServiceStartNotAllowedException(cursor, "value");
            // Capacity equals the row count, so the list holds every row without growing.
            presets = new ArrayList<>(cursor.getCount());
        } catch (Throwable th) {
            cursor.close();
            throw th;
        }
        int i2 = sState;
        int i3 = (i2 ^ 87) + ((i2 & 87) << 1);
        sBase = i3 % 128;
        int i4 = i3 % 2;
        // Left only by the return after the last row or by a rethrow; no path leaves the cursor
        // open.
        while (true) {
            boolean hasNext;
            try {
                hasNext = cursor.moveToNext();
            } catch (Throwable th) {
                cursor.close();
                throw th;
            }
            // moveToNext returning false ends the rows. An empty result reaches this at once and
            // returns an empty list. The cursor is closed here before returning on the normal
            // path.
            if (!hasNext) {
                cursor.close();
                int i5 = sState;
                int i6 = i5 ^ 33;
                int i7 = ((i5 & 33) | i6) << 1;
                int i8 = -i6;
                // i7 is (i | 33) << 1 and i8 is -(i ^ 33), so their sum is i + 33; for example, i
                // = 4 gives 74 - 37 = 37.
                int i9 = (i7 ^ i8) + ((i7 & i8) << 1);
                sBase = i9 % 128;
                if ((i9 % 2 == 0 ? 80 : 39) != 80) {
                    return presets;
                }
                int i10 = 28 / 0;
                return presets;
            }
            int i11 = sState;
            int i12 = (i11 ^ 55) + ((i11 & 55) << 1);
            sBase = i12 % 128;
            int i13 = i12 % 2;

            boolean presetIdNull;
            String presetId = null;
            try {
                // isNull is checked first because Cursor.getString on a NULL column is
                // implementation defined. A NULL leaves presetId null, so a PresetSetting can
                // carry null fields.
                presetIdNull = cursor.isNull(presetIdIndex);
                if (!presetIdNull) {
                    presetId = cursor.getString(presetIdIndex);
                }
            } catch (Throwable th) {
                cursor.close();
                throw th;
            }
            if (!presetIdNull) {
                int i14 = sBase;
                int i15 = (i14 & 90) + (i14 | 90);
                // ~x + (x << 1) is x - 1, so sState becomes (sBase + 90 - 1) % 128; for example,
                // sBase 10 gives 99.
                int i16 = ~i15 + ((i15 & ~0) << 1);
                sState = i16 % 128;
                int i17 = i16 % 2;
            } else {
                int i14 = sState;
                int i15 = i14 & 57;
                int i16 = ((i14 ^ 57) | i15) << 1;
                int i17 = -((i14 | 57) & ~i15);
                int i18 = ((i16 | i17) << 1) - (i17 ^ i16);
                sBase = i18 % 128;
                if ((i18 % 2 == 0 ? 97 : 92) != 92) {
                    Object obj = null;
                    obj.hashCode();
                }
                int i19 = sBase;
                int i20 = (i19 & 16) + (i19 | 16);
                int i21 = ~i20 + ((i20 & ~0) << 1);
                sState = i21 % 128;
                int i22 = i21 % 2;
            }

            boolean keyNull;
            String key = null;
            try {
                // Same NULL-first read as preset_id, leaving key null for a NULL column.
                keyNull = cursor.isNull(keyIndex);
                if (!keyNull) {
                    key = cursor.getString(keyIndex);
                }
            } catch (Throwable th) {
                cursor.close();
                throw th;
            }
            if (!keyNull) {
                int i23 = sBase;
                int i24 = (i23 ^ 44) + ((i23 & 44) << 1);
                // (x | -1) is -1, so this is -2 - ~x, which is x - 1; sState becomes (sBase + 43)
                // % 128.
                int i25 = ((i24 | -1) << 1) - ~i24;
                sState = i25 % 128;
                int i26 = i25 % 2;
            } else {
                int i23 = sState;
                int i24 = (i23 & ~123) | (~i23 & 123);
                int i25 = (i23 & 123) << 1;
                int i26 = (i24 ^ i25) + ((i25 & i24) << 1);
                sBase = i26 % 128;
                int i27 = i26 % 2;
                int i28 = sState + 6 - 1;
                sBase = i28 % 128;
                int i29 = i28 % 2;
            }

            boolean valueNull;
            String value = null;
            try {
                // Same NULL-first read for the value column.
                valueNull = cursor.isNull(valueIndex);
                if (!valueNull) {
                    value = cursor.getString(valueIndex);
                }
            } catch (Throwable th) {
                cursor.close();
                throw th;
            }
            if (!valueNull) {
                int i30 = sBase;
                // Subtracting 0 and then 1 gives sBase + 39.
                int i31 = (i30 & 40) + (i30 | 40) - 0 - 1;
                sState = i31 % 128;
                int i32 = i31 % 2;
            } else {
                int i30 = sState + 80 - 1;
                sBase = i30 % 128;
                int i31 = i30 % 2;
                int i32 = sState;
                int i33 = (((i32 ^ 55) | (i32 & 55)) << 1) - ((~i32 & 55) | (i32 & ~55));
                sBase = i33 % 128;
                int i34 = i33 % 2;
            }

            PresetSetting setting;
            try {
                // Fields are passed in the order preset_id, key, value, matching the column
                // lookups above.
                setting = new PresetSetting(presetId, key, value);
            } catch (Throwable th) {
                cursor.close();
                throw th;
            }
            int i35 = sState;
            int i36 = i35 & 85;
            int i37 = ((i35 | 85) & ~i36) - ~(i36 << 1) - 1;
            sBase = i37 % 128;
            // The add sits inside the try, so a failure while adding still closes the cursor.
            try {
                if ((i37 % 2 == 0 ? 0 : 1) != 1) {
                    presets.add(setting);
                    int length = ((Object[]) null).length;
                } else {
                    presets.add(setting);
                }
            } catch (Throwable th) {
                cursor.close();
                throw th;
            }
        }
    }

    @Override
    protected final void finalize() {
        int i = sBase;
        int i2 = i & 39;
        int i3 = (i ^ 39) | i2;
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        sState = i4 % 128;
        int i5 = i4 % 2;
        this.statement.ForegroundServiceStartNotAllowedException();
        int i6 = sBase;
        int i7 = (i6 ^ 93) + ((i6 & 93) << 1);
        sState = i7 % 128;
        int i8 = i7 % 2;
    }
}
