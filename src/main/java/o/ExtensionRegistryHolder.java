/*
 * Holds a map of extension infos keyed by an object plus an integer id, with a lazily created
 * shared instance and an immutable empty one. The static block probes for an Extension class by
 * name before building EMPTY. getInstance creates the shared holder through
 * ExtensionRegistryFactory on first use. Keys match objects by identity and hash them through a
 * method found by reflection.
 */
package o;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ExtensionRegistryHolder {
    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully built
     * holder.
     */
    private static volatile ExtensionRegistryHolder instance;
    static final ExtensionRegistryHolder EMPTY;
    final Map<ObjectIntKey, ProtoMessage.ExtensionInfo<?, ?>> extensions;

    static {
        // The result is dropped; a missing class yields null instead of an exception, so class
        // initialisation still completes.
        loadExtensionClass();
        EMPTY = new ExtensionRegistryHolder((byte) 0);
    }

    private static Class<?> loadExtensionClass() {
        try {
            return Class.forName("androidx.datastore.preferences.protobuf.Extension");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public static ExtensionRegistryHolder getInstance() {
        ExtensionRegistryHolder extensionRegistryHolder = instance;
        if (extensionRegistryHolder == null) {
            synchronized (ExtensionRegistryHolder.class) {
                // Checked again under the lock so two threads that both saw null create only one
                // holder.
                extensionRegistryHolder = instance;
                if (extensionRegistryHolder == null) {
                    extensionRegistryHolder = ExtensionRegistryFactory.create();
                    instance = extensionRegistryHolder;
                }
            }
        }
        return extensionRegistryHolder;
    }

    ExtensionRegistryHolder() {
        this.extensions = new HashMap<>();
    }

    private ExtensionRegistryHolder(byte b) {
        // The byte parameter only tells this constructor apart; Collections.emptyMap is immutable,
        // so EMPTY refuses new entries.
        this.extensions = Collections.emptyMap();
    }

    /**
     * Map key pairing an object with an int id; equality needs the same object reference and the
     * same id.
     */
    static final class ObjectIntKey {
        public static final int VALUE = 213;
        private static byte[] encoded = {36, -21, 46, -73, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
        private final Object object;
        private final int id;

        ObjectIntKey(Object obj, int i) {
            this.object = obj;
            this.id = i;
        }

        // The hashing method is looked up reflectively from names stored in the encoded table.
        @Override // java.lang.Object
        public final int hashCode() {
            try {
                Object obj = this.object;
                int hash;
                try {
                    Object[] args = {obj};
                    byte classKey = (byte) (encoded[5] + 1);
                    byte classKey2 = classKey;
                    Object[] className = new Object[1];
                    decode(classKey, classKey2, classKey2, className);
                    Class<?> cls = Class.forName((String) className[0]);
                    byte methodKey = (byte) (-encoded[5]);
                    byte methodKey2 = methodKey;
                    Object[] methodName = new Object[1];
                    decode(methodKey, methodKey2, (byte) (methodKey2 - 1), methodName);
                    hash = (Integer) cls.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable th) {
                    // Reflection wraps errors thrown by the invoked method; the cause is unwrapped
                    // and rethrown, and sneakyThrow lets a checked throwable leave hashCode
                    // without a throws clause.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Mixes the looked-up hash with the id: hash 3 and id 5 give 3 * 65535 + 5 =
                // 196610, and larger values wrap on int overflow.
                return (hash * 65535) + this.id;
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (!(obj instanceof ObjectIntKey)) {
                return false;
            }
            ObjectIntKey objectIntKey = (ObjectIntKey) obj;
            return this.object == objectIntKey.object && this.id == objectIntKey.id;
        }

        // Decodes a string from the encoded table into out[0].
        private static void decode(byte start, short base, int lengthKey, Object[] out) {
            // Each output byte is the previous one plus the next table byte plus 2; the first is
            // 106 - base, reading starts at table index 19 - 15 * start, and the length is 16 - 3
            // * lengthKey.
            int index = 18 - start * 15;
            int length = 16 - lengthKey * 3;
            byte[] source = encoded;
            int value = 106 - base;
            byte[] result = new byte[length];
            int position = -1;
            int last = length - 1;
            if (source == null) {
                value = index + last + 2;
                position = -1;
            }
            while (true) {
                index++;
                position++;
                result[position] = (byte) value;
                if (position == last) {
                    // The String(byte[], int) constructor with high byte 0 turns each byte b into
                    // the char b & 0xFF.
                    out[0] = new String(result, 0);
                    return;
                }
                value = value + source[index] + 2;
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
