/*
 * Reads the string stored under the "local_testing_dir" meta-data key of the calling package's
 * application info. It returns null when that key or the meta-data is absent, or when the package
 * is not found. The PackageManager is obtained by reflection: decode rebuilds a class name and a
 * method name from encodedData, and that method is invoked on the given Context. If the reflective
 * step fails, the exception is unwrapped to its cause and rethrown unchecked, except for
 * NameNotFoundException, which yields null.
 */
package o;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

final class IrisAccessToken {
    private static byte[] encodedData = {93, -34, -68, -85, -21, 2, -22, -5, -2, -3, 46, -61, -20, -7, -14, 7, -17, -14, 62,
            -29, -52, -7, -14, 7, -27, -4, -6, -23, 28, -25, -10, -16, 2, -14, -6, 16, -28, -21, 5, -14, -6, -21};
    public static final int SEED = 85;
    final Context context;

    static String readLocalTestingDir(Context c) {
        PackageManager packageManager;
        try {
            Object[] firstDecoded = new Object[1];
            decode((short) 0, (short) 1, (byte) 1, firstDecoded);
            Class<?> cls = Class.forName((String) firstDecoded[0]);
            // SEED & 3 is 1, so the second decode gets the codes 1, 0 and 0.
            byte high = (byte) (SEED & 3);
            byte low = (byte) (high - 1);
            Object[] secondDecoded = new Object[1];
            decode(high, low, low, secondDecoded);
            packageManager = (PackageManager) cls.getMethod((String) secondDecoded[0], new Class[0]).invoke(c, new Object[0]);
        } catch (Throwable th) {
            // Method.invoke wraps the target's exception in InvocationTargetException, so the
            // cause is checked before the exception itself.
            Throwable cause = th.getCause();
            Throwable failure = cause != null ? cause : th;
            if (failure instanceof PackageManager.NameNotFoundException) {
                return null;
            }
            throw sneakyThrow(failure);
        }
        try {
            // Without GET_META_DATA, metaData is null.
            Bundle bundle = packageManager.getApplicationInfo(c.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (bundle == null) {
                return null;
            }
            return bundle.getString("local_testing_dir");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public IrisAccessToken(Context context) {
        this.context = context;
    }

    // Rebuilds a string from the encoded table
    private static void decode(short lengthCode, short offsetCode, byte startCode, Object[] out) {
        // The codes set the length, the first byte and the starting position in the table; each
        // later byte is the previous one minus the next table entry minus 8. For example,
        // lengthCode 0 gives 23 bytes, and with offsetCode 1 the first entry read is at index 4.
        // new String(bytes, 0) turns each byte into a char with a zero high byte.
        int length = 23 - lengthCode * 6;
        int current = 103 - startCode * 6;
        byte[] table = IrisAccessToken.encodedData;
        int position = 25 - offsetCode * 22;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index = 0;
        if (table == null) {
            current = last - current - 8;
        }
        while (true) {
            position++;
            bytes[index] = (byte) current;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            current = current - table[position] - 8;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
