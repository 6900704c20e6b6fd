/*
 * Runs one preset query and turns its first row into a PresetValue. call delegates to loadPreset,
 * which passes the DAO's access$000 value and the stored statement to onVolumeChanged.value. It
 * then reads the preset_id, key and value columns of the first row and closes the cursor. finalize
 * invokes ForegroundServiceStartNotAllowedException on the statement. Every method advances the
 * static counters stepA and stepB, which all instances share, keeping each in 0..127 via modulo
 * 128.
 */
package o;

import android.database.Cursor;

import java.util.concurrent.Callable;

final class StatementQueryCallable implements Callable {
    // Step counters that are advanced on every call; their parity selects branches.
    private static int stepA = 1;
    /**
     * Starts at 0, while stepA starts at 1; each counter is recomputed from the other.
     */
    private static int stepB;
    /**
     * Source of the access$000 value that loadPreset passes as the first query argument.
     */
    final PresetDaoImpl configurations;
    /**
     * Passed to the query in loadPreset and invoked in finalize.
     */
    final onSeekBackIncrementChanged statement;

    StatementQueryCallable(PresetDaoImpl configurations, onSeekBackIncrementChanged
                                         statement) {
        try {
            this.configurations = configurations;
        } catch (NumberFormatException e) {
            throw e;
        }
        try {
            this.statement = statement;
        } catch (NumberFormatException e2) {
            throw e2;
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        try {
            int j = stepA;
            // (j & 11) + (j | 11) equals j + 11; with the initial stepA of 1 this gives 12, so
            // stepB becomes 12 and the even branch runs.
            int i = (j & 11) + (j | 11);
            int i3 = i % 128;
            stepB = i3;
            Object loadPreset;
            if (i % 2 != 0) {
                loadPreset = loadPreset();
                int i2 = 89 / 0;
            } else {
                loadPreset = loadPreset();
            }
            int i4 = stepB;
            // (i4 & 3) + (i4 | 3) equals i4 + 3, so stepB 12 yields stepA 15.
            stepA = ((i4 & 3) + (i4 | 3)) % 128;
            return loadPreset;
        } catch (NullPointerException e) {
            throw e;
        }
    }

    public final PresetValue loadPreset() throws Exception {
        int i;
        try {
            int i2 = stepB;
            int i5 = (i2 ^ 59) + ((i2 & 59) << 1);
            stepA = i5 % 128;
            int i6 = stepB;
            int i7 = (i6 & 49) + (i6 | 49);
            stepA = i7 % 128;
            // The parity of stepB + 49 picks the third query argument: odd sets i to 43 and passes
            // false, even passes true. For example, stepB 12 gives 61, so false is passed.
            if (i7 % 2 != 0) {
                i = 43;
            } else {
                i = 6;
            }
            Cursor value = onVolumeChanged.value(PresetDaoImpl.access$000
                    (this.configurations), this.statement, i != 43);
            int i8 = stepB;
            int i9 = ((i8 | 83) << 1) - (i8 ^ 83);
            stepA = i9 % 128;
            PresetValue result = null;
            // Set right before a division that always throws; the cursor is then left open.
            boolean leaveOpen = false;
            try {
                // The returned indexes feed isNull and getString below, so they locate the named
                // columns in the cursor.
                int presetIdIndex =
                        AnalyticsListener$EventFlags.ServiceStartNotAllowedException(value, "preset_id");
                int keyIndex =
                        AnalyticsListener$EventFlags.ServiceStartNotAllowedException(value, "key");
                if (i9 % 2 == 0) {
                    Object[] objArr = null;
                    int length = objArr.length;
                }
                int valueIndex =
                        AnalyticsListener$EventFlags.ServiceStartNotAllowedException(value, "value");
                // Only the first row is read. An empty cursor leaves result null, and the method
                // returns null.
                if (value.moveToFirst()) {
                    int i10 = stepB;
                    stepA = ((i10 & 19) + (i10 | 19)) % 128;
                    String string;
                    // A SQL NULL column becomes a null field in the PresetValue rather than an
                    // error.
                    if (!value.isNull(presetIdIndex)) {
                        string = value.getString(presetIdIndex);
                        int i11 = stepA;
                        stepB = ((i11 & 67) + (i11 | 67)) % 128;
                    } else {
                        int i11 = stepA;
                        stepB = ((i11 & 25) + (i11 | 25)) % 128;
                        int i12 = stepB;
                        stepA = ((i12 & 33) + (i12 | 33)) % 128;
                        string = null;
                    }
                    String str;
                    if (!value.isNull(keyIndex)) {
                        str = value.getString(keyIndex);
                        int i13 = stepB;
                        stepA = ((i13 & 53) + (i13 | 53)) % 128;
                    } else {
                        int i16 = stepA;
                        int i17 = (i16 & 117) + (i16 | 117);
                        stepB = i17 % 128;
                        if (i17 % 2 != 0) {
                            leaveOpen = true;
                            int i18 = 27 / 0;
                        }
                        str = null;
                    }
                    String valueString;
                    if (!value.isNull(valueIndex)) {
                        valueString = value.getString(valueIndex);
                        int i21 = stepA;
                        stepB = ((i21 & 23) + (i21 | 23)) % 128;
                    } else {
                        int i21 = stepA;
                        stepB = ((i21 & 91) + (i21 | 91)) % 128;
                        valueString = null;
                    }
                    result = new PresetValue(string, str, valueString);
                    int i22 = stepA;
                    stepB = ((i22 & 39) + (i22 | 39)) % 128;
                }
            } catch (Throwable th) {
                if (!leaveOpen) {
                    value.close();
                }
                throw th;
            }
            // On the normal path the cursor is closed before the result is returned.
            value.close();
            int i25 = stepB;
            stepA = ((i25 & 87) + (i25 | 87)) % 128;
            return result;
        } catch (IndexOutOfBoundsException e5) {
            throw e5;
        }
    }

    @Override // java.lang.Object
    protected final void finalize() {
        try {
            int i = stepB;
            // This expression equals i + 109, so stepA becomes (stepB + 109) % 128.
            int i2 = (((i ^ 109) | (i & 109)) << 1) - (((~i) & 109) | (i & (-110)));
            stepA = i2 % 128;
            if (i2 % 2 == 0) {
                this.statement.ForegroundServiceStartNotAllowedException();
                Object[] objArr = null;
                int hashCode = objArr.hashCode();
            } else {
                this.statement.ForegroundServiceStartNotAllowedException();
            }
            int i3 = stepB;
            int i4 = i3 + 35 - 1;
            int i5 = (i4 & ~0) + (i4 | (-1));
            stepA = i5 % 128;
            int i6 = i5 % 2;
        } catch (UnsupportedOperationException e) {
            throw e;
        } catch (ClassCastException e3) {
            throw e3;
        }
    }
}
