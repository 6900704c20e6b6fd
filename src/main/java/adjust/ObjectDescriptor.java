/*
 * Builds a short identity label for an object from its class name, an '@' and an integer returned
 * by a static method found through reflection, formatted as hexadecimal. decodeString rebuilds the
 * target class and method names at runtime from encodedData. Any throwable raised along the way is
 * rethrown unchanged through rethrow, without being declared.
 */
package adjust;

import com.calmezo.utils.analytics.ImageAnalyzer;
import java.util.Arrays;

public final class ObjectDescriptor {
    // Encoded data read by decodeString
    private static byte[] encodedData = {96, -96, -37, 26, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
    public static final int MAX_SIZE;

    static {
        MAX_SIZE = 210;
    }

    public static final String describe(Object object) {
        try {
            NullChecks.checkParameter(object, "");
            // Anonymous classes have an empty simple name, so their full binary name is used
            // instead.
            String className = object.getClass().isAnonymousClass() ? object.getClass().getName() : object.getClass().getSimpleName();
            StringBuilder builder = new StringBuilder().append(className).append('@');
            ImageAnalyzer imageAnalyzer = ImageAnalyzer.INSTANCE;
            int intValue;
            try {
                // Calls a static method whose class and method names are decoded at runtime
                Object[] args = {object};
                byte first = (byte) (encodedData[5] + 1);
                byte second = (byte) -encodedData[5];
                Object[] classNameOut = new Object[1];
                decodeString((byte) 14, first, second, classNameOut);
                Class<?> target = Class.forName((String) classNameOut[0]);
                byte third = encodedData[5];
                byte fourth = (byte) (third + 1);
                Object[] methodNameOut = new Object[1];
                decodeString(third, fourth, fourth, methodNameOut);
                // The method is looked up with a single Object parameter and invoked statically
                // with the object; its result is unboxed from Integer, so any other result type
                // throws ClassCastException.
                intValue = (Integer) target.getMethod((String) methodNameOut[0], Object.class).invoke(null, args);
            } catch (Throwable th) {
                // Reflection wraps the callee's own exception in InvocationTargetException, so
                // that cause is rethrown; a throwable with no cause propagates as it is.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // %07x prints lowercase hex padded with zeros to at least seven digits, so 255 becomes
            // 00000ff; a negative value prints as eight digits of its two's-complement form.
            String formatted = String.format("%07x", Arrays.copyOf(new Object[]{Integer.valueOf(intValue)}, 1));
            NullChecks.checkValue(formatted, "");
            return builder.append(formatted).toString();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a string from a running sum over encodedData and stores it in out[0]
    private static void decodeString(byte offset, short lengthSeed, int start, Object[] out) {
        // The output has lengthSeed * 3 + 16 bytes. The first byte is start + 105, and each later
        // byte adds the next table entry plus 2, reading from offset + 5 onward and truncating
        // each value to a byte.
        int current = start + 105;
        byte[] data = encodedData;
        int length = lengthSeed * 3 + 16;
        int index = offset + 4;
        byte[] chars = new byte[length];
        int last = length - 1;
        int position;
        if (data == null) {
            int end = last;
            last = end;
            position = 0;
            current = index + end + 2;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            chars[position] = (byte) current;
            if (position == last) {
                // With a high byte of 0, this constructor maps each byte to a char from 0 to 255,
                // so negative bytes become chars above 127.
                out[0] = new String(chars, 0);
                return;
            }
            position++;
            current = current + data[index] + 2;
        }
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape without a throws clause; describe
        // writes throw before the call only to satisfy the compiler, since this method never
        // returns normally.
        throw (T) thrown;
    }
}
