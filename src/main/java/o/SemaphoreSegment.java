/*
 * A segment in a linked list of slot arrays, whose slots live in an AtomicReferenceArray sized by
 * SemaphoreConstants.segmentSize(). When a slot is cancelled, onCancellation writes the cancelled
 * marker into it and bumps the cleaned count shared through LinkedSegment.cleanedUpdater; the call
 * that brings that count up to slotCount() removes the segment from the list. toString joins the
 * id, a string built at run time by decode, and the hash code. decode and decodeName build text
 * from the static tables and from methods found by reflection through ReflectionLoader, caching
 * each Method under a fixed integer key.
 */
package o;

import app.ReflectionLoader;
import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicReferenceArray;

final class SemaphoreSegment extends LinkedSegment<SemaphoreSegment> {
    private static short[] shortTable;
    public static final byte[] sourceBytes = {};
    public static final int seedValue;
    private static int counterA;
    private static int counterB;
    private static int indexA;
    private static int indexB;
    private static int offsetKey;
    /**
     * offsetKey and seedKey are never used raw: decode XORs each with the 64-bit mask and keeps
     * the low 32 bits as an int.
     */
    private static int seedKey;
    private static int arrayMagic;
    private static byte[] byteTable;
    /**
     * The length comes from the same call that slotCount returns, so the cleaned count can only
     * reach slotCount after one cancellation per slot.
     */
    private final AtomicReferenceArray slots = new AtomicReferenceArray<>(SemaphoreConstants.segmentSize());

    static {
        seedValue = 42;
        counterA = 0;
        counterB = 1;
        indexA = 0;
        indexB = 1;
        offsetKey = -646176241;
        seedKey = 930922960;
        arrayMagic = 1739623190;
        byteTable = new byte[]{};
    }

    /**
     * Passes the id, the previous segment and the pointer count straight to LinkedSegment.
     */
    public SemaphoreSegment(long id, SemaphoreSegment previous, int pointers) {
        super(id, previous, pointers);
    }

    @Override
    public final int slotCount() {
        int i = indexB + 59;
        indexA = i % 128;
        // Returns SemaphoreConstants.segmentSize(), the same value used to size slots.
        int segmentSize = SemaphoreConstants.segmentSize();
        int i2 = indexB + 7;
        indexA = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return segmentSize;
    }

