/*
 * Defines the schema callbacks for a single UploadFile table whose rows hold a uri key, part URLs,
 * a part position, a start time and a state string. The callbacks create and drop that table and
 * its unique index, relay create, open and destructive-migration events to lists held by the
 * owning database, and check that the table on disk matches the expected layout. Each method
 * issues SQL through the handle's SuppressLint method. Two statements in createAllTables are built
 * at run time by decodeString, which reads static tables and looks up helper methods by
 * reflection, caching them in ReflectionCache.methods under integer keys. Most methods also update
 * the shared static counters, each reduced modulo 128.
 */
package com.calmezo.frameio.db.model;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import o.lambda$onDrmKeysRestored$64;
import o.onPlaybackSuppressionReasonChanged;
import o.onPlayerError;
import o.onTracksChanged;
import o.onVolumeChanged;
import o.DecodeState;
import app.ReflectionCache;

final class UploadFileDatabase_Impl$3 extends onPlaybackSuppressionReasonChanged.value {
    /**
     * Read by decodeString only when cipherBytes is null. Indexed by start plus a key-derived
     * offset, then walked backwards one entry per output character.
     */
    private static short[] shortTable;
    public static final byte[] literalBytes = {};
    public static final int cipherLength = 75;
    private static int stateA = 0;
    private static int stateB = 1;
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * The three keys are only ever passed to reflective helpers or XORed with the same 64-bit
     * constant. After the XOR, the (int) cast keeps the low 32 bits, and a later (byte) or (short)
     * cast keeps fewer.
     */
    private static int keyA = -1174122527;
    private static int keyB = 930922935;
    private static int keyC = -608398103;
    private static byte[] cipherBytes = new byte[]{};
    /**
     * The owning database. Its static accessors supply the callback lists that the lifecycle
     * methods iterate.
     */
    private UploadFileDatabase_Impl database;

    UploadFileDatabase_Impl$3(UploadFileDatabase_Impl uploadFileDatabase_Impl) {
        super(1);
        this.database = uploadFileDatabase_Impl;
    }

    @Override
    public final void createAllTables(lambda$onDrmKeysRestored$64 supportSQLiteDatabase) {
        counterB = (counterA + 49) % 128;
        // uri is declared as the primary key here and also gets a unique index on the next line.
        // onValidateSchema expects both, so changing one side alone makes validation fail.
        supportSQLiteDatabase.SuppressLint("CREATE TABLE IF NOT EXISTS `UploadFile` (`uri` TEXT NOT NULL, `partsUrls` TEXT NOT NULL, `currentPart` INTEGER NOT NULL, `uploadStartedAt` INTEGER NOT NULL, `currentState` TEXT NOT NULL, PRIMARY KEY(`uri`))");
        supportSQLiteDatabase.SuppressLint("CREATE UNIQUE INDEX IF NOT EXISTS `index_UploadFile_uri` ON `UploadFile` (`uri`)");
        // The third statement's text does not appear in the source. decodeString writes it into
        // element 0 of this one-slot array, and the cast to String below fails if that slot holds
        // anything else.
        Object[] firstStatement = new Object[1];
        decodeString((short) (ViewConfiguration.getPressedStateDuration() >> 16), 1921479123 - (ViewConfiguration.getJumpTapTimeout() >> 16), -125 - TextUtils.indexOf("", '0', 0), (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 1), Color.blue(0) + 322939678, firstStatement);
        supportSQLiteDatabase.SuppressLint(((String) firstStatement[0]).intern());
        Object[] secondStatement = new Object[1];
        // Same pattern as the first decoded statement, but with different start and tag arguments,
        // so it yields a separate statement.
        decodeString((short) View.MeasureSpec.getSize(0), 1921479210 - ExpandableListView.getPackedPositionChild(0L), KeyEvent.normalizeMetaState(0) - 124, (byte) (ViewConfiguration.getScrollBarFadeDuration() >> 16), Gravity.getAbsoluteGravity(0, 0) + 322939684, secondStatement);
        supportSQLiteDatabase.SuppressLint(((String) secondStatement[0]).intern());
        counterB = (counterA + 125) % 128;
    }

