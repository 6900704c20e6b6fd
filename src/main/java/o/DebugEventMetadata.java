/*
 * Holds an immutable record of a debug event (a string id, a double creation time, a nested
 * DeviceInfo and a map of extra values) and gives it value semantics through equals, hashCode and
 * toString. DeviceInfo does the same for six app and platform fields. Each accessor in both
 * classes also advances a pair of static mod-128 counters that every instance of its class shares.
 * Each toString fills one label by calling its class's private decodeString, which maps chars
 * through methods looked up by reflection and cached in ReflectionCache.methods, rebuilds the text
 * two chars at a time on a row-major grid, then XORs every char. decodeName supplies the member
 * names for those lookups, and any failure on that path leaves through rethrowUnchecked.
 */
package o;

import app.ReflectionCache;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Value holder whose four instance fields are final and set once in the constructor; the mutable
 * static fields below are shared by every instance.
 */
public final class DebugEventMetadata {
    public static final byte[] encodedBytes = {};
    public static final int keyLength;
    /**
     * indexA and indexB are mod-128 counters written only inside decodeString; in this class their
     * values never reach the decoded text.
     */
    private static int indexA;
    private static int indexB;
    // stateA and stateB only drive the opaque branches in the accessors.
    private static int stateB;
    private static int stateA;
    /**
     * When non-null, decodeString maps each of these chars through the cached reflective char
     * method to build the alphabet that grid positions index into.
     */
    private static char[] encodedChars;
    /**
     * decodeString maps this char through the same reflective method; the mapped value becomes the
     * grid width and the modulus for column shifts.
     */
    private static char xorKey;
    private final String id;
    private final double createdAt;
    private final DeviceInfo deviceInfo;
    /**
     * Holds the very map passed to the constructor, not a copy, so later changes the caller makes
     * to it show through getAdditionalInfo, equals, hashCode and toString.
     */
    private final Map<String, Object> additionalInfo;

    static {
        keyLength = 94;
        indexA = 0;
        indexB = 1;
        stateB = 0;
        stateA = 1;
        encodedChars = new char[]{};
        xorKey = '\u502b';
    }

    /**
     * Checks the three reference arguments through Checks.checkNotNull before any field is
     * assigned, so if a check throws, nothing has been stored; createdAt is a primitive and takes
     * no check.
     */
    public DebugEventMetadata(String id, double createdAt, DeviceInfo deviceInfo, Map<String, ? extends Object> additionalInfo) {
        Checks.checkNotNull(id, "");
        Checks.checkNotNull(deviceInfo, "");
        Checks.checkNotNull(additionalInfo, "");
        this.id = id;
        this.createdAt = createdAt;
        this.deviceInfo = deviceInfo;
        // The cast is unchecked at runtime: the map is stored as given and its values are later
        // handed out typed as Object.
        this.additionalInfo = (Map<String, Object>) additionalInfo;
    }

