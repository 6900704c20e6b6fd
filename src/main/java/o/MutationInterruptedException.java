/*
 * A cancellation exception with a fixed message. Its fillInStackTrace does not record the call
 * stack; it installs an empty array whose element type is named by a string built from a byte
 * table. Any failure in that step is rethrown unchecked through sneakyThrow.
 */
package o;

import java.lang.reflect.Array;
import java.util.concurrent.CancellationException;

final class MutationInterruptedException extends CancellationException {
    private static byte[] encoded = {124, 14, 33, 55, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -31, 21, 0, -6, 25, -28, 19, 0, 0, 34, -37, 9, -6, 10, -7, -4};
    public static final int SEED = 138;

    public MutationInterruptedException() {
        super("Mutation interrupted");
    }

    // Replaces the stack trace with an empty array whose element type is decoded from the table.
    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        try {
            byte[] source = encoded;
            // One table byte sets the name length (27 - 3b), the start index (4b + 4) and the
            // first byte (106 - 2b).
            byte b = source[16];
            byte b2 = b;
            int length = 27 - b2 * 3;
            int index = b2 * 4 + 4;
            int value = 106 - b * 2;
            byte[] bArr = new byte[length];
            int i;
            if (source == null) {
                int offset = length - index;
                index++;
                value = offset + 2;
                i = 0;
            } else {
                i = 0;
            }
            while (true) {
                // Each next byte is the previous one minus the next table byte plus 2, and filling
                // stops once length bytes are stored.
                bArr[i] = (byte) value;
                if (++i == length) {
                    // The array is empty, so getStackTrace returns no frames; the cast needs the
                    // named class to fit StackTraceElement[], and a failure goes out through
                    // sneakyThrow.
                    setStackTrace((StackTraceElement[]) Array.newInstance(Class.forName(new String(bArr, 0)), 0));
                    return this;
                }
                byte step = source[index];
                index++;
                value = value - step + 2;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
