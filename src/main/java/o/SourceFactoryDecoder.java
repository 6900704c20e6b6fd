/*
 * Builds strings from a static char table through a chain of steps: each character may pass
 * through a reflected one-argument mapper, a slice is cut, each position may be rewritten by one
 * of two reflected two-argument methods chosen by a flag byte, and the slice may then be rotated,
 * reversed and shifted. newString asks that builder for a charset name and decodes a byte array
 * with it, and isAllZero tests bytes through ByteScanner. Reflected methods are kept in
 * SliceSpecParcelizer's shared map under fixed int keys, so each is looked up once and reused.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.telephony.cdma.CdmaCellLocation;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;

public final class SourceFactoryDecoder {
    /**
     * Source table for decryptChars; set by initChars during static initialization and never
     * written by decryptChars.
     */
    private static char[] chars;
    /**
     * Byte increments that gateDecrypt adds, one per output byte after the first.
     */
    public static final byte[] padding = {};
    public static final int keySeed = 0x79;
    public static final byte[] emptyBytes;
    /**
     * These counters are plain statics that the methods advance modulo 0x80; they are shared by
     * every call and every thread.
     */
    private static int stateIndex;
    private static int stateValue;
    private static int counterA;
    private static int counterB;

    public interface Source {
        public int size();
    }

    public interface Factory<T extends Source> {
        public T create(final int key);
    }

    /**
     * The charset name comes from decryptChars and is interned, so repeated calls share one String
     * for it; UnsupportedEncodingException from new String(byte[], String) is rethrown as an
     * unchecked RuntimeException.
     */
    public static String newString(final byte[] arr) {
        String decodedString;
        try {
            int[] params = {};
            Object[] result = new Object[1];
            byte[] zeroArray = {};
            decryptChars(params, false, zeroArray, result);
            String charsetName = ((String) result[0]).intern();
            decodedString = new String(arr, charsetName);
        } catch (UnsupportedEncodingException exception) {
            throw new RuntimeException("UTF-8 not supported?", exception);
        }
        stateValue = (stateIndex + 0x4F) % 0x80;
        int parityCheck = stateValue % 0x2;
        return decodedString;
    }

    /**
     * Returns true only when ByteScanner.countNonZero reports 0 over the range 0 to data.length; a
     * null array throws NullPointerException when its length is read.
     */
    public static boolean isAllZero(final byte[] data) {
        boolean allZerosFlag = false;
        stateIndex = (stateValue + 0x57) % 0x80;
        int parityCheck = stateIndex % 0x2;
        if (ByteScanner.countNonZero(data, 0, data.length) == 0x0) {
            allZerosFlag = true;
        } else {
            stateIndex = (stateValue + 0x47) % 0x80;
            parityCheck = stateIndex % 0x2;
        }
        return allZerosFlag;
    }

    /**
     * intParams holds start, length, mode and rotation at indexes 0 to 3; condition asks for
     * reversal; byteParams, when present, holds one flag per output position; the finished string
     * goes to result[0]. Any Throwable, checked or not, is rethrown through sneakyThrow.
     */
    private static void decryptChars(final int[] intParams, final boolean condition, final byte[] byteParams, final Object[] result) {
        try {
            final IndexHolder indexHolder = new IndexHolder();
            final int start = intParams[0x0];
            final int length = intParams[0x1];
            final int mode = intParams[0x2];
            final int rotation = intParams[0x3];

            // Mapping writes into a new array, so the shared table keeps its content between
            // calls.
            char[] processedChars = chars;
            if (processedChars != null) {
                final int charCount = processedChars.length;
                final char[] mapped = new char[charCount];
                for (int i = 0x0; i < charCount; i++) {
                    counterA = (counterB + 0x43) % 0x80;
                    int parityCounter = counterA % 0x2;
                    final char source = processedChars[i];
                    char mappedChar;
                    // look up the cached single-char mapping method, loading it on first use
                    try {
                        Object[] args = {(int) source};
                        Object method = SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.get(-214168647);
                        // On a miss the owner class comes from SliceSpecParcelizer and the method
                        // name from gateDecrypt; later characters reuse the stored Method.
                        if (method == null) {
                            Class<?> owner = (Class<?>) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(
                                    3 - KeyEvent.normalizeMetaState(0),
                                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    1088 - ImageFormat.getBitsPerPixel(0));
                            byte seed = (byte) 0;
                            byte offset = (byte) (seed - 1);
                            Object[] name = new Object[1];
                            gateDecrypt(seed, offset, (byte) (offset + 1), name);
                            method = owner.getMethod((String) name[0], int.class);
                            SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.put(-214168647, method);
                        }
                        mappedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable exception) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException; rethrowing the cause lets the target's own
                        // exception escape instead.
                        Throwable cause = exception.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw exception;
                    }
                    mapped[i] = mappedChar;
                }
                processedChars = mapped;
            }

            char[] substring = new char[length];
            // Copies length characters from index start; a range past the table's end throws
            // IndexOutOfBoundsException.
            System.arraycopy(processedChars, start, substring, 0x0, length);

            // Each output character is computed from the current input and the previous output,
            // starting from '\0', so each output can depend on the one before it.
            if (byteParams != null) {
                counterB = (counterA + 0x79) % 0x80;
                int parityCounter = counterB % 0x2;
                final char[] decoded = new char[length];
                indexHolder.index = 0x0;
                char previous = '\0';
                while (indexHolder.index < length) {
                    final int step = counterA + 0x1D;
                    counterB = step % 0x80;

                    // the expected flag value depends on the counter parity
                    boolean condition2 = step % 0x2 == 0x0
                            ? byteParams[indexHolder.index] == 0x0
                            : byteParams[indexHolder.index] == 0x1;
                    // counterA 0 gives 0x1D, which is odd, so a flag of 1 picks the first method
                    // and any other value the second. Both branches pass the current character
                    // first and the previous output second; only the cache key and target class
                    // differ.
                    if (condition2) {
                        counterB = (counterA + 0x71) % 0x80;
                        parityCounter = counterB % 0x2;
                        final int index = indexHolder.index;
                        final char current = substring[indexHolder.index];
                        char transformed;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.get(1606921806);
                            if (method == null) {
                                int classKey = 3 - View.getDefaultSize(0, 0);
                                char classMask = (char) Color.blue(0);
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class<?> owner = (Class<?>) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(classKey, classMask,
                                        (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 1086);
                                byte seed = (byte) 0;
                                byte offset = (byte) (seed - 1);
                                Object[] name = new Object[1];
                                gateDecrypt(seed, offset, (byte) -offset, name);
                                method = owner.getMethod((String) name[0], int.class, int.class);
                                SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.put(1606921806, method);
                            }
                            transformed = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable exception) {
                            Throwable cause = exception.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw exception;
                        }
                        decoded[index] = transformed;

                    } else {
                        final int index = indexHolder.index;
                        final char current = substring[indexHolder.index];
                        char transformed;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.get(-934518742);
                            if (method == null) {
                                int classKey = (KeyEvent.getMaxKeyCode() >> 16) + 12;
                                char classMask = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class<?>) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(classKey, classMask,
                                        (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 504))
                                        .getMethod("", int.class, int.class);
                                SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.put(-934518742, method);
                            }
                            transformed = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable exception) {
                            Throwable cause = exception.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw exception;
                        }
                        decoded[index] = transformed;

                    }
                    // previous takes the character just written, feeding it to the next position.
                    previous = decoded[indexHolder.index];
                    // invoke the reflected step method on the index holder
                    try {
                        // The loop index is advanced only by this reflected call, which receives
                        // the holder as both arguments; nothing else in the loop writes it.
                        Object[] args = new Object[2];
                        args[1] = indexHolder;
                        args[0] = indexHolder;
                        Object method = SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.get(-901175230);
                        if (method == null) {
                            int classKey = 12 - (KeyEvent.getMaxKeyCode() >> 16);
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = ((Class<?>) SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(classKey,
                                    (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                    Gravity.getAbsoluteGravity(0, 0) + 590)).getMethod("", Object.class, Object.class);
                            SliceSpecParcelizer.TypeReference$SpecializedBaseTypeReference.put(-901175230, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable exception) {
                        Throwable cause = exception.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw exception;
                    }
                }
                substring = decoded;
            }

            // Rotates left by rotation places through a copy: "abcde" with rotation 2 puts "ab"
            // into the last two slots and "cde" before them, giving "cdeab".
            if (rotation > 0) {
                final char[] rotated = new char[length];
                System.arraycopy(substring, 0, rotated, 0x0, length);
                System.arraycopy(rotated, 0x0, substring, length - rotation, rotation);
                System.arraycopy(rotated, rotation, substring, 0x0, length - rotation);
                counterB = (counterA + 0x61) % 0x80;
                int parityCounter2 = counterB % 0x2;
            }

            if (condition) {
                // Reversal runs on a new array: "cdeab" becomes "baedc".
                final char[] reversed = new char[length];
                indexHolder.index = 0x0;
                counterA = (counterB + 0x35) % 0x80;
                int parityControl = counterA % 0x2;
                while (indexHolder.index < length) {
                    final int idx = indexHolder.index;
                    final int reverseIndex = length - indexHolder.index - 0x1;
                    reversed[idx] = substring[reverseIndex];
                    indexHolder.index++;
                }
                substring = reversed;
            }

            // mode is also the amount read from intParams[2]; counter parity picks shift or
            // subtraction, and subtracting 3 turns 'd' into 'a' and moves to the next position.
            if (mode > 0) {
                int next = 0x0;
                while (true) {
                    indexHolder.index = next;
                    if (indexHolder.index >= length) {
                        break;
                    }
                    final int step = counterB + 0x77;
                    counterA = step % 0x80;
                    if (step % 0x2 != 0x0) {
                        substring[indexHolder.index] = (char) (substring[indexHolder.index] >> intParams[0x2]);
                        next = indexHolder.index >>> 0x0;
                        continue;
                    }
                    substring[indexHolder.index] = (char) (substring[indexHolder.index] - intParams[0x2]);
                    next = indexHolder.index + 0x1;
                }
            }

            // The result is built from the final working array; the shared table stays as it was.
            result[0x0] = new String(substring);
        } catch (Throwable thrown) {
            // sneakyThrow's cast to the erased type parameter lets checked throwables leave
            // without a throws clause; its RuntimeException return type only satisfies the throw
            // statement.
            throw sneakyThrow(thrown);
        }
    }

    static void initChars() {
        chars = new char[]{};
    }

    static {
        // Counters get fixed start values before initChars fills the table and emptyBytes is
        // created, so the first call begins from the same state on each run.
        counterA = 0x0;
        counterB = 0x1;
        stateValue = 0x0;
        stateIndex = 0x1;
        initChars();
        emptyBytes = new byte[0x0];
        ByteBuffer.wrap(emptyBytes);
        final int step = stateValue + 0x3;
        stateIndex = step % 0x80;
        // opaque check: the division by zero is reached only for an even step
        if (step % 0x2 == 0x0) {
            int trap = 0x10 / 0x0;
        }
    }

    /**
     * Builds 1 - 2*lengthSeed bytes: the first is 0x43 - 2*base and each later one adds
     * padding[keyIndex], with keyIndex starting at offset + 5. With lengthSeed 0, as at both call
     * sites, the size is 1, so one byte is written and the method returns before reading padding.
     */
    private static void gateDecrypt(final int lengthSeed, final short offset, final byte base, final Object[] result) {
        int current = 0x43 - base * 0x2;
        int keyIndex = offset + 0x4;
        final byte[] rawKey = padding;
        final int size = 0x1 - lengthSeed * 0x2;
        final byte[] tempPadding = new byte[size];
        int index = -0x1;
        final int finalIndex = size - 0x1;
        if (rawKey == null) {
            current = finalIndex + current;
        }
        while (true) {
            keyIndex++;
            index++;
            tempPadding[index] = (byte) current;
            if (index == finalIndex) {
                // The String(byte[], int) constructor puts each byte in the low half of a char,
                // with the given high byte 0.
                result[0x0] = new String(tempPadding, 0x0);
                return;
            }
            current += rawKey[keyIndex];
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

}