    @Override
    public final void dropAllTables(lambda$onDrmKeysRestored$64 supportSQLiteDatabase) {
        // The parity of next chooses the branch. Both branches drop the table before looking at
        // the callback list, so a null list still leaves the table dropped.
        int next = counterA + 57;
        counterB = next % 128;
        if (next % 2 == 0) {
            supportSQLiteDatabase.SuppressLint("DROP TABLE IF EXISTS `UploadFile`");
            List callbacks = UploadFileDatabase_Impl.access$35200(this.database);
            int trap = 43 / 0;
            if (callbacks == null) {
                return;
            }
        } else {
            supportSQLiteDatabase.SuppressLint("DROP TABLE IF EXISTS `UploadFile`");
            if (UploadFileDatabase_Impl.access$35200(this.database) == null) {
                return;
            }
        }
        // The loop bound comes from one accessor's list size, while the elements come from another
        // accessor. Each element is told about the destructive migration with the same handle.
        int size = UploadFileDatabase_Impl.access$25000(this.database).size();
        int i = 0;
        while (i < size) {
            next = counterB + 113;
            counterA = next % 128;
            ((onPlayerError.SuppressLint) UploadFileDatabase_Impl.access$40300(this.database).get(i)).onDestructiveMigration(supportSQLiteDatabase);
            if (next % 2 != 0) {
                i += 112;
            } else {
                i++;
            }
        }
    }