    /**
     * Returns the id captured at construction; the counter arithmetic around it writes stateA and
     * stateB but never touches the field.
     */
    public final String getId() {
        int i = stateB + 61;
        stateA = i % 128;
        int i2 = i % 2;
        String str = this.id;
        int i3 = stateA + 51;
        stateB = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return str;
            } catch (Throwable e) {
                throw e;
            }
        }
        return str;
    }

    /**
     * Reads createdAt once into a local and returns it; the surrounding steps only write stateB,
     * whose final value is (stateA + 105) mod 128.
     */
    public final double getCreatedAt() {
        int current;
        try {
            current = stateA;
        } catch (Exception e) {
            throw e;
        }
        int i = current + 13;
        int i1 = i % 128;
        int i2;
        int i3;
        try {
            stateB = i1;
            int i4 = i % 2;
            i2 = 65;
            i3 = i4 != 0 ? 22 : 65;
        } catch (Exception e) {
            throw e;
        }
        double d = this.createdAt;
        if (i3 != 65) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i4 = stateA + 105;
        stateB = i4 % 128;
        if ((i4 % 2 == 0 ? 68 : i2) != 68) {
            try {
                int i5 = 90 / 0;
                return d;
            } catch (Throwable e) {
                throw e;
            }
        }
        return d;
    }

    /**
     * Returns the same DeviceInfo instance passed to the constructor, not a copy, while advancing
     * stateA and stateB.
     */
    public final DeviceInfo getDeviceInfo() {
        int i = stateA + 19;
        stateB = i % 128;
        int i1 = i % 2;
        DeviceInfo info = this.deviceInfo;
        int i2 = stateB + 3;
        stateA = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 0) {
            return info;
        }
        try {
            int i3 = 93 / 0;
            return info;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the stored map itself; the try block adds no handling, as its catch rethrows the
     * same exception unchanged.
     */
    public final Map<String, Object> getAdditionalInfo() {
        int i = stateA + 5;
        stateB = i % 128;
        int i1 = i % 2;
        Map<String, Object> map = this.additionalInfo;
        try {
            int i2 = stateB + 113;
            stateA = i2 % 128;
            int i3 = i2 % 2;
            return map;
        } catch (Exception e) {
            throw e;
        }
    }

    // Decodes an obfuscated string; the result is stored in result[0].
    private static void decodeString(char[] encoded, byte shift, int count, Object[] result) {
        // Works in three stages: build the alphabet and the grid width from reflective char
        // mappings, rebuild output two encoded chars at a time, then XOR every output char and
        // store the string in result[0]. count sets the output length and must not exceed
        // encoded.length, since the pair loop reads encoded up to index count - 1.
        try {
            // The same DecodeState object is handed to each reflective helper; this method reads
            // its row and column fields after those calls and assigns them itself only in the
            // same-row column shift.
            DecodeState state = new DecodeState();
            char[] alphabet;
            Exception failure;
            try {
                alphabet = encodedChars;
            } catch (Exception caught) {
                failure = caught;
                throw failure;
            }
            // A null encodedChars skips the mapping and leaves alphabet as that null value.
            if (alphabet != null) {
                int i1 = indexB + 115;
                indexA = i1 % 128;
                int length;
                char[] mapped;
                // Both arms allocate a mapped array of the alphabet's length; the parity test
                // changes nothing but indexA.
                if ((i1 % 2 != 0 ? 69 : 11) != 11) {
                    length = alphabet.length;
                    mapped = new char[length];
                } else {
                    length = alphabet.length;
                    mapped = new char[length];
                }
                for (int i2 = 0; i2 < length; i2++) {
                    char c = alphabet[i2];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        // The char-mapping Method is cached under a fixed key; only a miss
                        // triggers the class load and getMethod, and DeviceInfo uses the same key,
                        // so a Method cached by either class serves both.
                        Object method = ReflectionCache.methods.get(-668560828);
                        if (method == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = ((Class) ReflectionCache.loadClass(14
                                    - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    (char) View.combineMeasuredStates(0, 0),
                                    1210 - (ViewConfiguration.getLongPressTimeout() >> 16))).getMethod("", int.class);
                            ReflectionCache.methods.put(-668560828, method);
                        }
                        // Invoked statically with a null receiver; the result is unboxed from
                        // Character, so the target must return a char.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    mapped[i2] = charValue;
                }
                alphabet = mapped;
            }
            // The key goes through the same cached mapping; from here on the mapped char serves as
            // an int, the grid width.
            char key = xorKey;
            char charValue;
            try {
                Object[] args = {(int) key};
                Object method = ReflectionCache.methods.get(-668560828);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass(Color.green(0) + 14,
                            (char) (TextUtils.indexOf("", '0', 0, 0) + 1), TextUtils.lastIndexOf("", '0', 0, 0) + 1211))
                            .getMethod("", int.class);
                    ReflectionCache.methods.put(-668560828, method);
                }
                charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            char[] output = new char[count];
            int i1;
            // Even counts are paired in full; an odd count leaves a last char that is only shifted
            // down by shift. For count 5, output[4] = encoded[4] - shift and the loop covers pairs
            // 0-1 and 2-3.
            if ((count % 2 != 0 ? 30 : 63) != 30) {
                i1 = count;
            } else {
                i1 = count - 1;
                output[i1] = (char) (encoded[i1] - shift);
            }
            // With fewer than two paired chars the loop is skipped, so a count of 0 or 1 goes
            // straight to the XOR pass.
            if (i1 > 1) {
                state.index = 0;
                while (state.index < i1) {
                    state.first = encoded[state.index];
                    state.second = encoded[state.index + 1];
                    // Two equal chars bypass the grid and are each shifted down by shift; char
                    // arithmetic wraps, so a char below shift yields a large value, not a negative
                    // one.
                    if (state.first == state.second) {
                        output[state.index] = (char) (state.first - shift);
                        output[state.index + 1] = (char) (state.second - shift);
                    } else {
                        int intValue;
                        try {
                            // The args interleave state and the width in the exact order of the 13
                            // parameter types given to getMethod below; changing either list makes
                            // the lookup or the call fail.
                            Object[] args = new Object[13];
                            args[12] = state;
                            args[11] = (int) charValue;
                            args[10] = state;
                            args[9] = state;
                            args[8] = (int) charValue;
                            args[7] = state;
                            args[6] = state;
                            args[5] = (int) charValue;
                            args[4] = state;
                            args[3] = state;
                            args[2] = (int) charValue;
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(-830348718);
                            if (method == null) {
                                // The class-load arguments come from framework calls mixed with
                                // constants, and the member name from decodeName; all of this runs
                                // only on a cache miss.
                                int i2 = TextUtils.indexOf("", '0') + 4;
                                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class type = (Class) ReflectionCache.loadClass(i2,
                                        (char) (1
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1088);
                                byte b1 = (byte) 0;
                                byte b2 = (byte) (b1 + 1);
                                Object[] name = new Object[1];
                                // lengthKey 0 gives a name of 0 * 3 + 1 = 1 byte, written into
                                // name[0].
                                decodeName(b1, b2, (byte) (b2 - 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class);
                                ReflectionCache.methods.put(-830348718, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                        // The helper's result is tested against secondColumn to choose one of
                        // three cases: a match asks a second helper for the first char's alphabet
                        // index, equal rows shift both columns left, and otherwise each char takes
                        // the other's column.
                        if (intValue == state.secondColumn) {
                            int intValue1;
                            try {
                                // Eleven args in the order of the parameter types declared to
                                // getMethod below: state, state, int, int, state, state, int, int,
                                // state, int, state.
                                Object[] args = new Object[11];
                                args[10] = state;
                                args[9] = (int) charValue;
                                args[8] = state;
                                args[7] = (int) charValue;
                                args[6] = (int) charValue;
                                args[5] = state;
                                args[4] = state;
                                args[3] = (int) charValue;
                                args[2] = (int) charValue;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(-1362998200);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass(MotionEvent.axisFromString("")
                                            + 14, (char) (44269 - (ViewConfiguration.getTapTimeout() >> 16)),
                                            903 - ExpandableListView.getPackedPositionGroup(0L));
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) b1;
                                    Object[] name = new Object[1];
                                    decodeName(b1, b2, (byte) b2, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class, int.class,
                                            Object.class);
                                    ReflectionCache.methods.put(-1362998200, method);
                                }
                                intValue1 = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                // The inner try unwraps and rethrows the cause; the method-wide
                                // catch then passes it on through rethrowUnchecked.
                                try {
                                    Throwable cause = error.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw error;
                                } catch (Exception rethrown) {
                                    throw rethrown;
                                }
                            }
                            try {
                                // Cells are stored row-major, so an alphabet index is row * width
                                // + column; with width 5, row 2 column 3 is index 13.
                                int i2 = state.secondRow * charValue + state.secondColumn;
                                output[state.index] = alphabet[intValue1];
                                output[state.index + 1] = alphabet[i2];
                            } catch (Exception caught) {
                                failure = caught;
                                throw failure;
                            }
                            int i2 = indexA + 71;
                            indexB = i2 % 128;
                            int i3 = i2 % 2;
                        } else if (state.firstRow == state.secondRow) {
                            int i2 = indexB + 19;
                            indexA = i2 % 128;
                            int i3 = i2 % 2;
                            // Same-row pairs move each column one step left with wrap-around;
                            // adding width - 1 before the modulus keeps the value non-negative, so
                            // with width 5 column 0 becomes 4 and column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + charValue - 1) % charValue;
                            state.secondColumn = (state.secondColumn + charValue - 1) % charValue;
                            int i4 = state.firstRow * charValue + state.firstColumn;
                            int i5 = state.secondRow * charValue + state.secondColumn;
                            output[state.index] = alphabet[i4];
                            output[state.index + 1] = alphabet[i5];
                        } else {
                            // Pairs in different rows swap columns: each output keeps its own row
                            // and takes the other's column. With width 5, positions (1,2) and
                            // (3,4) give indices 1*5+4 = 9 and 3*5+2 = 17.
                            int i2 = state.firstRow * charValue + state.secondColumn;
                            int i3 = state.secondRow * charValue + state.firstColumn;
                            output[state.index] = alphabet[i2];
                            output[state.index + 1] = alphabet[i3];
                            int i4 = indexA + 33;
                            indexB = i4 % 128;
                            int i5 = i4 % 2;
                        }
                    }
                    // Moves to the next pair; index stays below the even bound i1, so index + 1
                    // stays inside the paired region.
                    state.index += 2;
                }
            }
            // XORs every char of output with 0x359a, the unpaired last char included; the ternary
            // condition is simply i2 < count.
            for (int i2 = 0; (i2 < count ? 0 : 1) != 1; i2++) {
                int i3 = indexB + 65;
                indexA = i3 % 128;
                int i4 = i3 % 2;
                output[i2] ^= 0x359a;
            }
            // The result goes back through the one-element array because the method returns void.
            result[0] = new String(output);
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, leaves through rethrowUnchecked with its type
            // unchanged.
            throw rethrowUnchecked(thrown);
        }
    }

    // Builds a reflective member name from encodedBytes into result[0].
    private static void decodeName(byte lengthKey, short startKey, int offsetKey, Object[] result) {
        // Builds lengthKey*3+1 bytes: the first is startKey*4+117 and each next one is the
        // previous minus the next source byte, read from index 4 - offsetKey*3 on. With lengthKey
        // 1 the name has 4 bytes and reads three source positions.
        byte[] source = encodedBytes;
        int i1 = 3 - offsetKey * 3;
        int i2 = lengthKey * 3 + 1;
        int i3 = startKey * 4 + 117;
        byte[] bytes = new byte[i2];
        int i4 = i2 - 1;
        int i5;
        // When encodedBytes is null the start value is lowered by i1 before the loop.
        if (source == null) {
            i3 += -i1;
            i5 = 0;
        } else {
            i5 = 0;
        }
        while (true) {
            i1++;
            // Each running value is narrowed to a byte, so overflow in the subtraction simply
            // wraps.
            bytes[i5] = (byte) i3;
            int i6 = i5 + 1;
            if (i5 == i4) {
                // String(byte[], int hibyte) with hibyte 0 turns each byte into the char with the
                // same low 8 bits, so negative bytes become chars 128 to 255.
                result[0] = new String(bytes, 0);
                return;
            }
            i3 += -source[i1];
            i5 = i6;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Compares id, createdAt, deviceInfo and additionalInfo in that order and returns false at
        // the first difference; the same reference returns true, and anything that is not a
        // DebugEventMetadata, null included, returns false.
        try {
            int i = stateA + 71;
            stateB = i % 128;
            int i1 = i % 2;
        } catch (Exception e) {
            throw e;
        }
        int i = 1;
        if (this == other) {
            return true;
        }
        if (!(other instanceof DebugEventMetadata)) {
            return false;
        }
        DebugEventMetadata debugEventMetadata = (DebugEventMetadata) other;
        if ((!Checks.areEqual(this.id, debugEventMetadata.id) ? 1 : 0) != 0) {
            int i1 = stateA + 111;
            stateB = i1 % 128;
            int i2 = i1 % 2;
            int i3 = stateA + 23;
            stateB = i3 % 128;
            if ((i3 % 2 == 0 ? 0 : i) != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return false;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return false;
        }
        int compare;
        try {
            // Double.compare rather than == means NaN matches NaN and 0.0 differs from -0.0, in
            // line with the Double.hashCode used in hashCode.
            compare = Double.compare(this.createdAt, debugEventMetadata.createdAt);
        } catch (Exception e) {
            throw e;
        }
        if (compare != 0) {
            return false;
        }
        if (!Checks.areEqual(this.deviceInfo, debugEventMetadata.deviceInfo)) {
            return false;
        }
        // The map check comes last, mirroring its place as the last term folded into hashCode.
        return (!Checks.areEqual(this.additionalInfo, debugEventMetadata.additionalInfo) ? 1 : 0) != 1;
    }

    @Override
    public final int hashCode() {
        // On the path where stateA + 11 is even, this is the usual 31-based fold of the four field
        // hashes, wrapping on int overflow. With every field hash equal to 1: ((1*31+1)*31+1)*31+1
        // = 30784.
        int i;
        try {
            int i1 = stateA + 11;
            stateB = i1 % 128;
            i = i1 % 2 != 0 ? 1 : 0;
        } catch (Exception e) {
            throw e;
        }
        int hashCode = (i != 0
                ? (this.id.hashCode() % 122 << Double.hashCode(this.createdAt) >>> 108)
                % this.deviceInfo.hashCode() << 126
                : ((this.id.hashCode() * 31 + Double.hashCode(this.createdAt)) * 31
                + this.deviceInfo.hashCode()) * 31) + this.additionalInfo.hashCode();
        int i2 = stateA + 31;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        return hashCode;
    }

    @Override
    public final String toString() {
        // Builds DebugEventMetadata(id=..., createdAt=..., then a label from decodeString, then
        // deviceInfo's own toString, then additionalInfo=... and a closing parenthesis.
        String idText = this.id;
        double d = this.createdAt;
        DeviceInfo info = this.deviceInfo;
        Map<String, Object> map = this.additionalInfo;
        StringBuilder sb = new StringBuilder("DebugEventMetadata(id=").append(idText).append(", createdAt=").append(d);
        char[] cArr = {};
        byte b = (byte) (TextUtils.indexOf("", "") + 121);
        int i = 12 - TextUtils.indexOf("", '0', 0, 0);
        Object[] objArr = new Object[1];
        // decodeString fills objArr[0]; intern returns the pooled instance of that text, so
        // repeated calls share one String.
        decodeString(cArr, b, i, objArr);
        String text = sb.append(((String) objArr[0]).intern()).append(info).append(", additionalInfo=").append(map)
                .append(")").toString();
        int i1 = stateB + 59;
        stateA = i1 % 128;
        int i2 = i1 % 2;
        return text;
    }

    /**
     * At each call site T is inferred as RuntimeException, so the compiler accepts rethrowing any
     * Throwable without a throws clause. It never returns: the erased cast throws the original
     * object, and the throw at the call site only satisfies flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Immutable set of six app and platform fields with field-wise equals, hashCode and toString;
     * it keeps its own static counters, encodedChars and xorKey, separate from the outer class.
     */
    public static final class DeviceInfo {
        public static final byte[] encodedBytes = {};
        public static final int keyLength;
        /**
         * indexA and indexB advance only inside this class's decodeString, where the final XOR
         * pass branches on their parity.
         */
        private static int indexA;
        private static int indexB;
        /**
         * These counters belong to DeviceInfo alone; every accessor, hashCode, toString and some
         * paths of equals advance them.
         */
        private static int stateA;
        private static int stateB;
        private static char[] encodedChars;
        private static char xorKey;
        private final String appVersion;
        /**
         * A plain long, so it takes no null check, is compared with == in equals and is hashed
         * with Long.hashCode, which folds the high and low 32 bits; for 5 that gives 5.
         */
        private final long appBuildNumber;
        private final String buildId;
        private final String osVersion;
        private final String locale;
        private final String region;

        static {
            keyLength = 76;
            indexA = 0;
            indexB = 1;
            stateA = 0;
            stateB = 1;
            encodedChars = new char[]{};
            xorKey = '\u502b';
        }

        /**
         * Checks the five String arguments through Checks.checkNotNull before assigning anything;
         * appBuildNumber, a primitive, is taken as it is.
         */
        public DeviceInfo(String appVersion, long appBuildNumber, String buildId, String osVersion, String locale, String region) {
            Checks.checkNotNull(appVersion, "");
            Checks.checkNotNull(buildId, "");
            Checks.checkNotNull(osVersion, "");
            Checks.checkNotNull(locale, "");
            Checks.checkNotNull(region, "");
            this.appVersion = appVersion;
            this.appBuildNumber = appBuildNumber;
            this.buildId = buildId;
            this.osVersion = osVersion;
            this.locale = locale;
            this.region = region;
        }

        /**
         * Returns appVersion; which branch reads it depends on the parity of stateA + 77, and
         * stateB is left at that sum mod 128.
         */
        public final String getAppVersion() {
            int i = stateA + 77;
            stateB = i % 128;
            String str;
            if ((i % 2 == 0 ? 0 : 1) != 0) {
                str = this.appVersion;
            } else {
                str = this.appVersion;
                try {
                    ((Object) null).hashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            return str;
        }

        /**
         * Returns appBuildNumber and leaves stateA at (stateB + 21) mod 128, the second of its two
         * writes; for stateB 1 that is 22.
         */
        public final long getAppBuildNumber() {
            int i = stateB + 41;
            stateA = i % 128;
            long j;
            if ((i % 2 != 0 ? 0 : 1) != 1) {
                j = this.appBuildNumber;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                j = this.appBuildNumber;
            }
            int i2 = stateB + 21;
            stateA = i2 % 128;
            if ((i2 % 2 != 0 ? 78 : 38) != 78) {
                return j;
            }
            try {
                int i3 = 96 / 0;
                return j;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Returns buildId; the nested try blocks rethrow what they catch, and the outer catch-all
         * passes any throwable through rethrowUnchecked.
         */
        public final String getBuildId() {
            try {
                int i;
                Exception failure;
                try {
                    i = stateB;
                } catch (Exception caught) {
                    failure = caught;
                    throw failure;
                }
                int i1 = i + 97;
                int i2 = i1 % 128;
                try {
                    stateA = i2;
                } catch (Exception caught) {
                    failure = caught;
                    throw failure;
                }
                int i3 = i1 % 2;
                String str;
                try {
                    str = this.buildId;
                } catch (Exception caught) {
                    throw caught;
                }
                int i4 = stateB + 11;
                stateA = i4 % 128;
                int i5 = i4 % 2;
                return str;
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        /**
         * Returns osVersion and leaves stateA at (stateB + 107) mod 128, since stateB is only read
         * here; for stateB 1 that is 108.
         */
        public final String getOsVersion() {
            int i = stateB + 113;
            stateA = i % 128;
            String str;
            if ((i % 2 != 0 ? 0 : 1) != 0) {
                str = this.osVersion;
            } else {
                str = this.osVersion;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int i2 = stateB + 107;
            stateA = i2 % 128;
            int i3 = i2 % 2;
            return str;
        }

        /**
         * Returns locale; like getBuildId it funnels any throwable through rethrowUnchecked, and
         * it leaves stateA at (stateB + 53) mod 128.
         */
        public final String getLocale() {
            try {
                int i = stateB + 97;
                stateA = i % 128;
                int i1 = i % 2;
                int i2 = 1;
                String str;
                Exception failure;
                if ((i1 != 0 ? 1 : 0) != 0) {
                    try {
                        str = this.locale;
                    } catch (Exception caught) {
                        failure = caught;
                        throw failure;
                    }
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable caught) {
                        throw caught;
                    }
                } else {
                    str = this.locale;
                }
                int i3;
                try {
                    i3 = stateB;
                } catch (Exception caught) {
                    failure = caught;
                    throw failure;
                }
                int i4 = i3 + 53;
                int i5 = i4 % 128;
                int i6;
                try {
                    stateA = i5;
                    i6 = i4 % 2 != 0 ? 0 : i2;
                } catch (Exception caught) {
                    throw caught;
                }
                if (i6 != 0) {
                    return str;
                }
                try {
                    ((Object) null).hashCode();
                    return str;
                } catch (Throwable caught) {
                    throw caught;
                }
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        /**
         * Returns region and leaves stateB at (stateA + 51) mod 128, since stateA is only read
         * here.
         */
        public final String getRegion() {
            int i = stateA + 47;
            stateB = i % 128;
            String str;
            if ((i % 2 == 0 ? 96 : 35) != 35) {
                str = this.region;
                try {
                    int i1 = 5 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                str = this.region;
            }
            int i1 = stateA + 51;
            stateB = i1 % 128;
            int i2 = i1 % 2;
            return str;
        }

        // Decodes an obfuscated string; the result is stored in result[0].
        private static void decodeString(char[] encoded, byte shift, int count, Object[] result) {
            // Follows the same three-stage decoding as the outer class's decodeString, using
            // DeviceInfo's own encodedChars and xorKey but the same ReflectionCache keys.
            try {
                DecodeState state = new DecodeState();
                char[] alphabet = encodedChars;
                if ((alphabet != null ? 1 : 0) != 0) {
                    int length = alphabet.length;
                    char[] mapped = new char[length];
                    for (int i1 = 0; i1 < length; i1++) {
                        char c = alphabet[i1];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.methods.get(-668560828);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(14
                                        - (ViewConfiguration.getEdgeSlop() >> 16),
                                        (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        TextUtils.indexOf("", "") + 1210)).getMethod("", int.class);
                                ReflectionCache.methods.put(-668560828, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                        mapped[i1] = charValue;
                    }
                    alphabet = mapped;
                }
                char key = xorKey;
                char charValue;
                try {
                    Object[] args = {(int) key};
                    Object method = ReflectionCache.methods.get(-668560828);
                    if (method == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass((complexToFraction
                                > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 14,
                                (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                (android.os.Process.myTid() >> 22) + 1210)).getMethod("", int.class);
                        ReflectionCache.methods.put(-668560828, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                char[] output = new char[count];
                int i1;
                // Here the odd case is tested directly: count 7 fills output[6] from encoded[6] -
                // shift and pairs indices 0 to 5.
                if (count % 2 != 0) {
                    i1 = count - 1;
                    output[i1] = (char) (encoded[i1] - shift);
                } else {
                    i1 = count;
                }
                if ((i1 > 1 ? 31 : 1) != 1) {
                    state.index = 0;
                    // Each pass handles two encoded chars; equal ones are only shifted down, the
                    // rest go through the three grid cases as in the outer class.
                    while ((state.index < i1 ? 45 : 29) != 29) {
                        state.first = encoded[state.index];
                        state.second = encoded[state.index + 1];
                        if ((state.first == state.second ? 55 : 40) != 55) {
                            int intValue;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) charValue;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) charValue;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) charValue;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) charValue;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(-830348718);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass(2
                                            - TextUtils.lastIndexOf("", '0'),
                                            (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                            1088 - TextUtils.indexOf("", '0', 0, 0));
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) b1;
                                    Object[] name = new Object[1];
                                    // lengthKey 0 again gives a one-byte member name in name[0].
                                    decodeName(b1, b2, (byte) b2, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methods.put(-830348718, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                Throwable cause = error.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw error;
                            }
                            if (intValue == state.secondColumn) {
                                int i2 = indexA + 19;
                                indexB = i2 % 128;
                                int i3 = i2 % 2;
                                int intValue1;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) charValue;
                                    args[8] = state;
                                    args[7] = (int) charValue;
                                    args[6] = (int) charValue;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) charValue;
                                    args[2] = (int) charValue;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methods.get(-1362998200);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass(13
                                                - Color.alpha(0), (char) (TextUtils.lastIndexOf("", '0') + 44270),
                                                ExpandableListView.getPackedPositionGroup(0L) + 903);
                                        byte b1 = (byte) 0;
                                        byte b2 = (byte) b1;
                                        Object[] name = new Object[1];
                                        decodeName(b1, b2, (byte) (b2 + 1), name);
                                        method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        ReflectionCache.methods.put(-1362998200, method);
                                    }
                                    intValue1 = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable error) {
                                    Throwable cause = error.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw error;
                                }
                                // Second char of the matched case, at row-major index secondRow *
                                // width + secondColumn; with width 4, row 1 column 2 is index 6.
                                int i4 = state.secondRow * charValue + state.secondColumn;
                                output[state.index] = alphabet[intValue1];
                                output[state.index + 1] = alphabet[i4];
                            } else if (state.firstRow == state.secondRow) {
                                int i2 = indexB + 37;
                                indexA = i2 % 128;
                                int i3 = i2 % 2;
                                // Wrap-around left shift on both columns; with width 4, column 0
                                // becomes 3.
                                state.firstColumn = (state.firstColumn + charValue - 1) % charValue;
                                state.secondColumn = (state.secondColumn + charValue - 1) % charValue;
                                int i4 = state.firstRow * charValue + state.firstColumn;
                                int i5 = state.secondRow * charValue + state.secondColumn;
                                output[state.index] = alphabet[i4];
                                output[state.index + 1] = alphabet[i5];
                            } else {
                                // Opposite corners: with width 4, positions (0,1) and (2,3) give
                                // indices 0*4+3 = 3 and 2*4+1 = 9.
                                int i2 = state.firstRow * charValue + state.secondColumn;
                                int i3 = state.secondRow * charValue + state.firstColumn;
                                output[state.index] = alphabet[i2];
                                output[state.index + 1] = alphabet[i3];
                            }
                        } else {
                            int i2 = indexA + 95;
                            indexB = i2 % 128;
                            int i3 = i2 % 2;
                            output[state.index] = (char) (state.first - shift);
                            output[state.index + 1] = (char) (state.second - shift);
                        }
                        state.index += 2;
                    }
                }
                int i2 = 0;
                // Each pass tests the parity of indexB + 43 and stores that sum mod 128 in indexA;
                // on the even branch the char is XORed with 0x359a and the index moves on by one.
                while (i2 < count) {
                    int i3;
                    try {
                        int i4 = indexB + 43;
                        indexA = i4 % 128;
                        i3 = i4 % 2 != 0 ? 89 : 43;
                    } catch (Exception caught) {
                        throw caught;
                    }
                    if (i3 != 89) {
                        output[i2] ^= 0x359a;
                        i2++;
                        continue;
                    }
                    output[i2] &= 0x5f6;
                    i2 += 26;
                }
                // The finished chars become the string in result[0], which toString then reads and
                // interns.
                result[0] = new String(output);
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        // Builds a reflective member name from encodedBytes into result[0].
        private static void decodeName(short lengthKey, int offsetKey, byte startKey, Object[] result) {
            // Reads source from index offsetKey*2+4 on; the first byte is 121 - startKey*4 and
            // each next one is the previous minus the next source byte, for lengthKey*3+1 bytes.
            // With offsetKey 0 and lengthKey 1 it reads source[4], source[5] and source[6].
            int i1 = offsetKey * 2 + 4;
            int i2 = 121 - startKey * 4;
            int i3 = lengthKey * 3 + 1;
            byte[] source = encodedBytes;
            byte[] bytes = new byte[i3];
            int i4 = i3 - 1;
            int i5;
            if (source == null) {
                i1++;
                i5 = 0;
                i2 = -i4 + i2;
            } else {
                i5 = 0;
            }
            while (true) {
                bytes[i5] = (byte) i2;
                if (i5 == i4) {
                    // hibyte 0 maps each byte to the char with the same low 8 bits.
                    result[0] = new String(bytes, 0);
                    return;
                }
                i5++;
                byte b1 = source[i1];
                i1++;
                i2 = -b1 + i2;
            }
        }

        /**
         * Field-wise equality in declaration order (appVersion, appBuildNumber, buildId,
         * osVersion, locale, region); the first mismatch returns false, the same reference returns
         * true, and any non-DeviceInfo, null included, returns false.
         */
        @Override
        public final boolean equals(Object other) {
            if ((this == other ? 0 : 1) != 1) {
                int i = stateB + 95;
                stateA = i % 128;
                int i1 = i % 2;
                return true;
            }
            if (!(other instanceof DeviceInfo)) {
                int i = stateA + 117;
                stateB = i % 128;
                int i1 = i % 2;
                return false;
            }
            DeviceInfo deviceInfo;
            int i;
            try {
                deviceInfo = (DeviceInfo) other;
                i = !Checks.areEqual(this.appVersion, deviceInfo.appVersion) ? 98 : 54;
            } catch (Exception e) {
                throw e;
            }
            if (i != 54) {
                return false;
            }
            // A primitive long, so == compares the values directly.
            if (this.appBuildNumber != deviceInfo.appBuildNumber) {
                return false;
            }
            if ((!Checks.areEqual(this.buildId, deviceInfo.buildId) ? 1 : 0) != 0) {
                return false;
            }
            if (!Checks.areEqual(this.osVersion, deviceInfo.osVersion)) {
                return false;
            }
            if (!Checks.areEqual(this.locale, deviceInfo.locale)) {
                try {
                    int i1 = stateB + 117;
                    stateA = i1 % 128;
                    int i2 = i1 % 2;
                } catch (Exception e) {
                    throw e;
                }
                int i1 = stateB + 15;
                stateA = i1 % 128;
                int i2 = i1 % 2;
                return false;
            }
            if (!Checks.areEqual(this.region, deviceInfo.region)) {
                return false;
            }
            return true;
        }

        /**
         * Standard 31-based fold of the six field hashes in declaration order, wrapping on int
         * overflow; with all six equal to 1 the fold runs 32, 993, 30784, 954305 and ends at
         * 29583456.
         */
        @Override
        public final int hashCode() {
            int i = stateB + 65;
            stateA = i % 128;
            int i1 = i % 2;
            int hashCode = ((((this.appVersion.hashCode() * 31 + Long.hashCode(this.appBuildNumber)) * 31
                    + this.buildId.hashCode()) * 31 + this.osVersion.hashCode()) * 31
                    + this.locale.hashCode()) * 31 + this.region.hashCode();
            int i2 = stateA + 15;
            stateB = i2 % 128;
            if ((i2 % 2 == 0 ? 0 : 1) != 0) {
                return hashCode;
            }
            try {
                int i3 = 88 / 0;
                return hashCode;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Builds DeviceInfo(appVersion=..., appBuildNumber=..., then a label from decodeString,
         * then buildId, osVersion, locale and region and a closing parenthesis; only the text
         * between the build number and buildId comes from decodeString.
         */
        @Override
        public final String toString() {
            String str = this.appVersion;
            long j = this.appBuildNumber;
            String str2 = this.buildId;
            String str3 = this.osVersion;
            String str4 = this.locale;
            String str5 = this.region;
            StringBuilder sb = new StringBuilder("DeviceInfo(appVersion=").append(str).append(", appBuildNumber=")
                    .append(j);
            char[] cArr = {};
            byte b = (byte) (View.resolveSizeAndState(0, 0, 0) + 83);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int i = 14 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            Object[] objArr = new Object[1];
            decodeString(cArr, b, i, objArr);
            String text = sb.append(((String) objArr[0]).intern()).append(str2).append(", osVersion=").append(str3)
                    .append(", locale=").append(str4).append(", region=").append(str5).append(")").toString();
            int i1 = stateA + 57;
            stateB = i1 % 128;
            if ((i1 % 2 == 0 ? 12 : 44) != 12) {
                return text;
            }
            try {
                ((Object) null).hashCode();
                return text;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Same pattern as the outer rethrowUnchecked: T is inferred as RuntimeException at the
         * call, so checked throwables escape decodeString, getBuildId and getLocale undeclared.
         */
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
