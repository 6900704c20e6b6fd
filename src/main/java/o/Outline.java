/*
 * Pairs an OutlineHeader with a list of OutlineSection values, both checked at construction and
 * kept in final fields, and offers getters, value-based equals and hashCode, and toString.
 * toString gets its leading text from decodeString. decodeString maps charTable through one
 * reflectively resolved method, gets a mask from decodeKey through another, then writes table
 * entries minus that mask while walking a source array from its end. Each reflective Method is
 * resolved once and cached in ReflectionCache.methods under a fixed integer key; decodeName
 * supplies member names from NAME_TABLE. The static counters are shared by every instance and
 * written on most calls.
 */
package o;

import app.ReflectionCache;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;

public final class Outline {
    /**
     * Delta table for decodeName: starting from a seed byte, each entry read is subtracted from
     * the running value to give the next byte of a name.
     */
    public static final byte[] NAME_TABLE = {};
    public static final int NAME_KEY;
    private static int decodeCounter;
    private static int decodeState;
    /**
     * Static, so every Outline instance and call reads and writes the same pair; each write is
     * taken modulo 128, keeping stored values in 0 to 127.
     */
    private static int flowCounter;
    private static int flowState;
    private static boolean decodeFromChars;
    private static boolean decodeFromBytes;
    private static int decodeKey;
    /**
     * When non-null, decodeString indexes a mapped copy of this table rather than the table
     * itself, so the static field is not modified.
     */
    private static char[] charTable;
    private final OutlineHeader header;
    private final List<OutlineSection> sections;

    static {
        NAME_KEY = 236;
        decodeCounter = 0;
        decodeState = 1;
        flowCounter = 0;
        flowState = 1;
        decodeFromChars = true;
        decodeFromBytes = true;
        decodeKey = 1219306346;
        charTable = new char[]{};
    }

    /**
     * Both arguments pass NullChecks.requireParameter before either field is assigned.
     */
    public Outline(OutlineHeader drmData, List<OutlineSection> schemeDatas) {
        NullChecks.requireParameter(drmData, "");
        NullChecks.requireParameter(schemeDatas, "");
        this.header = drmData;
        this.sections = schemeDatas;
    }