    @Override
    public final void onCreate(lambda$onDrmKeysRestored$64 supportSQLiteDatabase) {
        int next = counterA + 89;
        counterB = next % 128;
        // The list is fetched before the null test. A null list means no callbacks are notified,
        // but the method still returns normally.
        List callbacks = UploadFileDatabase_Impl.access$34400(this.database);
        if (next % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        if (callbacks == null) {
            return;
        }
        next = counterB + 45;
        counterA = next % 128;
        // Each registered callback receives onCreate in list order. Like dropAllTables, the size
        // and the elements are read through different accessors.
        int size = UploadFileDatabase_Impl.access$37400(this.database).size();
        int i = 0;
        while (i < size) {
            next = counterB + 99;
            counterA = next % 128;
            ((onPlayerError.SuppressLint) UploadFileDatabase_Impl.access$39600(this.database).get(i)).onCreate(supportSQLiteDatabase);
            if (next % 2 != 0) {
                i += 15;
            } else {
                i++;
            }
        }
    }

    @Override
    public final void onOpen(lambda$onDrmKeysRestored$64 supportSQLiteDatabase) {
        int next = counterB + 39;
        counterA = next % 128;
        // These two calls on the owning database always run first, before and whether or not a
        // callback list exists.
        UploadFileDatabase_Impl.access$30800(this.database, supportSQLiteDatabase);
        UploadFileDatabase_Impl.access$42500(this.database, supportSQLiteDatabase);
        List callbacks = UploadFileDatabase_Impl.access$36400(this.database);
        if (next % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        if (callbacks == null) {
            return;
        }
        next = counterA + 75;
        counterB = next % 128;
        int size = UploadFileDatabase_Impl.access$38400(this.database).size();
        // Unlike the other two loops, this one always advances by one, so every index below size
        // reaches onOpen in order.
        for (int i = 0; i < size; i++) {
            next = counterB + 53;
            counterA = next % 128;
            ((onPlayerError.SuppressLint) UploadFileDatabase_Impl.access$32400(this.database).get(i)).onOpen(supportSQLiteDatabase);
        }
    }

    @Override
    public final void onPreMigrate(lambda$onDrmKeysRestored$64 supportSQLiteDatabase) {
        counterB = (counterA + 35) % 128;
        // The whole pre-migration step is handed to onVolumeChanged.TargetApi with the same
        // handle. Only counter updates surround it.
        onVolumeChanged.TargetApi(supportSQLiteDatabase);
        counterA = (counterB + 121) % 128;
    }

    @Override
    public final void onPostMigrate(lambda$onDrmKeysRestored$64 supportSQLiteDatabase) {
        // Only updates the shared counters. No SQL is issued after migration.
        int next = counterB + 119;
        counterA = next % 128;
        if (next % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
    }

    @Override
    public final onPlaybackSuppressionReasonChanged.ForegroundServiceStartNotAllowedException onValidateSchema(lambda$onDrmKeysRestored$64 supportSQLiteDatabase) {
        // The expected layout has five columns, all not-null. The fourth constructor argument is 1
        // for uri and 0 for the others, matching its role as the table's only primary-key column.
        HashMap<String, onTracksChanged.SuppressLint> columns = new HashMap<>(5);
        columns.put("uri", new onTracksChanged.SuppressLint("uri", "TEXT", true, 1, null, 1));
        columns.put("partsUrls", new onTracksChanged.SuppressLint("partsUrls", "TEXT", true, 0, null, 1));
        columns.put("currentPart", new onTracksChanged.SuppressLint("currentPart", "INTEGER", true, 0, null, 1));
        columns.put("uploadStartedAt", new onTracksChanged.SuppressLint("uploadStartedAt", "INTEGER", true, 0, null, 1));
        columns.put("currentState", new onTracksChanged.SuppressLint("currentState", "TEXT", true, 0, null, 1));
        HashSet<onTracksChanged.ServiceStartNotAllowedException> foreignKeys = new HashSet<>(0);
        HashSet<onTracksChanged.value> indices = new HashSet<>(1);
        // One unique index on uri, given a single order entry of an empty string per column. The
        // zero-capacity foreign-key set above means the table is expected to have none.
        indices.add(new onTracksChanged.value("index_UploadFile_uri", true, Arrays.asList(new String[]{"uri"}), Arrays.asList(new String[]{""})));
        onTracksChanged expected = new onTracksChanged("UploadFile", columns, foreignKeys, indices);
        // The actual layout is read from the open database and compared with equals. Any column,
        // index or foreign-key difference counts as a mismatch.
        onTracksChanged existing = onTracksChanged.TargetApi(supportSQLiteDatabase, "UploadFile");
        if (!expected.equals(existing)) {
            // The failure message puts the expected layout and the found layout one after the
            // other, so the differing field can be read off directly.
            StringBuilder message = new StringBuilder("UploadFile(com.calmezo.frameio.db.model.UploadFile).\n Expected:\n")
                    .append(expected).append("\n Found:\n").append(existing);
            onPlaybackSuppressionReasonChanged.ForegroundServiceStartNotAllowedException foregroundServiceStartNotAllowedException = new onPlaybackSuppressionReasonChanged.ForegroundServiceStartNotAllowedException(false, message.toString());
            int next = counterB + 35;
            counterA = next % 128;
            if (next % 2 != 0) {
                ((Object) null).hashCode();
            }
            return foregroundServiceStartNotAllowedException;
        }
        // A match returns true with a null message. Callers must not expect message text on
        // success.
        return new onPlaybackSuppressionReasonChanged.ForegroundServiceStartNotAllowedException(true, null);
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decodeString(short shift, int start, int check, byte mask, int tag, Object[] result) {
        // Builds the result in four steps. It first gets a length, then the starting character,
        // then walks a table backwards. Each step's output feeds the next, so they cannot be
        // reordered.
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int length;
            try {
                // A reflective helper maps check and keyB to the string length. The method is
                // cached under 149713837 after the first lookup, and its name is itself built by
                // buildLiteral.
                Object[] args = {check, keyB};
                Object method = ReflectionCache.methods.get(149713837);
                if (method == null) {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    Class type = (Class) ReflectionCache.loadClass(4 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 18352), 1083 - TextUtils.getCapsMode("", 0, 0));
                    byte literalSeed = (byte) (literalBytes[2] + 1);
                    Object[] name = new Object[1];
                    buildLiteral(literalSeed, literalSeed, literalSeed, name);
                    method = type.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methods.put(149713837, method);
                }
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                // An exception from a reflected method arrives wrapped. Throwing its cause keeps
                // the helper's own exception type, and the original is thrown only when there is
                // no cause. The same unwrapping repeats after every reflective call below.
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            // A length of -1 means the real length is stored in a table. The flag is remembered
            // because it also shifts the starting index by one further down.
            boolean fromTable = length == -1;
            if (fromTable) {
                int next = stateB + 101;
                stateA = next % 128;
                byte[] bytes = cipherBytes;
                if (bytes != null) {
                    int count = bytes.length;
                    byte[] decoded = new byte[count];
                    // Each byte of cipherBytes is passed through a second cached helper, key
                    // -99432766. The result only tells the code whether the byte path or the short
                    // path is used.
                    for (int k = 0; k < count; k++) {
                        byte value;
                        try {
                            Object[] args = {(int) bytes[k]};
                            Object method = ReflectionCache.methods.get(-99432766);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) ReflectionCache.loadClass(13 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), (char) TextUtils.getOffsetBefore("", 0), 590 - TextUtils.getTrimmedLength(""))).getMethod("", int.class);
                                ReflectionCache.methods.put(-99432766, method);
                            }
                            value = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        decoded[k] = value;
                    }
                    bytes = decoded;
                }
                if (bytes != null) {
                    next = stateB + 15;
                    stateA = next % 128;
                    // The length byte is read from the untransformed cipherBytes at a position
                    // returned by the first helper for start and keyA.
                    byte[] table = cipherBytes;
                    int position;
                    try {
                        Object[] args = {start, keyA};
                        Object method = ReflectionCache.methods.get(149713837);
                        if (method == null) {
                            int classIndex = 3 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class type = (Class) ReflectionCache.loadClass(classIndex, (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 18351), (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1082);
                            byte literalSeed = (byte) (literalBytes[2] + 1);
                            Object[] name = new Object[1];
                            buildLiteral(literalSeed, literalSeed, literalSeed, name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methods.put(149713837, method);
                        }
                        position = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // Both operands are XORed with the constant and truncated, then added, and the
                    // sum is cut to a byte. A stored length is therefore a signed 8-bit value, and
                    // results of 0 or below yield an empty string.
                    length = (byte) ((byte) (int) (table[position] ^ 0xc80d48a7377cc1ccL) + (int) (keyB ^ 0xc80d48a7377cc1ccL));
                } else {
                    length = (short) ((short) (int) (shortTable[start + (int) (keyA ^ 0xc80d48a7377cc1ccL)] ^ 0xc80d48a7377cc1ccL) + (int) (keyB ^ 0xc80d48a7377cc1ccL));
                }
            }
            if (length > 0) {
                // For example, with start 10, length 4 and a key offset of 0, the index is 12, or
                // 13 when the length came from a table. The walk then moves downward from there.
                int index = start + length - 2 + (int) (keyA ^ 0xc80d48a7377cc1ccL);
                int adjust;
                if (fromTable) {
                    int next = stateA + 105;
                    stateB = next % 128;
                    adjust = 1;
                } else {
                    adjust = 0;
                }
                state.index = index + adjust;
                Object appended;
                try {
                    // A third helper, cached under 1821582122, fills state.current with the first
                    // character and returns the builder that receives it.
                    Object[] args = {state, tag, keyC, builder};
                    Object method = ReflectionCache.methods.get(1821582122);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(KeyEvent.keyCodeFromString("") + 12, (char) View.getDefaultSize(0, 0), TextUtils.indexOf("", "", 0) + 504)).getMethod("", Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methods.put(1821582122, method);
                    }
                    appended = ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                ((StringBuilder) appended).append(state.current);
                state.previous = state.current;
                byte[] bytes = cipherBytes;
                if (bytes != null) {
                    int next = stateB + 105;
                    stateA = next % 128;
                    int count = bytes.length;
                    byte[] decoded = new byte[count];
                    for (int k = 0; k < count; k++) {
                        // Each byte is XORed with the constant and then truncated. Only the
                        // constant's low 8 bits affect the result.
                        decoded[k] = (byte) (int) (bytes[k] ^ 0xc80d48a7377cc1ccL);
                    }
                    bytes = decoded;
                }
                boolean useBytes = bytes != null;
                state.count = 1;
                // count starts at 1 because the first character is already appended, so the loop
                // adds length minus 1 more.
                while (state.count < length) {
                    int next = stateA + 81;
                    stateB = next % 128;
                    if (next % 2 == 0) {
                        ((Object) null).hashCode();
                    }
                    if (!useBytes) {
                        short item = (short) (int) (shortTable[state.index--] ^ 0xc80d48a7377cc1ccL);
                        // Each character is the previous one plus the transformed table entry. For
                        // example, previous 65 with item 3, shift 0 and mask 0 gives 68. One wrong
                        // entry therefore shifts every later character.
                        state.current = (char) (state.previous + ((short) (item + shift) ^ mask));
                    } else {
                        byte item = (byte) (int) (cipherBytes[state.index--] ^ 0xc80d48a7377cc1ccL);
                        state.current = (char) (state.previous + ((byte) (item + shift) ^ mask));
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.count++;
                }
            }
            // When length is 0 or below, nothing is appended and the result is an empty string.
            result[0] = builder.toString();
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, leaves through rethrow unchanged, so the method needs
            // no throws clause.
            throw rethrow(undeclared);
        }
    }

    // Builds a reflective member name from literalBytes and stores it in result[0].
    private static void buildLiteral(short lengthSeed, byte valueSeed, short offsetSeed, Object[] result) {
        // The first byte is 98 minus twice valueSeed. Each later byte adds the next entry of data,
        // starting at 4 minus four times offsetSeed. For example, seeds of 0 give a count of 1 and
        // a single byte of 98.
        int value = 98 - valueSeed * 2;
        byte[] data = literalBytes;
        int position = 4 - offsetSeed * 4;
        // count is positive only when lengthSeed is 0 or below. A count of 0 makes the first store
        // into chars throw, and a negative count fails when the array is created.
        int count = 1 - lengthSeed * 3;
        byte[] chars = new byte[count];
        int i = 0;
        if (data == null) {
            position++;
            // With no data, reading starts one slot later, and the count is added to the first
            // value.
            value = count + value;
        }
        while (true) {
            chars[i] = (byte) value;
            if (++i == count) {
                // The two-argument String constructor uses 0 as the high byte, so each byte
                // becomes the character with that low byte taken as unsigned.
                result[0] = new String(chars, 0);
                return;
            }
            value += data[position];
            position++;
        }
    }

    /**
     * The unchecked cast to T is never checked at run time, so a checked throwable escapes without
     * a throws clause. The method never returns, and the RuntimeException return type only lets
     * callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
