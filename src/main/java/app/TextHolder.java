/*
 * Holds a string supplied through a builder. build returns a holder carrying that string. When no
 * string was set, build produces a message by decoding a character array and throws
 * IllegalArgumentException with it. Decoding converts characters through static methods found by
 * reflection and cached in ReflectionCache.methods. It then handles the characters in pairs
 * against a grid whose width comes from tableKey, and finally XORs every character with a fixed
 * mask. Static counters advance modulo 128 on each call.
 */
package app;

import o.CipherState;
import android.graphics.PointF;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class TextHolder {
    /**
     * Set only by Builder.build, which copies the builder's source text into it.
     */
    String text;

    private TextHolder() {
    }

    /**
     * Used by build to create the holder; the byte argument is ignored.
     */
    TextHolder(byte b) {
    }

    public static final class Builder {
        public static final byte[] NAME_DATA = {};
        public static final int NAME_SEED;
        /**
         * These counters are rewritten modulo 128 on builder and decode calls. None of them
         * changes what build returns or what decode produces.
         */
        private static int counter;
        private static int counterSeed;
        private static int callSeed;
        private static int callCounter;
        /**
         * Character grid that decode indexes as row times key plus column. When non-null, each
         * entry is first converted through a reflected method.
         */
        private static char[] table;
        private static char tableKey;
        private String text;

        static {
            NAME_SEED = 167;
            counter = 0;
            counterSeed = 1;
            callSeed = 0;
            callCounter = 1;
            table = new char[]{};
            // Converted by the same reflected method to give key, the grid width used in every row
            // and column calculation.
            tableKey = '\u502b';
        }

        public final TextHolder build() {
            // callSeed is never changed from 0, so callCounter becomes 65 here; the parity value
            // chooses nothing.
            int i = callSeed + 65;
            callCounter = i % 128;
            int parity = i % 2;
            String value = text;
            // A set source yields a new holder; only a missing source leads to the exception path
            // below.
            if (value != null) {
                TextHolder lambda = new TextHolder((byte) 0);
                lambda.text = value;
                int step = callSeed + 111;
                callCounter = step % 128;
                // step is always 111 here, which is odd, so this block is skipped and the holder
                // is returned at the next return.
                if ((step % 2 == 0 ? 0 : 1) != 1) {
                    try {
                        int unused = 37 / 0;
                        return lambda;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return lambda;
            }
            char[] encoded = {};
            // offset and length come from platform calls on fixed inputs. length is 25 plus the
            // sign of the uptime, so it is 26 whenever uptime is positive.
            byte offset = (byte) (4 - ExpandableListView.getPackedPositionChild(0L));
            long uptimeMillis = android.os.SystemClock.uptimeMillis();
            int length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 25;
            Object[] result = new Object[1];
            // decode writes its string into result[0]; that string is interned and used as the
            // exception message.
            decode(encoded, offset, length, result);
            String message = ((String) result[0]).intern();
            throw new IllegalArgumentException(message);
        }

        // Decodes an obfuscated character sequence into out[0].
        private static void decode(char[] input, byte offset, int length, Object[] out) {
            // Any failure, checked or not, is passed through rethrow, so it leaves this method
            // unwrapped.
            try {
                CipherState state = new CipherState();
                char[] alphabet = table;
                Exception failure;
                // When table is set, a converted copy is built and used for all grid lookups in
                // place of the original.
                if (alphabet != null) {
                    int size = alphabet.length;
                    char[] mapped = new char[size];
                    for (int index = 0; (index < size ? 0 : 1) == 0; index++) {
                        char source = alphabet[index];
                        char converted;
                        try {
                            Object[] args = {(int) source};
                            // The reflected method is looked up once and then reused from
                            // ReflectionCache.methods under this fixed key; the key conversion
                            // below shares the same cache entry.
                            Object method = ReflectionCache.methods.get(-668560828);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(14
                                        - View.getDefaultSize(0, 0),
                                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        1210 - View.resolveSize(0, 0))).getMethod("", int.class);
                                ReflectionCache.methods.put(-668560828, method);
                            }
                            // Each table character is passed as an int, and the returned Character
                            // becomes its replacement in the copy.
                            converted = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            try {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            } catch (Exception rethrown) {
                                failure = rethrown;
                                throw failure;
                            }
                        }
                        mapped[index] = converted;
                    }
                    alphabet = mapped;
                }
                char keySource = tableKey;
                char key;
                try {
                    Object[] args = {(int) keySource};
                    Object method = ReflectionCache.methods.get(-668560828);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L)
                                + 14, (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                1209 - (byte) KeyEvent.getModifierMetaStateMask())).getMethod("", int.class);
                        ReflectionCache.methods.put(-668560828, method);
                    }
                    key = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // output has exactly length characters, and input is read at indices up to length
                // - 1.
                char[] output = new char[length];
                int pairEnd;
                // An odd length leaves one trailing character outside the pairs, and that
                // character is only shifted down by offset. For length 5, pairEnd is 4 and
                // output[4] is input[4] - offset.
                if (length % 2 != 0) {
                    pairEnd = length - 1;
                    output[pairEnd] = (char) (input[pairEnd] - offset);
                } else {
                    pairEnd = length;
                }
                // The pair loop runs only when at least one full pair exists, that is, when
                // pairEnd is 2 or more.
                if ((pairEnd > 1 ? 0 : 1) != 1) {
                    try {
                        state.position = 0;
                    } catch (Exception thrown) {
                        failure = thrown;
                        throw failure;
                    }
                    // Characters are decoded in pairs.
                    while ((state.position < pairEnd ? 1 : 0) == 1) {
                        int step = counterSeed + 111;
                        counter = step % 128;
                        int parity = step % 2;
                        state.firstChar = input[state.position];
                        state.secondChar = input[state.position + 1];
                        // Two identical characters skip the grid; each is just shifted down by
                        // offset.
                        if (state.firstChar == state.secondChar) {
                            int innerStep = counterSeed + 63;
                            counter = innerStep % 128;
                            int innerParity = innerStep % 2;
                            int position;
                            try {
                                position = state.position;
                            } catch (Exception thrown) {
                                throw thrown;
                            }
                            try {
                                output[position] = (char) (state.firstChar - offset);
                                output[state.position + 1] = (char) (state.secondChar - offset);
                            } catch (Exception thrown) {
                                failure = thrown;
                                throw failure;
                            }
                        } else {
                            int computed;
                            try {
                                // The argument order must follow the parameter types given to
                                // getMethod below, since invoke passes them by position.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) key;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) key;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) key;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) key;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(-830348718);
                                if (method == null) {
                                    // The target class and method name are resolved only on a
                                    // cache miss, then stored under this key for later pairs.
                                    int classId = 3 - View.getDefaultSize(0, 0);
                                    float distance = PointF.length(0.0F, 0.0F);
                                    Class type = (Class) ReflectionCache.loadClass(classId,
                                            (char) (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1),
                                            1089 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                    byte nameStart = (byte) (NAME_SEED & 1);
                                    byte nameLength = (byte) (nameStart - 1);
                                    Object[] name = new Object[1];
                                    decodeName(nameStart, nameLength, (byte) nameLength, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methods.put(-830348718, method);
                                }
                                computed = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            // This reflected result is compared with state.secondColumn to choose
                            // one of three grid rules. In the first rule, the first character's
                            // grid index comes from another reflected method, and the second
                            // character uses secondRow * key + secondColumn.
                            if (computed == state.secondColumn) {
                                int sameColumnIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) key;
                                    args[8] = state;
                                    args[7] = (int) key;
                                    args[6] = (int) key;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) key;
                                    args[2] = (int) key;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methods.get(-1362998200);
                                    if (method == null) {
                                        int classId = View.MeasureSpec.getMode(0) + 13;
                                        char classKey = (char) (44269 - (ViewConfiguration.getEdgeSlop() >> 16));
                                        long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                                        Class type = (Class) ReflectionCache.loadClass(classId,
                                                classKey,
                                                904
                                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                                        byte nameStart = (byte) 0;
                                        byte nameLength = (byte) nameStart;
                                        Object[] name = new Object[1];
                                        decodeName(nameStart, nameLength, (byte) nameLength, name);
                                        method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        ReflectionCache.methods.put(-1362998200,
                                                method);
                                    }
                                    sameColumnIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                                int secondIndex = state.secondRow * key
                                        + state.secondColumn;
                                output[state.position] = alphabet[sameColumnIndex];
                                output[state.position + 1] = alphabet[secondIndex];
                            } else if ((state.firstRow == state.secondRow
                                    ? 28 : 57) != 28) {
                                int firstIndex = state.firstRow * key
                                        + state.secondColumn;
                                int secondIndex = state.secondRow * key + state.firstColumn;
                                output[state.position] = alphabet[firstIndex];
                                output[state.position + 1] = alphabet[secondIndex];
                            } else {
                                // When the rows match, both columns move one place left and wrap
                                // at the start. With key 5, column 0 becomes (0 + 4) % 5 = 4 and
                                // column 3 becomes 2. These writes change state itself.
                                state.firstColumn = (state.firstColumn + key - 1) % key;
                                state.secondColumn = (state.secondColumn + key - 1)
                                        % key;
                                int firstIndex = state.firstRow * key + state.firstColumn;
                                int secondIndex = state.secondRow * key
                                        + state.secondColumn;
                                output[state.position] = alphabet[firstIndex];
                                output[state.position + 1] = alphabet[secondIndex];
                            }
                        }
                        // Each pass consumes two input positions, so position stays even and the
                        // loop stops exactly at pairEnd.
                        state.position += 2;
                    }
                }
                int index = 0;
                // Every output character, including an unpaired last one, is XORed with 0x359a
                // after the pair step.
                while (index < length) {
                    int step = counter + 107;
                    counterSeed = step % 128;
                    int parity = step % 2;
                    output[index] ^= 0x359a;
                    index++;
                    int nextStep = counterSeed + 61;
                    counter = nextStep % 128;
                    int nextParity = nextStep % 2;
                }
                out[0] = new String(output);
            } catch (Throwable thrown) {
                // rethrow never returns normally; the throw keyword only satisfies Java's rule
                // that this path must end.
                throw rethrow(thrown);
            }
        }

        private Builder() {
        }

        public Builder(byte b) {
        }

        // Builds a reflected method name from NAME_DATA into out[0].
        private static void decodeName(int start, short offset, short size, Object[] out) {
            // The name is byteCount = size * 2 + 1 bytes long, and its first byte is start * 4 +
            // 117 cut to a byte. Each later byte adds NAME_DATA[dataIndex] to the running value,
            // with dataIndex starting at offset * 3 + 4.
            int dataIndex = offset * 3 + 4;
            int byteCount = size * 2 + 1;
            int current = start * 4 + 117;
            byte[] data = NAME_DATA;
            byte[] bytes = new byte[byteCount];
            int last = byteCount - 1;
            int index;
            // A null array raises the starting value by last and skips one data entry. With size
            // 0, no entry is read and the loop ends after one byte.
            if (data == null) {
                current += last;
                dataIndex++;
                index = 0;
            } else {
                index = 0;
            }
            while (true) {
                bytes[index] = (byte) current;
                if (index == last) {
                    // This String constructor uses each byte as the low half of a char with a zero
                    // high half, so no charset is involved.
                    out[0] = new String(bytes, 0);
                    return;
                }
                index++;
                current = data[dataIndex] + current;
                dataIndex++;
            }
        }

        /**
         * Accepts null, which makes build throw instead of returning a holder; returns this for
         * chaining.
         */
        public final Builder source(String str) {
            int step = callSeed + 89;
            callCounter = step % 128;
            int parity = step % 2;
            try {
                text = str;
            } catch (Exception e) {
                throw e;
            }
            int nextStep = callSeed + 31;
            callCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            return this;
        }

        /**
         * The unchecked cast to the erased type T lets checked exceptions leave methods that do
         * not declare them.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
