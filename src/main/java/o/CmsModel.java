/*
 * Holds a map from Key to setDebugPanelVisible.SuppressLint entries. create returns a fresh model
 * backed by a mutable HashMap, while empty returns one shared instance whose map is
 * Collections.emptyMap and rejects writes. Key pairs an object, compared by reference, with an
 * integer index. Its hash comes from a static method looked up reflectively, mixed with the index.
 */
package o;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class CmsModel {
    /**
     * Built once through the byte constructor, so every empty() caller gets this same object;
     * writing to its entries throws UnsupportedOperationException.
     */
    private static final CmsModel EMPTY = new CmsModel((byte) 0);
    public final Map<Key, setDebugPanelVisible.SuppressLint<?, ?>> entries;

    public static CmsModel create() {
        return new CmsModel();
    }

    public static CmsModel empty() {
        return EMPTY;
    }

    CmsModel() {
        // Each model from create() gets its own map, so writes never leak between models.
        this.entries = new HashMap();
    }

    private CmsModel(byte b) {
        this.entries = Collections.emptyMap();
    }

    public static final class Key {
        private static byte[] encoded = {22, -119, 104, -53, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};

        public static final int SEED;
        private final int index;
        private final Object instance;

        static {
            SEED = 39;
        }

        @Override
        public final boolean equals(Object other) {
            if (!(other instanceof Key)) {
                return false;
            }
            Key key = (Key) other;
            // Compares instance by identity, so keys wrapping equal but distinct objects are
            // unequal, and so are keys with different indexes.
            return this.instance == key.instance && this.index == key.index;
        }

        @Override
        public final int hashCode() {
            try {
                Object obj = this.instance;
                int intValue;
                try {
                    // Resolves the hash function reflectively from the encoded table.
                    Object[] objArr = {obj};
                    // Both the class name and the method name are built by decode from the same
                    // table before the reflective call.
                    byte b = (byte) (encoded[5] + 1);
                    Object[] objArr2 = new Object[1];
                    decode(b, b, (byte) b, objArr2);
                    Class<?> cls = Class.forName((String) objArr2[0]);
                    byte b2 = (byte) -encoded[5];
                    Object[] objArr3 = new Object[1];
                    decode(b2, b2, (byte) (b2 - 1), objArr3);
                    intValue = (Integer) cls.getMethod((String) objArr3[0], Object.class).invoke(null, objArr);
                } catch (Throwable e) {
                    // Reflection wraps errors thrown by the invoked method in
                    // InvocationTargetException; rethrowing the cause surfaces the method's own
                    // exception, while lookup failures without a cause are rethrown as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Scales the object hash by 65535 and adds index so keys on one object differ,
                // e.g. hash 2 with index 3 gives 131073; large hashes wrap silently in int
                // arithmetic.
                return intValue * 65535 + this.index;
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        }

        public Key(Object obj, int i) {
            this.instance = obj;
            this.index = i;
        }

        // Builds a string from the encoded table into out[0].
        private static void decode(int i, short s, int i1, Object[] out) {
            // The output length is 16 - 4*i1 and the first byte is 106 - s; each later byte is the
            // previous byte plus the next table entry plus 2, reading from index 19 - 15*i onward.
            int length = 16 - i1 * 4;
            int current = 106 - s;
            int position = 18 - i * 15;
            byte[] data = encoded;
            byte[] chars = new byte[length];
            int last = length - 1;
            int pos;
            if (data == null) {
                current = current + last + 2;
                pos = 0;
            } else {
                pos = 0;
            }
            while (true) {
                chars[pos] = (byte) current;
                position++;
                int next = pos + 1;
                if (pos == last) {
                    // The String(byte[], int) constructor uses 0 as the high byte, so each byte
                    // becomes a char whose value is that byte's low 8 bits.
                    out[0] = new String(chars, 0);
                    return;
                }
                current = current + data[position] + 2;
                pos = next;
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
            throw (T) th;
        }
    }
}