    @Override
    public final void onCancellation(int index, CancellationContext context) {
        int i1 = indexB + 63;
        indexA = i1 % 128;
        // The marker is written before the count is raised, so by the time the count hits
        // slotCount, every counted caller's slot already holds the marker.
        MarkerSymbol cancelled = SemaphoreConstants.cancelled();
        slots().set(index, cancelled);
        // incrementAndGet is atomic, so only one caller sees the value equal slotCount: with a
        // size of 16, only the sixteenth call gets 16 and runs remove. The count tracks calls, not
        // distinct indexes, so cancelling one index twice counts twice.
        if (LinkedSegment.cleanedUpdater.incrementAndGet(this) == slotCount()) {
            remove();
        }
        int i3 = indexB + 113;
        indexA = i3 % 128;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SemaphoreSegment[id=").append(id);
        // The arguments for decode come from platform calls with fixed inputs. For example,
        // MeasureSpec.getSize(0) yields 0, so s is -18, and convertQuartSecToDecDegrees(0) yields
        // 0.0, so the sign term adds nothing to i.
        short s = (short) (View.MeasureSpec.getSize(0) - 18);
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int i = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 301931581;
        int i1 = -17 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        byte b = (byte) ((actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 28);
        int i2 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 1355565742;
        Object[] result = new Object[1];
        decode(s, i, i1, b, i2, result);
        // intern makes equal decoded text share one String instance before it is appended between
        // the id and the hash code.
        String text = builder.append(((String) result[0]).intern()).append(hashCode()).append(']').toString();
        int i3 = indexA + 103;
        indexB = i3 % 128;
        return text;
    }

    // Decodes an obfuscated string from the lookup tables into out[0].
    private static void decode(short s, int i, int i1, byte b, int i2, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            // The first reflective call receives (i1, seedKey) and returns the length; a result of
            // -1 switches to the table path that follows.
            int seed = seedKey;
            int length;
            boolean missing;
            try {
                Object[] args = new Object[2];
                args[1] = seed;
                args[0] = i1;
                // Methods are cached under an integer key, so each lookup happens once. Key
                // 149713837 is filled here and at the second call site below with the same (int,
                // int) signature, so whichever site runs first fills it for both.
                Object method = ReflectionLoader.methodCache.get(149713837);
                if (method == null) {
                    Class type = (Class) ReflectionLoader.loadClass(3 - Color.argb(0, 0, 0, 0),
                            (char) (18351 - TextUtils.lastIndexOf("", '0', 0)),
                            1083 - (ViewConfiguration.getTouchSlop() >> 8));
                    byte zero = (byte) 0;
                    Object[] name = new Object[1];
                    decodeName(zero, zero, zero, name);
                    method = type.getMethod((String) name[0], int.class, int.class);
                    ReflectionLoader.methodCache.put(149713837, method);
                }
                length = (Integer) ((Method) method).invoke(null, args);
                missing = length == -1;
            } catch (Throwable e) {
                // Reflection wraps the target's exception, so the cause is rethrown when present
                // to surface the original; sneakyThrow at the end rethrows it unchecked.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int fromTable;
            if (!missing) {
                fromTable = 0;
            } else {
                int i6 = counterA + 111;
                counterB = i6 % 128;
                fromTable = 1;
            }
            if (fromTable != 0) {
                int i6 = counterA + 37;
                counterB = i6 % 128;
                // Each entry of byteTable goes through a one-int reflective method into a new
                // array; byteTable itself is left unchanged, and an empty table gives an empty
                // copy.
                byte[] table = byteTable;
                if (table != null) {
                    int tableLength = table.length;
                    byte[] bs = new byte[tableLength];
                    int i8 = 0;
                    while (i8 < tableLength) {
                        byte b1 = table[i8];
                        byte byteValue;
                        try {
                            Object[] args = {(int) b1};
                            Object method = ReflectionLoader.methodCache.get(-99432766);
                            if (method == null) {
                                int i9 = 12 - Color.green(0);
                                char c = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionLoader.loadClass(i9, c,
                                        (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 591))
                                        .getMethod("", int.class);
                                ReflectionLoader.methodCache.put(-99432766, method);
                            }
                            byteValue = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        bs[i8] = byteValue;
                        i8++;
                    }
                    table = bs;
                }
                if (table != null) {
                    // The index is read from the unmapped byteTable, not from the mapped copy,
                    // with the index coming from a second (i, offsetKey) call.
                    byte[] originalTable = byteTable;
                    int offset = offsetKey;
                    int tableIndex;
                    try {
                        Object[] args = new Object[2];
                        args[1] = offset;
                        args[0] = i;
                        Object method = ReflectionLoader.methodCache.get(149713837);
                        if (method == null) {
                            int i9 = (ViewConfiguration.getEdgeSlop() >> 16) + 3;
                            char c = (char) (18352 - TextUtils.getOffsetAfter("", 0));
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class type = (Class) ReflectionLoader.loadClass(i9, c,
                                    (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 1083);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(zero, zero, zero, name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionLoader.methodCache.put(149713837, method);
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Both operands are XORed with the mask and cut to a byte, and so is their
                    // sum, so length lies between -128 and 127.
                    length = (byte) ((byte) (int) (originalTable[tableIndex] ^ 0xc80d48a7377cc1ccL)
                            + (int) (seedKey ^ 0xc80d48a7377cc1ccL));
                    int i9 = counterB + 23;
                    counterA = i9 % 128;
                } else {
                    length = (short) ((short) (int) (shortTable[i
                            + (int) (offsetKey ^ 0xc80d48a7377cc1ccL)]
                            ^ 0xc80d48a7377cc1ccL) + (int) (seedKey ^ 0xc80d48a7377cc1ccL));
                }
            }
            // A length of zero or less skips character production, and builder stays empty.
            if (length > 0) {
                // The start index is derived from i and length, and the loop below moves it down
                // by one per character, so entries are read from high index to low.
                state.index = i + length - 2
                        + (int) (offsetKey ^ 0xc80d48a7377cc1ccL) + (fromTable != 0 ? 1 : 0);
                int magic = arrayMagic;
                Object appended;
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = magic;
                    args[1] = i2;
                    args[0] = state;
                    Object method = ReflectionLoader.methodCache.get(1821582122);
                    if (method == null) {
                        // The four-argument method receives the state, i2, arrayMagic and the
                        // builder, and returns a StringBuilder that gets state.value as the first
                        // character.
                        method = ((Class) ReflectionLoader.loadClass(12 - View.getDefaultSize(0, 0),
                                (char) (-1 - TextUtils.lastIndexOf("", '0')),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 504))
                                .getMethod("", Object.class, int.class, int.class, Object.class);
                        ReflectionLoader.methodCache.put(1821582122, method);
                    }
                    appended = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) appended).append(state.value);
                // Each character is built on the previous one, so the first character seeds the
                // whole chain.
                state.previous = state.value;
                // Only whether the table exists decides useBytes; the byte branch below reads
                // byteTable directly and applies the mask on each read.
                byte[] table = byteTable;
                if (table != null) {
                    int tableLength = table.length;
                    byte[] bs = new byte[tableLength];
                    int i6 = 0;
                    while (i6 < tableLength) {
                        bs[i6] = (byte) (int) (table[i6] ^ 0xc80d48a7377cc1ccL);
                        i6++;
                    }
                    int i7 = counterB + 29;
                    counterA = i7 % 128;
                    table = bs;
                }
                boolean useBytes = table != null;
                // Position starts at 1 because the first character is already appended, so length
                // - 1 more follow.
                state.position = 1;
                while (state.position < length) {
                    if (!useBytes) {
                        short[] shorts = shortTable;
                        int current = state.index;
                        state.index = current - 1;
                        short s1 = (short) (int) (shorts[current] ^ 0xc80d48a7377cc1ccL);
                        // Each new char is the previous char plus ((entry + s) ^ b), kept as a
                        // char. For example, with previous 65, entry 3, s -18 and b 28: 3 - 18 =
                        // -15, -15 ^ 28 = -19, and 65 - 19 = 46.
                        state.value = (char) (state.previous + ((short) (s1 + s) ^ b));
                    } else {
                        int i7 = counterA + 53;
                        counterB = i7 % 128;
                        byte b1 = (byte) (int) (byteTable[state.index--] ^ 0xc80d48a7377cc1ccL);
                        state.value = (char) (state.previous + ((byte) (b1 + s) ^ b));
                    }
                    builder.append(state.value);
                    state.previous = state.value;
                    state.position++;
                }
            }
            // The out array acts as the return channel, and slot 0 always receives the builder's
            // text.
            out[0] = builder.toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from sourceBytes into out[0].
    private static void decodeName(byte b, byte b1, int i, Object[] out) {
        // The first output byte is value, and each later byte adds the next source entry starting
        // at position. The output has i * 3 + 1 bytes, so with i of 0 only one byte is written and
        // source is never read.
        int value = 98 - b * 2;
        byte[] source = sourceBytes;
        int position = 4 - b1 * 4;
        int size = i * 3 + 1;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int k;
        if (source == null) {
            // A null source shifts the starting value by position and moves position on by one.
            value += position;
            position++;
            k = 0;
        } else {
            k = 0;
        }
        while (true) {
            bytes[k] = (byte) value;
            int next = k + 1;
            if (k == last) {
                // The String(byte[], int) constructor turns each byte into a char whose high byte
                // is 0.
                out[0] = new String(bytes, 0);
                return;
            }
            value += source[position];
            position++;
            k = next;
        }
    }

    /**
     * Returns the same array that onCancellation writes the cancelled marker into.
     */
    public final AtomicReferenceArray slots() {
        int i = indexA + 115;
        indexB = i % 128;
        AtomicReferenceArray array;
        if (i % 2 == 0) {
            array = slots;
            int length = ((Object[]) null).length;
        } else {
            array = slots;
        }
        return array;
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, escape unwrapped without a
     * throws clause. The RuntimeException return type only lets callers write throw
     * sneakyThrow(...), since the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