    /**
     * Returns the header given to the constructor, writing the shared flowState from flowCounter
     * on the way.
     */
    public final OutlineHeader getHeader() {
        int counter = flowCounter + 43;
        flowState = counter % 128;
        int parity = counter % 2;
        int trap = 1;
        OutlineHeader result;
        if ((parity == 0 ? 1 : 0) != 0) {
            result = this.header;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            result = this.header;
        }
        int next = flowCounter + 91;
        flowState = next % 128;
        if ((next % 2 == 0 ? 0 : trap) != 0) {
            return result;
        }
        try {
            ((Object) null).hashCode();
            return result;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final List<OutlineSection> getSections() {
        int counter = flowCounter + 63;
        flowState = counter % 128;
        int parity = counter % 2;
        List<OutlineSection> list = this.sections;
        int next = flowCounter + 35;
        flowState = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            try {
                int trap = 81 / 0;
                return list;
            } catch (Throwable th) {
                throw th;
            }
        }
        return list;
    }

    // Decodes an obfuscated string from one of the given tables into out[0].
    private static void decodeString(byte[] bytes, int offset, char[] chars, int[] ints, Object[] out) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            char[] table = Outline.charTable;
            if (table != null) {
                int length = table.length;
                char[] mapped = new char[length];
                for (int i = 0; i < length; i++) {
                    char original = table[i];
                    char charValue;
                    try {
                        Object[] args = {(int) original};
                        // The Method is cached under a fixed key, so class loading and name
                        // building run only when the cache has no entry.
                        Object method = ReflectionCache.methods.get(-213036589);
                        if (method == null) {
                            int nameLength = 3 - ExpandableListView.getPackedPositionGroup(0L);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class type = (Class) ReflectionCache.loadClass(nameLength,
                                    (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                                    1089 - ExpandableListView.getPackedPositionGroup(0L));
                            byte first = (byte) (NAME_TABLE[0] - 1);
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(-213036589, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Reflective failures arrive wrapped; when a cause exists it is rethrown
                        // instead, so callers see the underlying exception rather than the
                        // wrapper.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    mapped[i] = charValue;
                }
                table = mapped;
            }
            // The mask subtracted from every output character comes from a reflective static call
            // on decodeKey, which is set once in the static initializer.
            int key = decodeKey;
            int mask;
            try {
                Object[] args = {key};
                Object method = ReflectionCache.methods.get(-1754715013);
                if (method == null) {
                    Class type = (Class) ReflectionCache.loadClass(23
                            - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (char) View.combineMeasuredStates(0, 0),
                            922 - View.resolveSize(0, 0));
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    Object[] name = new Object[1];
                    decodeName(first, second, (byte) second, name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectionCache.methods.put(-1754715013, method);
                }
                mask = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // Path choice: decodeFromBytes selects the byte path first; otherwise decodeFromChars
            // false selects the int path and true the char path.
            if (decodeFromBytes) {
                int step = decodeCounter + 117;
                decodeState = step % 128;
                int parity = step % 2;
                cursor.length = bytes.length;
                char[] result = new char[cursor.length];
                cursor.index = 0;
                // The loop body never increments cursor.index; the loop ends only if the
                // reflective call below, which receives the cursor as both arguments, moves the
                // index forward.
                while ((cursor.index < cursor.length ? 81 : 98) != 98) {
                    // Characters are read from the end of bytes. For a length of 4, index 0 reads
                    // bytes[3] and index 3 reads bytes[0], each value shifted by offset into the
                    // table and reduced by mask.
                    result[cursor.index] = (char) (table[bytes[cursor.length - 1 - cursor.index] + offset] - mask);
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.methods.get(-1625291487);
                        if (method == null) {
                            int nameLength = ExpandableListView.getPackedPositionType(0L) + 11;
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass(nameLength,
                                    (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                    1141 - ExpandableListView.getPackedPositionGroup(0L)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-1625291487, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                out[0] = new String(result);
                return;
            }
            // Reached only when decodeFromBytes is false.
            if ((decodeFromChars ? 3 : 88) != 3) {
                cursor.length = ints.length;
                char[] result = new char[cursor.length];
                cursor.index = 0;
                while (cursor.index < cursor.length) {
                    int target;
                    int last;
                    Exception error;
                    try {
                        target = cursor.index;
                        last = cursor.length - 1;
                    } catch (Exception ex) {
                        error = ex;
                        throw error;
                    }
                    int current;
                    try {
                        current = cursor.index;
                    } catch (Exception ex) {
                        throw ex;
                    }
                    // Unlike the byte path, offset is subtracted here. With a length of 5, last is
                    // 4, so index 1 reads ints[3].
                    result[target] = (char) (table[ints[last - current] - offset] - mask);
                    try {
                        // This path advances the cursor itself instead of through the reflective
                        // call.
                        cursor.index++;
                        continue;
                    } catch (Exception ex) {
                        error = ex;
                    }
                    throw error;
                }
                out[0] = new String(result);
                return;
            }
            // Both outcomes of this parity test allocate the same array, sized to chars.length.
            int step = decodeCounter + 23;
            decodeState = step % 128;
            char[] result;
            if ((step % 2 == 0 ? 37 : 74) != 37) {
                cursor.length = chars.length;
                result = new char[cursor.length];
            } else {
                cursor.length = chars.length;
                result = new char[cursor.length];
            }
            cursor.index = 0;
            while ((cursor.index < cursor.length ? 56 : 47) != 47) {
                // The parity is recomputed on every iteration, but decodeCounter is never written
                // in this method. With its initial value 0, 59 is odd, so every iteration takes
                // the reverse-index formula further down.
                int inner = decodeCounter + 59;
                decodeState = inner % 128;
                if (inner % 2 == 0) {
                    result[cursor.index] = (char) (table[chars[cursor.length / 1
                            << cursor.index] + offset] - mask);
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.methods.get(-1625291487);
                        if (method == null) {
                            int nameLength = Gravity.getAbsoluteGravity(0, 0) + 11;
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            float otherFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass(nameLength,
                                    (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                    1141 - (otherFraction > 0.0F ? 1 : otherFraction == 0.0F ? 0 : -1)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-1625291487, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                // Reads chars from the end and, like the int path, subtracts offset; as in the
                // byte path, the index moves only through the reflective call that follows.
                result[cursor.index] = (char) (table[chars[cursor.length - 1
                        - cursor.index] - offset] - mask);
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.methods.get(-1625291487);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("",
                                '0', 0, 0) + 12, (char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                                TextUtils.getOffsetBefore("", 0) + 1141)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-1625291487, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    // Builds a member name from NAME_TABLE into out[0].
    private static void decodeName(byte first, byte second, byte third, Object[] out) {
        // Name length is 1 minus twice second, and reading starts at NAME_TABLE index third * 4 +
        // 4. For example, second = -2 gives 5 bytes and third = 1 starts at index 8.
        int length = 1 - second * 2;
        int current = first + 104;
        byte[] stringData = NAME_TABLE;
        int position = third * 4 + 4;
        byte[] result = new byte[length];
        int last = length - 1;
        int index;
        if (stringData == null) {
            current = last + -position;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            // Each byte is stored before the end test. A length of 1 therefore stores only the
            // seed and reads nothing from the table; longer names consume one table entry per
            // extra byte.
            result[index] = (byte) current;
            int next = index + 1;
            if (index == last) {
                // The hibyte constructor with 0 maps each byte to a char from 0 to 255 without any
                // charset.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = stringData[position];
            position++;
            index = next;
            current += -delta;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true before any field comparison.
        if ((this == obj ? 0 : 1) != 1) {
            return true;
        }
        if (!(obj instanceof Outline)) {
            int counter = flowCounter + 27;
            flowState = counter % 128;
            int parity = counter % 2;
            return false;
        }
        Outline outline = (Outline) obj;
        // Equal only when both header and sections match through NullChecks.areEqual; the
        // bookkeeping on this path writes flowCounter from flowState, the reverse of most methods
        // here.
        if ((!NullChecks.areEqual(this.header, outline.header) ? 1 : 0) != 1) {
            if (!NullChecks.areEqual(this.sections, outline.sections)) {
                return false;
            }
            int counter = flowState + 65;
            flowCounter = counter % 128;
            int parity = counter % 2;
            return true;
        }
        int counter = flowState + 59;
        flowCounter = counter % 128;
        int parity = counter % 2;
        return false;
    }

    @Override
    public final int hashCode() {
        int branch;
        try {
            int counter = flowCounter + 27;
            flowState = counter % 128;
            branch = counter % 2 == 0 ? 76 : 25;
        } catch (Exception ex) {
            throw ex;
        }
        // While flowCounter is 0 the counter is 27, which is odd, so branch is 25 and the usual
        // combination runs: header hash times 31 plus sections hash.
        if (branch != 76) {
            return (this.header.hashCode() * 31) + this.sections.hashCode();
        }
        return this.header.hashCode() / 87 % this.sections.hashCode();
    }

    @Override
    public final String toString() {
        OutlineHeader outlineHeader = this.header;
        List<OutlineSection> list = this.sections;
        // The offset passed to decodeString is 127 plus the key-repeat timeout shifted right by
        // 16.
        int keyRepeatTimeout = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 127;
        Object[] out = new Object[1];
        decodeString(new byte[]{}, keyRepeatTimeout, null, null, out);
        String str = (String) out[0];
        // The decoded text is interned and used as the prefix; the header, sections and a closing
        // parenthesis follow.
        StringBuilder stringBuilder = new StringBuilder(str.intern());
        stringBuilder.append(outlineHeader);
        stringBuilder.append(", sections=");
        stringBuilder.append(list);
        stringBuilder.append(")");
        int counter = flowCounter + 43;
        flowState = counter % 128;
        int parity = counter % 2;
        return stringBuilder.toString();
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause. The
     * RuntimeException return type lets callers write throw rethrow(...), although the method
     * itself always throws.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
