/*
 * Produces a string by turning each char of an input array into a long through a helper method
 * found by reflection, masking that long with a key, then narrowing it back to a char. decode
 * supplies a fixed seed and interns the result. decodeChars runs the two passes and keeps resolved
 * Method objects in the shared ReflectionCache. decodeBytes builds the name of the first helper
 * method from a byte table. Static counters are advanced along the way, and throwables from the
 * reflected calls reach the caller unwrapped.
 */
package o;

import app.DecodeState;
import app.ReflectionCache;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class EncodedStrings {

    // Decodes an encoded string through reflectively resolved helper methods.
    public static final class Decoder {
        /**
         * Source table for decodeBytes, which reads it from index k onward and subtracts each
         * entry from a running value.
         */
        public static final byte[] encodedBytes = new byte[]{};
        public static final int xorKey = 229;

        private static int cursorA = 0;
        private static int cursorB = 1;
        private static int seedA = 0;
        private static int seedB = 1;

        /**
         * Combined with a second constant and XORed into every long the first helper returns.
         */
        private static long key = 2024977729897436184L;

        public static String decode() {
            int i = seedA + 45;
            seedB = i % 128;
            int j = i % 2;

            char[] chars = new char[]{};
            // resolveSize(0, 0) returns 0 for an unspecified spec, so the seed comes to 34673.
            int seed = 34673 + View.resolveSize(0, 0);

            // One-element array used as an out-parameter, since decodeChars returns void.
            Object[] outArr = new Object[1];
            decodeChars(seed, chars, outArr);
            // Interned so that repeated decodes share one canonical instance.
            String result = ((String) outArr[0]).intern();

            int k = seedA + 77;
            seedB = k % 128;
            int m = k % 2;
            if (m != 0) {
                return result;
            } else {
                Object[] o = null;
                int n = o.length;
                return result;
            }
        }

        /**
         * Writes a string with the same length as chars into outArr[0]; an empty chars skips both
         * loops and yields an empty string.
         */
        private static void decodeChars(int seed, char[] chars, Object[] outArr) {
            try {
                // The loops never increment holder.index themselves, so each pass relies on the
                // reflected method called at its end to move the index forward.
                DecodeState holder = new DecodeState();

                holder.value = seed;

                // One long per input char, kept at the char's position.
                long[] longs = new long[chars.length];

                holder.index = 0;

                while (holder.index < chars.length) {
                    int i = cursorA + 49;
                    cursorB = i % 128;
                    int j = i % 2;

                    // The index is captured before the calls because the helpers receive the
                    // holder and may change it.
                    int idx = holder.index;
                    int ch = chars[holder.index];

                    Object computed;
                    try {
                        // Argument order matches the (int, Object, Object) lookup below: the char
                        // code is boxed as an Integer, then the holder is passed twice.
                        Object[] calcArgs = new Object[3];
                        calcArgs[2] = holder;
                        calcArgs[1] = holder;
                        calcArgs[0] = ch;

                        Object cached = ReflectionCache.methodCache.get(939958639);
                        Method m = null;
                        if (cached == null) {
                            // The platform calls here all evaluate to 0, so the class is resolved
                            // with 23, char 0 and 948.
                            Class<?> calcClass = (Class<?>) ReflectionCache.resolveClass(23 + (ViewConfiguration.getMinimumFlingVelocity() >> 16), (char) (ViewConfiguration.getScrollDefaultDelay() >> 16), 948 - TextUtils.getOffsetAfter("", 0));
                            // All three seeds are 0, so decodeBytes gets len 1 and k 4.
                            byte type = (byte) 0;
                            byte cls = (byte) type;
                            byte mth = (byte) cls;
                            Object[] out = new Object[1];
                            decodeBytes(type, cls, mth, out);
                            m = calcClass.getMethod((String) out[0], new Class[]{Integer.TYPE, Object.class, Object.class});
                            ReflectionCache.methodCache.put(939958639, m);
                        } else {
                            m = (Method) cached;
                        }
                        // The helper is static, so the receiver is null.
                        computed = m.invoke((Object) null, calcArgs);
                    } catch (Throwable e) {
                        // Reflection wraps a helper's own exception in InvocationTargetException;
                        // rethrowing the cause lets callers see the original failure.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        } else {
                            throw e;
                        }
                    }

                    // The mask key ^ 0x86bb252aa17d760bL stays the same for as long as key is
                    // unchanged.
                    long calc = (Long) computed ^ (key ^ 0x86bb252aa17d760bL);
                    longs[idx] = calc;

                    try {
                        Object[] eqArgs = new Object[2];
                        eqArgs[1] = holder;
                        eqArgs[0] = holder;

                        Object cachedEq = ReflectionCache.methodCache.get(-1733045359);
                        Method eqM = null;
                        if (cachedEq == null) {
                            // getSize(0) is 0, getPackedPositionChild(0L) is -1 and indexOf on an
                            // empty string is -1, so the arguments come to 46, char 0 and 321.
                            Class<?> eqClass = (Class<?>) ReflectionCache.resolveClass(46 - View.MeasureSpec.getSize(0), (char) (-1 - ExpandableListView.getPackedPositionChild(0L)), 320 - TextUtils.indexOf("", '0'));
                            eqM = eqClass.getMethod("", new Class[]{Object.class, Object.class});
                            ReflectionCache.methodCache.put(-1733045359, eqM);
                        } else {
                            eqM = (Method) cachedEq;
                        }
                        eqM.invoke((Object) null, eqArgs);
                    } catch (Throwable e) {
                        Throwable cause2 = e.getCause();
                        if (cause2 != null) {
                            throw cause2;
                        } else {
                            throw e;
                        }
                    }
                }

                // Narrowing keeps only the low 16 bits of each long; for example 0x10041 becomes
                // the char 0x0041.
                char[] out = new char[longs.length];
                // Reset because the first loop leaves the index at the end of the array.
                holder.index = 0;
                int x = cursorA;
                int y = x + 69;
                cursorB = y % 128;
                int z = y % 2;
                while (holder.index < chars.length) {
                    try {
                        out[holder.index] = (char) longs[holder.index];

                        Object[] eqArgs2 = new Object[2];
                        eqArgs2[1] = holder;
                        eqArgs2[0] = holder;

                        Object cachedEq2 = ReflectionCache.methodCache.get(-1733045359);
                        Method eqM2 = null;
                        if (cachedEq2 == null) {
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            // These calls also evaluate to 0, giving the same 46, char 0 and 321
                            // as the first lookup, so either loop can fill the shared cache entry.
                            Class<?> eqClass2 = (Class<?>) ReflectionCache.resolveClass(46 + (fraction > 0.0F ? 1 : (fraction == 0.0F ? 0 : -1)), (char) (TextUtils.getTrimmedLength("")), 321 + (pointLength > 0.0F ? 1 : (pointLength == 0.0F ? 0 : -1)));
                            eqM2 = eqClass2.getMethod("", new Class[]{Object.class, Object.class});
                            ReflectionCache.methodCache.put(-1733045359, eqM2);
                        } else {
                            eqM2 = (Method) cachedEq2;
                        }
                        eqM2.invoke((Object) null, eqArgs2);
                    } catch (Throwable e) {
                        Throwable cause3 = e.getCause();
                        if (cause3 != null) {
                            throw cause3;
                        } else {
                            throw e;
                        }
                    }
                }

                outArr[0] = new String(out);
            } catch (Throwable thrown) {
                // rethrow lets checked throwables escape this method without a throws clause.
                throw rethrow(thrown);
            }
        }

        /**
         * Builds a string of len bytes: the first byte is the starting value i, and each later
         * byte is i after subtracting the next src entry. With all seeds 0, len is 1, so one byte
         * is written and the method returns before src is read.
         */
        private static void decodeBytes(short lengthSeed, short valueSeed, byte offsetSeed, Object[] out) {
            int i = 101 + (valueSeed * 3);
            // len must be at least 1; a lengthSeed of 1 or more makes it negative and the array
            // allocation throws.
            int len = 1 - (lengthSeed * 2);
            byte[] src = encodedBytes;
            int k = 4 + (offsetSeed * 3);
            byte[] dst = new byte[len];
            int nextIdx = len - 1;
            int idx = 0;

            if (src == null) {
                i += -k;
                k++;
                idx = 0;
            } else {
                idx = 0;
            }

            while (true) {
                dst[idx] = (byte) i;
                if (idx == nextIdx) {
                    // With a high byte of 0, each byte becomes a char from 0 to 255.
                    out[0] = new String(dst, 0);
                    return;
                }
                idx++;
                // The running value is an int; the cast when storing keeps its low 8 bits.
                i += -src[k];
                k++;
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is erased, so any throwable passes without a check; the
            // RuntimeException return type only lets callers write throw rethrow(e).
            throw (T) thrown;
        }
    }
}
