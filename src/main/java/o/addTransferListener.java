/*
 * Wraps an inflated transfer-listener view so it can be handed out as a ViewSupplier. The static
 * value(LayoutInflater, ViewGroup) inflates the layout, fromView casts the root to ListenerView
 * and stores it as both primary and secondary view, and value() returns it through getPrimaryView.
 * When the root is null, fromView builds its exception message with readInt, which runs packed int
 * blocks through a 16-round Feistel network keyed from keyTable and calls methods loaded by
 * reflection and cached in MethodCache.methods. The static counter pairs cipherIndex/cipherBlock
 * and decodeIndex/decodeBlock are shared by all instances, kept in 0..127 by modulo 128, and their
 * parity selects branches.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.lang.reflect.Method;

public final class addTransferListener implements ViewSupplier {
    public static final byte[] nameBytes = {};
    public static final int nameSeed;
    /**
     * Each counter is advanced by a fixed step and reduced modulo 128. The view methods use
     * cipherIndex and cipherBlock, while readInt uses decodeIndex and decodeBlock.
     */
    private static int decodeIndex;
    private static int decodeBlock;
    private static int cipherIndex;
    private static int cipherBlock;
    /**
     * Raw key words for readInt, which indexes the derived schedule up to entry 17, so it needs at
     * least 18 entries.
     */
    private static int[] keyTable;
    /**
     * When built through fromView, this holds the same instance as secondaryView.
     */
    private final ListenerView primaryView;
    public final ListenerView secondaryView;

    private addTransferListener(ListenerView view, ListenerView view1) {
        primaryView = view;
        secondaryView = view1;
    }

    /**
     * Returns primaryView after stepping the counters. Starting from cipherBlock 1, i is 10, which
     * is even, so the plain branch runs, cipherIndex becomes 10 and cipherBlock becomes (10 + 101)
     * % 128 = 111.
     */
    public final ListenerView getPrimaryView() {
        try {
            int i;
            try {
                i = cipherBlock + 9;
                cipherIndex = i % 128;
            } catch (Exception e) {
                throw e;
            }
            ListenerView view;
            if (i % 2 != 0) {
                view = primaryView;
                Object obj = null;
                try {
                    obj.hashCode();
                } catch (Throwable e1) {
                    throw e1;
                }
            } else {
                view = primaryView;
            }
            try {
                cipherBlock = (cipherIndex + 101) % 128;
                return view;
            } catch (Exception e3) {
                throw e3;
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    // Builds a string from the name table, walking it with offsets derived from the three bytes.
    private static void emptyArray(byte first, byte second, byte third, Object[] output) {
        // The three byte arguments fix the start value, the output length and the table offset.
        // For example, first 1, second 1 and third 2 give current 110, size 3 and position 7.
        int current = 116 - third * 3;
        int size = second * 2 + 1;
        int position = first * 3 + 4;
        byte[] table = nameBytes;
        byte[] worker = new byte[size];
        int index = -1;
        int last = size - 1;
        if (table == null) {
            int start = position;
            position++;
            current = start + -last;
            index = -1;
        }
        // Stores the running value first, then lowers it by the next table byte, so a size-n
        // result consumes n - 1 table bytes.
        while (true) {
            index++;
            worker[index] = (byte) current;
            if (index == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte b to the
                // char (b & 0xff).
                output[0] = new String(worker, 0);
                return;
            }
            byte step = table[position];
            position++;
            current += -step;
        }
    }

    /**
     * Advances cipherIndex to (cipherBlock + 125) % 128 before delegating. From cipherBlock 1 this
     * gives 126, which is even, so getPrimaryView is called directly and then steps the counters
     * again.
     */
    @Override
    public final View value() {
        int i;
        try {
            i = cipherBlock + 125;
        } catch (Exception e2) {
            throw e2;
        }
        try {
            cipherIndex = i % 128;
        } catch (Exception e) {
            throw e;
        }
        ListenerView view;
        if (i % 2 != 0) {
            view = getPrimaryView();
            Object obj = null;
            try {
                int len = ((Object[]) obj).length;
            } catch (Throwable e1) {
                throw e1;
            }
        } else {
            view = getPrimaryView();
        }
        return view;
    }

    /**
     * Inflates R.layout.transfer_listener and wraps its root through fromView.
     */
    public static addTransferListener value(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup) {
        cipherBlock = (cipherIndex + 119) % 128;
        // The parent supplies layout params, but attachToRoot false leaves the view unattached, so
        // the caller must add it.
        addTransferListener retval = fromView(paramLayoutInflater.inflate(R.layout.transfer_listener, paramViewGroup, false));
        cipherBlock = (cipherIndex + 85) % 128;
        return retval;
    }

    private static addTransferListener fromView(View view) {
        int cipher = cipherBlock + 7;
        cipherIndex = cipher % 128;
        label0:
        {
            if (cipher % 2 == 0) {
                if (view == null) {
                    break label0;
                }
            } else {
                Object obj = null;
                try {
                    obj.hashCode();
                } catch (Throwable e) {
                    throw e;
                }
                if (view == null) {
                    break label0;
                }
            }

            // The layout root must itself be a ListenerView, or this cast throws
            // ClassCastException.
            ListenerView listenerView = (ListenerView) view;
            addTransferListener listener = new addTransferListener(listenerView, listenerView);
            cipherIndex = (cipherBlock + 85) % 128;
            return listener;
        }

        // A null root reaches this point, where the NullPointerException message is built by
        // readInt from an empty block array and then interned.
        int length = (ViewConfiguration.getJumpTapTimeout() >> 16) + 8;
        int[] values = {};
        Object[] output = new Object[1];
        readInt(length, values, output);
        String message = ((String) output[0]).intern();
        throw new NullPointerException(message);
    }

    // Decrypts the packed char blocks in values and stores the resulting string in output[0].
    private static void readInt(int outLength, int[] values, Object[] output) {
        try {
            CipherHost context = new CipherHost();
            char[] buffer = new char[4];
            // Each int of values yields two chars, its high and low 16 bits, so the output holds
            // values.length * 2 chars.
            char[] userKeys = new char[values.length * 2];
            int[] keys = keyTable;
            if (keys != null) {
                int counter = decodeBlock + 61;
                decodeIndex = counter % 128;
                int count = keys.length;
                int[] decoded = new int[count];
                for (int index = 0; index < count; index++) {
                    int key = keys[index];
                    int result;
                    try {
                        Object[] args = {key};
                        // The reflective transform is looked up once under this integer key and
                        // reused from the cache afterwards, including by the second pass below.
                        Object method = MethodCache.methods.get(-1027902053);
                        if (method == null) {
                            method = ((Class) MethodCache.loadClass(TextUtils.getOffsetAfter("", 0) + 11,
                                    (char) View.combineMeasuredStates(0, 0),
                                    1141 - TextUtils.getCapsMode("", 0, 0))).getMethod("", int.class);
                            MethodCache.methods.put(-1027902053, method);
                        }
                        result = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[index] = result;
                    counter = decodeIndex + 5;
                    decodeBlock = counter % 128;
                }
                keys = decoded;
            }
            // The first pass only fixes the schedule size. The schedule contents come from the
            // second pass over keyTable, which has the same length.
            int length = keys.length;
            int[] schedule = new int[length];
            int[] rawKeys = keyTable;
            if (rawKeys != null) {
                int count = rawKeys.length;
                int[] decoded = new int[count];
                for (int index = 0; index < count; index++) {
                    int key = rawKeys[index];
                    int result;
                    try {
                        Object[] args = {key};
                        Object method = MethodCache.methods.get(-1027902053);
                        if (method == null) {
                            int offset = 11 - TextUtils.getOffsetBefore("", 0);
                            float zero = PointF.length(0.0F, 0.0F);
                            method = ((Class) MethodCache.loadClass(offset,
                                    (char) (zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1),
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 1141)).getMethod("", int.class);
                            MethodCache.methods.put(-1027902053, method);
                        }
                        result = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[index] = result;
                }
                rawKeys = decoded;
            }
            System.arraycopy(rawKeys, 0, schedule, 0, length);
            context.blockIndex = 0;
            // The loop depends on context.blockIndex, which this method only resets to 0. It reads
            // the index again after each call that receives context.
            while (context.blockIndex < values.length) {
                int counter = decodeIndex + 71;
                decodeBlock = counter % 128;
                // Splits two ints into four 16-bit chars and rebuilds them as the left and right
                // halves. For example, 0x00010002 gives chars 1 and 2, and left becomes (1 << 16)
                // + 2.
                buffer[0] = (char) (values[context.blockIndex] >> 16);
                buffer[1] = (char) values[context.blockIndex];
                buffer[2] = (char) (values[context.blockIndex + 1] >> 16);
                buffer[3] = (char) values[context.blockIndex + 1];
                context.left = (buffer[0] << 16) + buffer[1];
                context.right = (buffer[2] << 16) + buffer[3];
                CipherHost.expandKeys(schedule);
                counter = decodeBlock + 37;
                decodeIndex = counter % 128;
                // Each round XORs left with the round key, mixes it through CipherHost.mix and the
                // reflective call, and then shifts the halves: right becomes the new left and the
                // call's result becomes the new right.
                for (int round = 0; round < 16; round++) {
                    context.left ^= schedule[round];
                    int mixed = CipherHost.mix(context.left);
                    int result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = context;
                        args[2] = context;
                        args[1] = mixed;
                        args[0] = context;
                        Object method = MethodCache.methods.get(-1624467228);
                        if (method == null) {
                            method = ((Class) MethodCache.loadClass(TextUtils.indexOf("", "") + 12,
                                    (char) (-1 - TextUtils.lastIndexOf("", '0')),
                                    590 - (android.os.Process.myPid() >> 22)))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            MethodCache.methods.put(-1624467228, method);
                        }
                        result = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    context.left = context.right;
                    context.right = result;
                }
                // Undoes the last round's swap, then XORs in schedule[16] and schedule[17], the
                // two entries left after the 16 round keys.
                int swap = context.left;
                context.left = context.right;
                context.right = swap;
                context.right ^= schedule[16];
                context.left ^= schedule[17];
                buffer[0] = (char) (context.left >>> 16);
                buffer[1] = (char) context.left;
                buffer[2] = (char) (context.right >>> 16);
                buffer[3] = (char) context.right;
                CipherHost.expandKeys(schedule);
                // Writes the block's four chars from blockIndex * 2. If blockIndex steps by two
                // per block, the block at index 2 fills chars 4 to 7, so values.length * 2 chars
                // are filled exactly.
                userKeys[context.blockIndex * 2] = buffer[0];
                userKeys[context.blockIndex * 2 + 1] = buffer[1];
                userKeys[context.blockIndex * 2 + 2] = buffer[2];
                userKeys[context.blockIndex * 2 + 3] = buffer[3];
                try {
                    Object[] args = new Object[2];
                    args[1] = context;
                    args[0] = context;
                    Object method = MethodCache.methods.get(-1372709921);
                    if (method == null) {
                        // The method name for this call is built by emptyArray from three zero
                        // bytes before the lookup, and the Method is then cached like the others.
                        Class type = (Class) MethodCache.loadClass(View.combineMeasuredStates(0, 0) + 14,
                                (char) (7347 - TextUtils.lastIndexOf("", '0')), 632 - Color.green(0));
                        byte zero = (byte) 0;
                        byte copy = (byte) zero;
                        Object[] name = new Object[1];
                        emptyArray(zero, copy, (byte) copy, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        MethodCache.methods.put(-1372709921, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // Keeps only the first outLength chars. outLength must not exceed values.length * 2,
            // or the String constructor throws IndexOutOfBoundsException.
            String text = new String(userKeys, 0, outLength);
            int finalCounter = decodeBlock + 37;
            decodeIndex = finalCounter % 128;
            if (finalCounter % 2 != 0) {
                try {
                    int unused = 99 / 0;
                    output[0] = text;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            output[0] = text;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Erasure makes the cast to T unchecked, so checked throwables pass through without wrapping.
     * The RuntimeException return type lets callers write throw rethrow(t) so the compiler treats
     * the path as ended.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        nameSeed = 248;
        decodeIndex = 0;
        decodeBlock = 1;
        cipherIndex = 0;
        cipherBlock = 1;
        keyTable = new int[]{};
    }
}
