/*
 * Equivalence strategy over values of type T. equivalent and hash deal with identity and null
 * themselves and pass only non-null values to the subclass's computeEquals and computeHash.
 * EqualsEquivalence relies on the objects' own equals and hashCode. ReflectiveHashEquivalence
 * treats distinct objects as unequal and gets hashes from a static method found by reflection.
 * Each is a serializable singleton whose readResolve returns INSTANCE.
 */
package o;

import java.io.Serializable;

public abstract class PicoAdditionalInfoData<T> {
    protected PicoAdditionalInfoData() {}

    protected abstract int computeHash(T t);

    protected abstract boolean computeEquals(T t, T t2);

    /**
     * The same reference, including two nulls, counts as equal without calling the subclass, and
     * exactly one null counts as unequal. For example, equivalent(null, null) is true and
     * equivalent(a, null) is false.
     */
    public final boolean equivalent(T t, T t2) {
        if (t == t2) {
            return true;
        }
        if (t == null || t2 == null) {
            return false;
        }
        return computeEquals(t, t2);
    }

    /**
     * null hashes to 0, so computeHash only ever receives non-null values.
     */
    public final int hash(T t) {
        if (t == null) {
            return 0;
        }
        return computeHash(t);
    }

    public static final class EqualsEquivalence extends PicoAdditionalInfoData<Object> implements Serializable {
        public static final PicoAdditionalInfoData.EqualsEquivalence INSTANCE = new PicoAdditionalInfoData.EqualsEquivalence();

        EqualsEquivalence() {}

        @Override
        protected final boolean computeEquals(Object obj, Object obj2) {
            return obj.equals(obj2);
        }

        @Override
        protected final int computeHash(Object obj) {
            return obj.hashCode();
        }

        /**
         * Deserialization replaces any copy read from a stream with INSTANCE, so only the
         * singleton is used.
         */
        private Object readResolve() {
            return INSTANCE;
        }
    }

    public static final class ReflectiveHashEquivalence extends PicoAdditionalInfoData<Object> implements Serializable {
        private static byte[] encoded = {76, 19, -66, 61, -7, -1, 7, 4, -13, 9, 3,
                -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
        public static final int KEY = 215;
        public static final PicoAdditionalInfoData.ReflectiveHashEquivalence INSTANCE = new PicoAdditionalInfoData.ReflectiveHashEquivalence();

        ReflectiveHashEquivalence() {}

        /**
         * Only identical references count as equal, because equivalent returns true for those
         * before this method is reached.
         */
        @Override
        protected final boolean computeEquals(Object obj, Object obj2) {
            return false;
        }

        // Resolves a class and a static method by names decoded from the table and hashes through them.
        @Override
        protected final int computeHash(Object obj) {
            // The inner catch rethrows the cause when there is one, so an exception thrown by the
            // invoked method, which reflection wraps in InvocationTargetException, reaches the
            // caller as itself. The outer catch rethrows any throwable unchecked.
            try {
                try {
                    Object[] args = {obj};
                    // Both the class name and the method name are decoded from the same table,
                    // with seeds derived from encoded[5].
                    byte seed = (byte) (encoded[5] + 1);
                    byte negated = (byte) -encoded[5];
                    Object[] className = new Object[1];
                    decode(seed, negated, (byte) (negated - 1), className);
                    Class<?> type = Class.forName((String) className[0]);
                    byte methodSeed = (byte) (encoded[5] + 1);
                    byte methodNegated = (byte) -encoded[5];
                    Object[] methodName = new Object[1];
                    decode(methodSeed, methodSeed, methodNegated, methodName);
                    // The method is called statically with a null target and one Object argument,
                    // and its result is unboxed to int. A missing class or method surfaces through
                    // the catch blocks.
                    return (Integer) type.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        private Object readResolve() {
            return INSTANCE;
        }

        // Builds a string from the encoded table and stores it in out[0].
        private static void decode(byte lengthSeed, byte valueSeed, int indexSeed, Object[] out) {
            // Length and start index come from the seeds. The first byte is valueSeed + 105, and
            // each later byte adds the next table entry plus 2 to the running value.
            int length = 16 - lengthSeed * 4;
            int index = 18 - indexSeed * 15;
            byte[] data = encoded;
            int value = valueSeed + 105;
            byte[] chars = new byte[length];
            int position = -1;
            int last = length - 1;
            if (data == null) {
                position = -1;
                value = index + last + 2;
            }
            while (true) {
                position++;
                index++;
                chars[position] = (byte) value;
                if (position == last) {
                    // String(byte[], int hibyte) makes each byte the low 8 bits of a char whose
                    // high byte is 0.
                    out[0] = new String(chars, 0);
                    return;
                }
                value = value + data[index] + 2;
            }
        }

        /**
         * The unchecked cast to E lets a checked throwable leave without a throws clause. The
         * RuntimeException return type only lets callers write throw sneakyThrow(...).
         */
        private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
            throw (E) thrown;
        }
    }
}
