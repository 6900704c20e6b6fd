/*
 * Holds two Helper instances that are built once at class load and returned by foregroundHelper()
 * and helper(). The static initializer first fills encodedChars and key through initTables, then
 * createHelper decodes a class name with getInstanceId and instantiates it through its no-argument
 * constructor, while helper is always a DefaultHelper. getInstanceId resolves its per-character
 * methods by reflection through ReflectionCache, naming them with hexToString and caching each
 * Method under a fixed integer key so each lookup happens once. Failures inside the decoder are
 * rethrown unchecked by sneakyThrow.
 */
package o;

import app.ReflectionCache;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

// Decodes class names at runtime and hands out the helper instances built from them.
final class StringDecoder {
    /**
     * Delta table that hexToString reads, starting one past its initial position, when it builds
     * strings longer than one character.
     */
    public static final byte[] byteTable = new byte[]{};

    private static int phase = 0;
    private static int nextPhase = 1;
    private static char[] encodedChars;
    private static int index = 1;
    private static int step = 0;
    /**
     * Mixing key passed with every character to the second reflective call; initTables sets it.
     */
    private static long key;
    public static final int salt = 33;
    /**
     * Null when createHelper fails, so callers of foregroundHelper() must handle null.
     */
    private static final Helper foregroundHelper;
    private static final Helper helper;

