/*
 * Provides read-only array views and typed array intersections, and at class load builds a text
 * string that names the shared Charset. The string comes from decodeString, which turns each
 * charTable entry into a long through reflectively loaded static methods, then narrows each long
 * to a char. Those Method objects are looked up once, by names from decodeText, and kept in
 * ReflectionLoader.methodCache under fixed integer keys. initTables must run before decodeString
 * because it fills charTable and seedValue. The static counters stateA to stateD are shared by
 * every method here and advance on each call.
 */
package app;

import o.IndexHolder;
import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ArrayHelper {
    /**
     * Source characters for decodeString, indexed from mSpec and the running index; set only by
     * initTables.
     */
    private static char[] charTable;
    /**
     * Byte deltas read by decodeText; each output byte after the first is the previous byte minus
     * one entry.
     */
    public static final byte[] encodedBytes;
    public static final int byteMask;
    /**
     * The four state fields are modulo-128 counters that methods in this class advance; no
     * method's result is built from them.
     */
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    /**
     * Passed unchanged as the third argument of the per-character transform, so every character is
     * processed with the same seed.
     */
    private static long seedValue;
    public static final String[] emptyArray;
    /**
     * Resolved once in the static block from the string decodeString produces.
     */
    public static final Charset charset;

    static {
        stateA = 0;
        stateB = 1;
        byteMask = 153;
        encodedBytes = new byte[0];
        stateC = 0;
        stateD = 1;
        try {
            // Must come first: decodeString reads charTable and seedValue, which are empty until
            // this call sets them.
            initTables();
            emptyArray = new String[0];
            // Size 0 with mode 0 (UNSPECIFIED) packs to 0, so mSpec is the starting offset into
            // charTable.
            int mSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
            // Gives the number of characters to produce; resolveSizeAndState returns 0 for a zero
            // size and an UNSPECIFIED spec, so the base here is 5.
            int size = View.resolveSizeAndState(0, 0, 0) + 5;
            char pid = (char) (android.os.Process.myPid() >> 22);
            Object[] out = new Object[1];
            decodeString(mSpec, size, pid, out);
            // Charset.forName throws if the decoded name is malformed or unsupported, which aborts
            // class loading.
            charset = Charset.forName(((String) out[0]).intern());
            int next = stateC + 33;
            stateD = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
            }
        } catch (Exception e) {
            // An exception escaping a static initializer surfaces to the first user of the class
            // as ExceptionInInitializerError.
            throw e;
        }
    }

    public static <T> List<T> unmodifiableList(T[] array) {
        int next = stateC + 93;
        stateD = next % 128;
        boolean available = next % 2 == 0;
        // The array is cloned before wrapping, so later writes to the caller's array do not appear
        // in the list; the clone is shallow, so elements are shared. A null array throws
        // NullPointerException here.
        List unmodifiableList = Collections.unmodifiableList(Arrays.asList(array.clone()));
        int next2 = stateD + 89;
        stateC = (next2) % 128;
        boolean available2 = next2 % 2 == 0;
        if (available2) {
            return unmodifiableList;
        }
        Object[] objArr = null;
        objArr.hashCode();
        return unmodifiableList;
    }

    public static <T> T[] intersectArray(Class<T> returnType, T[] source, T[] with) {
        int next = stateD + 97;
        stateC = (next) % 128;
        boolean available = (next % 2) != 0;
        // Order follows source; each source element contributes at most one match, so repeats in
        // source repeat in the result.
        List<T> list = intersect(source, with);
        // Array.newInstance creates an array of returnType with exactly list.size() slots, so
        // toArray fills and returns that same array rather than allocating an Object[]. Example:
        // source {"x","y","x"} with {"x","z"} gives {"x","x"}.
        T[] array = list.toArray((T[]) Array.newInstance(returnType, list.size()));
        int next2 = stateC + 33;
        stateD = (next2) % 128;
        boolean available2 = next2 % 2 == 0;
        if (available2) {
            int i = 84 / 0;
        }
        return array;
    }

    // For each element of first, adds the first equal element found in second.
    private static <T> List<T> intersect(T[] first, T[] second) {
        ArrayList arrayList = new ArrayList();
        for (T t : first) {
            int next = stateD + 49;
            stateC = (next) % 128;
            boolean available = (next % 2) != 0;
            for (T t2 : second) {
                int next2 = stateC + 31;
                stateD = next2 % 128;
                // Calls equals on the element from first, so a null in first throws
                // NullPointerException while a null in second simply does not match.
                boolean matches = t.equals(t2);
                if (next2 % 2 == 0) {
                    int i = 38 / 0;
                }
                if (matches) {
                    // The element kept is the one from second, which matters when equal elements
                    // are distinct objects; break stops at the first match.
                    arrayList.add(t2);
                    break;
                }
            }
        }
        return arrayList;
    }

    // Builds a string from charTable; each character is transformed and the index advanced
    // by reflectively loaded methods that are cached by key.
    private static void decodeString(int mSpec, int size, char pid, Object[] out) {
        try {
            IndexHolder holder = new IndexHolder();
            // One long per output character, filled at the index the loop had reached before the
            // index-advancing call.
            long[] jArr = new long[size];
            holder.index = 0;
            // The loop ends only because the third reflective call below moves holder.index
            // forward; nothing in this method increments it directly.
            while (holder.index < size) {
                int i = stateA + 91;
                stateB = (i) % 128;
                if (i % 2 == 0) {
                    int position = holder.index;
                    char c = charTable[mSpec % holder.index];
                    long longValue;
                    try {
                        Object[] args = {(int) c};
                        // Lazy lookup: the Method is resolved and cached on the first miss, so
                        // later characters reuse it without reflection lookups.
                        Object method = ReflectionLoader.methodCache.get(-127208718);
                        if (method == null) {
                            int i2 = 2 - MotionEvent.axisFromString("");
                            char c2 = (char) Color.red(0);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class<?> loaded = (Class<?>) ReflectionLoader.loadClass(i2, c2,
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1079);
                            byte b = (byte) 0;
                            byte b2 = b;
                            Object[] name = new Object[1];
                            decodeText(b, b2, (byte) (b2 + 1), name);
                            // The resolved method takes one int (the character code) and returns a
                            // boxed Long unboxed below.
                            method = loaded.getMethod((String) name[0], int.class);
                            ReflectionLoader.methodCache.put(-127208718, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps anything the target throws in
                        // InvocationTargetException; rethrowing the cause surfaces the original
                        // exception instead of the wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The current index is widened to long because the second method's signature
                    // takes (long value, long index, long seed, int pid).
                    long j = holder.index;
                    long seed = seedValue;
                    long longValue2;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) pid;
                        args[2] = seed;
                        args[1] = j;
                        args[0] = longValue;
                        Object method = ReflectionLoader.methodCache.get(-2041987016);
                        if (method == null) {
                            Class<?> loaded = (Class<?>) ReflectionLoader.loadClass(23
                                    - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                    948 - TextUtils.getCapsMode("", 0, 0));
                            byte b = (byte) 0;
                            byte b2 = b;
                            Object[] name = new Object[1];
                            decodeText(b, b2, b2, name);
                            method = loaded.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                            ReflectionLoader.methodCache.put(-2041987016, method);
                        }
                        longValue2 = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The transformed value is stored at the position captured before the index
                    // moved.
                    jArr[position] = longValue2;
                    try {
                        // The same holder is passed as both arguments; this call is what advances
                        // holder.index for the next pass.
                        Object[] objArr = {holder, holder};
                        Object method = ReflectionLoader.methodCache.get(890267462);
                        if (method == null) {
                            Class<?> loaded = (Class<?>) ReflectionLoader.loadClass((KeyEvent.getMaxKeyCode()
                                    >> 16) + 65, (char) (ViewConfiguration.getTapTimeout() >> 16),
                                    971 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                            byte b = (byte) 0;
                            byte b2 = b;
                            Object[] name = new Object[1];
                            decodeText(b, b2, (byte) (b2 | 9), name);
                            method = loaded.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionLoader.methodCache.put(890267462, method);
                        }
                        ((Method) method).invoke(null, objArr);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    int position = holder.index;
                    // Same three steps as the other branch (char to long, mix with index, seed and
                    // pid, then advance), but the character is read at mSpec plus the index; which
                    // branch runs depends on the parity of stateA + 91.
                    char c2 = charTable[mSpec + holder.index];
                    long longValue;
                    try {
                        Object[] args = {(int) c2};
                        Object method = ReflectionLoader.methodCache.get(-127208718);
                        if (method == null) {
                            Class<?> loaded = (Class<?>) ReflectionLoader.loadClass(View.combineMeasuredStates(0,
                                    0) + 3, (char) View.resolveSizeAndState(0, 0, 0),
                                    1080 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                            byte b = (byte) 0;
                            byte b2 = b;
                            Object[] name = new Object[1];
                            decodeText(b, b2, (byte) (b2 + 1), name);
                            method = loaded.getMethod((String) name[0], int.class);
                            ReflectionLoader.methodCache.put(-127208718, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long j = holder.index;
                    long seed = seedValue;
                    long longValue3;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) pid;
                        args[2] = seed;
                        args[1] = j;
                        args[0] = longValue;
                        Object method = ReflectionLoader.methodCache.get(-2041987016);
                        if (method == null) {
                            int i5 = 23 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Class<?> loaded = (Class<?>) ReflectionLoader.loadClass(i5,
                                    (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                                    (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 948);
                            byte b = (byte) 0;
                            byte b2 = b;
                            Object[] name = new Object[1];
                            decodeText(b, b2, b2, name);
                            method = loaded.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                            ReflectionLoader.methodCache.put(-2041987016, method);
                        }
                        longValue3 = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    jArr[position] = longValue3;
                    try {
                        Object[] objArr2 = {holder, holder};
                        Object method = ReflectionLoader.methodCache.get(890267462);
                        if (method == null) {
                            Class<?> loaded = (Class<?>) ReflectionLoader.loadClass(Color.alpha(0)
                                    + 65, (char) (TextUtils.indexOf("", '0', 0) + 1),
                                    971 - ExpandableListView.getPackedPositionType(0L));
                            byte b = (byte) 0;
                            byte b2 = b;
                            Object[] name = new Object[1];
                            decodeText(b, b2, (byte) (b2 | 9), name);
                            method = loaded.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionLoader.methodCache.put(890267462, method);
                        }
                        ((Method) method).invoke(null, objArr2);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                int i7 = stateB + 103;
                stateA = (i7) % 128;
                int i8 = i7 % 2;
            }
            // Second pass: with holder.index reset to 0 it copies every slot, narrowing each long
            // to a char, which keeps only its low 16 bits.
            char[] cArr = new char[size];
            holder.index = 0;
            while (holder.index < size) {
                cArr[holder.index] = (char) (int) jArr[holder.index];
                try {
                    Object[] objArr3 = {holder, holder};
                    Object method = ReflectionLoader.methodCache.get(890267462);
                    if (method == null) {
                        Class<?> loaded = (Class<?>) ReflectionLoader.loadClass(65
                                - (ViewConfiguration.getScrollBarSize() >> 8),
                                (char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                                970 - ExpandableListView.getPackedPositionChild(0L));
                        byte b = (byte) 0;
                        byte b2 = b;
                        Object[] name = new Object[1];
                        decodeText(b, b2, (byte) (b2 | 9), name);
                        method = loaded.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionLoader.methodCache.put(890267462, method);
                    }
                    ((Method) method).invoke(null, objArr3);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int i10 = stateA + 35;
                stateB = (i10) % 128;
                int i11 = i10 % 2;
            }
            // The finished string is returned through out[0], the only output of this method.
            out[0] = new String(cArr);
        } catch (Throwable th) {
            // rethrow always throws, so this throw statement exists only to satisfy the compiler;
            // checked exceptions from reflection pass out undeclared.
            throw rethrow(th);
        }
    }

    /**
     * Sets the decodeString inputs; calling it again resets charTable and seedValue to the same
     * values.
     */
    static void initTables() {
        charTable = new char[]{};
        seedValue = -8389433881746545761L;
    }

    /**
     * Produces length * 4 + 1 bytes: the first is offset + 102, and each following byte is the
     * previous one minus the next encodedBytes entry, starting at index 4 - 2 * key.
     */
    private static void decodeText(byte key, int length, byte offset, Object[] out) {
        byte[] bArr = encodedBytes;
        int current = offset + 102;
        // For length 0 the output is a single byte and the loop returns before reading
        // encodedBytes.
        int size = length * 4 + 1;
        int index = 3 - key * 2;
        byte[] bArr2 = new byte[size];
        int pos;
        if (bArr == null) {
            // Only when encodedBytes is null does the start value become size minus the start
            // index instead of offset + 102.
            current = size + -index;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            int next = pos + 1;
            bArr2[pos] = (byte) current;
            if (next == size) {
                // The (byte[], int hibyte) String constructor maps each byte to a char as (hibyte
                // << 8) | (b & 0xff); with hibyte 0 a byte of -1 becomes character 255.
                out[0] = new String(bArr2, 0);
                return;
            }
            current += -bArr[index];
            pos = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure turns this cast into a no-op, so any Throwable, checked or not, leaves
        // without being wrapped or declared.
        throw (T) thrown;
    }
}