    static {
        // Has to run before createHelper, because getInstanceId reads encodedChars and key.
        initTables();
        foregroundHelper = createHelper();
        helper = new DefaultHelper();
        index = (step + 75) % 128;
        if ((step + 75) % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    static Helper foregroundHelper() {
        step = (index + 81) % 128;
        // Returns the instance built once at class load, which may be null.
        Helper result = foregroundHelper;
        if ((index + 81) % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        step = (index + 13) % 128;
        return result;
    }

    static Helper helper() {
        step = (index + 97) % 128;
        Helper result = helper;
        if ((index + 97) % 2 != 0) {
            ((Object) null).hashCode();
        }
        step = (index + 59) % 128;
        if ((index + 59) % 2 != 0) {
            int trap = 79 / 0;
        }
        return result;
    }

    // Instantiates the class whose name is decoded at runtime; null if that fails.
    private static Helper createHelper() {
        step = (index + 87) % 128;
        Helper instance;
        try {
            Object[] out = new Object[1];
            // Writes the decoded class name into out[0]; the arguments are computed from platform
            // calls and passed on as they are.
            getInstanceId(
                    ViewConfiguration.getMaximumDrawingCacheSize() >> 24,
                    61 + (byte) KeyEvent.getModifierMetaStateMask(),
                    (char) (57379 - ImageFormat.getBitsPerPixel(0)),
                    out
            );
            // Any Exception from the class lookup, the cast or the construction makes createHelper
            // return null instead of failing class initialization.
            Class<?> clazz = Class.forName(((String) out[0]).intern());
            instance = (Helper) clazz.getDeclaredConstructor().newInstance();
        } catch (Exception ignored) {
            return null;
        }
        index = (step + 49) % 128;
        if ((step + 49) % 2 == 0) {
            int trap = 79 / 0;
        }
        return instance;
    }

    /**
     * Decodes len characters of encodedChars starting at offset and stores the resulting String in
     * out[0]. The first loop fills decoded with one long per character, and the second loop
     * narrows each of those to a char.
     */
    private static void getInstanceId(int offset, int len, char seedBase, Object[] out) {
        try {
            DecodeState ctx = new DecodeState();
            long[] decoded = new long[len];

            // Neither loop increments cursor itself; it moves only through the reflective call
            // that receives ctx, so that call must advance it or the loop never ends.
            ctx.cursor = 0;
            while (ctx.cursor < len) {
                nextPhase = (phase + 113) % 128;
                int position = ctx.cursor;
                // offset + cursor has to stay inside encodedChars, otherwise an
                // ArrayIndexOutOfBoundsException is thrown and sneakyThrow passes it on.
                char encoded = encodedChars[offset + ctx.cursor];

                long hash;
                try {
                    Object[] args = {(int) encoded};
                    // Resolves the class and method only on the first miss and caches the Method
                    // under this key, so later characters reuse it.
                    Object method = ReflectionCache.methods.get(-127208718);
                    if (method == null) {
                        int base = (android.os.Process.myPid() >> 22) + 3;
                        char seed = (char) TextUtils.indexOf("", "", 0);
                        long uptimeMillis = android.os.SystemClock.uptimeMillis();
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(base, seed,
                                1081 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                        Object[] name = new Object[1];
                        hexToString((byte) 0, (byte) 1, (byte) 0, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(-127208718, method);
                    }
                    // The target is static, so the receiver is null, and the boxed Long result is
                    // unboxed.
                    hash = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    // invoke wraps exceptions thrown by the target in InvocationTargetException;
                    // rethrowing the cause surfaces the original exception.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }

                long idx = ctx.cursor;
                long keyVal = key;
                long mixed;
                try {
                    // Combines the per-character value with its index, the key and seedBase.
                    Object[] args = {hash, idx, keyVal, (int) seedBase};
                    Object method = ReflectionCache.methods.get(-2041987016);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(
                                23 - (ViewConfiguration.getTouchSlop() >> 8),
                                (char) Drawable.resolveOpacity(0, 0),
                                (KeyEvent.getMaxKeyCode() >> 16) + 948);
                        Object[] name = new Object[1];
                        hexToString((byte) 0, (byte) 0, (byte) 0, name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(-2041987016, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }

                // Writes at the index captured before the advancing call below, so each slot is
                // filled before cursor moves.
                decoded[position] = mixed;

                try {
                    Object[] args = {ctx, ctx};
                    // Shares its cache key with the second loop, so the second loop finds the
                    // Method already cached whenever the first loop has run.
                    Object method = ReflectionCache.methods.get(890267462);
                    if (method == null) {
                        int base = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 65;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(base,
                                (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                970 - ExpandableListView.getPackedPositionChild(0L));
                        Object[] name = new Object[1];
                        hexToString((byte) 0, (byte) 9, (byte) 0, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(890267462, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }

            char[] dataChars = new char[len];
            ctx.cursor = 0;
            while (ctx.cursor < len) {
                nextPhase = (phase + 11) % 128;
                // Narrowing to char keeps the low 16 bits of each mixed value.
                dataChars[ctx.cursor] = (char) decoded[ctx.cursor];
                try {
                    Object[] args = {ctx, ctx};
                    Object method = ReflectionCache.methods.get(890267462);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(View.getDefaultSize(0, 0) + 65,
                                (char) View.combineMeasuredStates(0, 0),
                                971 - Color.alpha(0));
                        Object[] name = new Object[1];
                        hexToString((byte) 0, (byte) 9, (byte) 0, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(890267462, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }

            out[0] = new String(dataChars);
        } catch (Throwable thrown) {
            // Rethrows any Throwable, checked ones included, without declaring it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a string of 1 − 3·lengthKey bytes: the first byte is base + 102, and each later byte
     * adds the next byteTable entry to the previous value. With lengthKey 0 the loop stops after
     * the first byte and never reads byteTable. new String(bytes, 0) maps each byte to the char
     * with the same low 8 bits.
     */
    private static void hexToString(short lengthKey, int base, short offsetKey, Object[] out) {
        int position = 3 - offsetKey * 3;
        byte[] table = byteTable;
        int value = base + 102;
        int length = 1 - lengthKey * 3;
        byte[] b = new byte[length];
        int last = length - 1;
        int i2 = 0;
        if (table == null) {
            value += position;
        }
        while (true) {
            b[i2] = (byte) value;
            if (i2 == last) {
                out[0] = new String(b, 0);
                return;
            }
            position++;
            i2++;
            value = table[position] + value;
        }
    }

    /**
     * Sets the source data that getInstanceId reads.
     */
    static void initTables() {
        encodedChars = new char[]{};
        key = -2086414449763540682L;
    }

    /**
     * The generic cast is erased at runtime, so T is never checked and the original Throwable
     * propagates unchanged; the RuntimeException return type lets callers write throw in front of
     * the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
