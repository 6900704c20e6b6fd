/*
 * Authenticated encryption wrapper around a NonceCipherEngine. encrypt draws a fresh 12-byte
 * random nonce and hands it to the engine with the plaintext and associated data, while decrypt
 * copies a prefix of the ciphertext as the nonce and passes both on. The constructor creates the
 * engine only when the static compatibility setting reports compatible; otherwise it builds a
 * message with decode and throws GeneralSecurityException. Static counter pairs are stepped modulo
 * 128 on calls and their parity picks branches. decode builds a string one character at a time
 * through four reflectively found methods cached in ReflectionCache.methods.
 */
package o;

import app.ReflectionCache;
import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class NoncePrefixedCipher implements AuthenticatedCipher {
    // Opaque branch counters
    private static int branchState;
    /**
     * Each step adds a constant to one counter of the branchState/branchSeed pair and stores the
     * sum mod 128 in the other, so both stay in 0 to 127 and the sum's parity chooses a path.
     */
    private static int branchSeed;
    public static final byte[] NAME_DATA = {};
    /**
     * Masked with 0xb to form the seed for the second method-name lookup inside decode.
     */
    public static final int NAME_SEED;
    private static char keyChar;
    private static int keyInt;
    private static long keyLong;
    /**
     * Stepped with the same scheme as the branch counters, twice for each decoded character.
     */
    private static int decodeState;
    private static int decodeSeed;
    /**
     * Set once in the static block; the constructor asks it whether to build the engine.
     */
    private static FipsSupport.AlgorithmCompatibility compatibility;
    /**
     * Does the nonce-based encryption and decryption; assigned only on the constructor's
     * compatible path.
     */
    private final NonceCipherEngine entity;

    static {
        NAME_SEED = 230;
        decodeState = 0;
        decodeSeed = 1;
        branchState = 0;
        branchSeed = 1;
        // The keys must be set before any decode runs, since its per-character XOR reads keyInt,
        // keyChar and keyLong.
        initKeys();
        compatibility = FipsSupport.AlgorithmCompatibility.ALGORITHM_REQUIRES_BORINGCRYPTO;
        int step = branchSeed + 87;
        branchState = step % 128;
        int parity = step % 2;
    }

    public NoncePrefixedCipher(byte[] key) throws GeneralSecurityException {
        // When compatible, the engine is built from the key, and a GeneralSecurityException from
        // its constructor reaches the caller.
        if (compatibility.isCompatible()) {
            this.entity = new NonceCipherEngine(key);
            int step = branchState + 109;
            branchSeed = step % 128;
            if ((step % 2 == 0 ? 86 : 46) != 86) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
        char seed = (char) View.combineMeasuredStates(0, 0);
        char[] data = {};
        char[] keyChars = {};
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int offset = 1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        char[] stateChars = {};
        Object[] out = new Object[1];
        // decode writes its result to out[0], and the interned string becomes the message of the
        // exception thrown next.
        decode(seed, data, keyChars, offset, stateChars, out);
        String message = ((String) out[0]).intern();
        throw new GeneralSecurityException(message);
    }

    @Override // o.AuthenticatedCipher
    public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        int branch;
        try {
            int step = branchSeed + 97;
            branchState = step % 128;
            // An even step selects the 12-byte copy; Arrays.copyOf pads with zero bytes when the
            // ciphertext is shorter than the requested length.
            branch = step % 2 != 0 ? 89 : 26;
        } catch (Exception e) {
            throw e;
        }
        byte[] result;
        if (branch != 26) {
            byte[] nonce = Arrays.copyOf(ciphertext, 105);
            result = this.entity.decrypt(nonce, ciphertext, associatedData);
        } else {
            byte[] nonce = Arrays.copyOf(ciphertext, 12);
            // The whole ciphertext, prefix included, is passed with the nonce, so the engine
            // decides where the payload begins.
            result = this.entity.decrypt(nonce, ciphertext, associatedData);
        }
        return result;
    }

    @Override // o.AuthenticatedCipher
    public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        int step = branchState + 71;
        branchSeed = step % 128;
        int parity = step % 2;
        // A new random 12-byte nonce on each call means callers never supply or track nonces
        // themselves.
        byte[] nonce = RandomBytes.generate(12);
        byte[] result = this.entity.encrypt(nonce, plaintext, associatedData);
        int nextStep = branchSeed + 117;
        branchState = nextStep % 128;
        if ((nextStep % 2 != 0 ? 33 : 93) != 33) {
            return result;
        }
        try {
            ((Object) null).hashCode();
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Builds a method name from NAME_DATA into out[0].
    private static void decodeName(short seed, short offset, int length, Object[] out) {
        // The output has length*2+1 bytes: the first is seed+107, and each later byte is the
        // previous one minus the next data byte, reading from index 4 - offset*2. With length 0
        // the loop writes one byte and returns before reading data.
        byte[] data = NAME_DATA;
        int position = 4 - offset * 2;
        int current = seed + 107;
        int size = length * 2 + 1;
        byte[] result = new byte[size];
        int index;
        if (data == null) {
            current = -position + size;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            result[index] = (byte) current;
            if (next == size) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte b to the
                // char b & 0xff.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[position];
            position++;
            index = next;
            current = -delta + current;
        }
    }

    static void initKeys() {
        keyInt = 1321307392;
        keyChar = '\u8d00';
        keyLong = 3478992676305639599L;
    }

    // Decodes an obfuscated string into out[0].
    private static void decode(char seed, char[] data, char[] key, int offset, char[] state, Object[] out) {
        // Any throwable raised below, including checked ones rethrown from reflection, leaves
        // through sneakyThrow without being declared.
        try {
            CipherCursor cursor = new CipherCursor();
            int keyLength = key.length;
            // Working copies leave the caller's key and state arrays untouched, since both are
            // rewritten for each character.
            char[] keyCopy = new char[keyLength];
            int stateLength = state.length;
            char[] stateCopy = new char[stateLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(state, 0, stateCopy, 0, stateLength);
            // key needs at least one element and state at least three, otherwise these indexings
            // throw ArrayIndexOutOfBoundsException, which the outer catch rethrows.
            keyCopy[0] ^= seed;
            stateCopy[2] += (char) offset;
            int dataLength = data.length;
            char[] result = new char[dataLength];
            // cursor carries the loop index and a current value between this loop and the
            // reflectively called methods, each of which gets it as first argument where it takes
            // it.
            cursor.index = 0;
            while (true) {
                if ((cursor.index < dataLength ? 38 : 21) != 38) {
                    out[0] = new String(result);
                    return;
                }
                int step = decodeSeed + 123;
                decodeState = step % 128;
                int parity = step % 2;
                int stateIndex;
                try {
                    Object[] args = {cursor};
                    // Each method is looked up once and cached under a fixed int key, so loadClass
                    // and getMethod run only on the first decoded character.
                    Object method = ReflectionCache.methods.get(-1681995545);
                    if (method == null) {
                        long uptimeMillis = android.os.SystemClock.uptimeMillis();
                        int size = 15 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        char mask = (char) (7348 - ExpandableListView.getPackedPositionGroup(0L));
                        long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                        Class type = (Class) ReflectionCache.loadClass(size, mask,
                                633 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                        byte nameSeed = (byte) 1;
                        byte nameIndex = (byte) (nameSeed - 1);
                        Object[] name = new Object[1];
                        decodeName(nameSeed, nameIndex, (byte) nameIndex, name);
                        method = type.getMethod((String) name[0], Object.class);
                        ReflectionCache.methods.put(-1681995545, method);
                    }
                    // The returned Integer is unboxed into the state slot read below.
                    stateIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException,
                    // so the cause is rethrown to surface the target's own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int keyIndex;
                try {
                    Object[] args = {cursor};
                    Object method = ReflectionCache.methods.get(418366994);
                    if (method == null) {
                        int size = 10 - (android.os.Process.myTid() >> 22);
                        char mask = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 43339);
                        long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                        Class type = (Class) ReflectionCache.loadClass(size, mask,
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 658);
                        byte nameSeed = (byte) (NAME_SEED & 0xb);
                        byte nameIndex = (byte) (nameSeed - 2);
                        Object[] name = new Object[1];
                        decodeName(nameSeed, nameIndex, (byte) nameIndex, name);
                        method = type.getMethod((String) name[0], Object.class);
                        ReflectionCache.methods.put(418366994, method);
                    }
                    // This key slot is read below and then overwritten with cursor.current at the
                    // end of the iteration.
                    keyIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The key char at index mod 4 times 32718 stays an int, so nothing is truncated
                // before it is passed on.
                int mixed = keyCopy[cursor.index % 4] * 32718;
                char stateChar = stateCopy[stateIndex];
                try {
                    // The third method takes the cursor plus two ints and returns nothing; its
                    // effect shows only through cursor, whose current field is read after the
                    // fourth call.
                    Object[] args = new Object[3];
                    args[2] = (int) stateChar;
                    args[1] = mixed;
                    args[0] = cursor;
                    Object method = ReflectionCache.methods.get(1969263033);
                    if (method == null) {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class type = (Class) ReflectionCache.loadClass((degrees
                                > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 10,
                                (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 57013),
                                669 - Color.green(0));
                        byte nameSeed = (byte) 3;
                        byte nameIndex = (byte) (nameSeed - 3);
                        Object[] name = new Object[1];
                        decodeName(nameSeed, nameIndex, (byte) nameIndex, name);
                        method = type.getMethod((String) name[0], Object.class, int.class, int.class);
                        ReflectionCache.methods.put(1969263033, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int keyProduct = keyCopy[keyIndex] * 32718;
                char nextStateChar = stateCopy[stateIndex];
                char nextChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) nextStateChar;
                    args[0] = keyProduct;
                    Object method = ReflectionCache.methods.get(1129069735);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(17
                                - (ViewConfiguration.getScrollBarSize() >> 8),
                                (char) (47905 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                880 - View.getDefaultSize(0, 0));
                        byte nameSeed = (byte) 0;
                        byte nameIndex = (byte) nameSeed;
                        Object[] name = new Object[1];
                        decodeName(nameSeed, nameIndex, (byte) nameIndex, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(1129069735, method);
                    }
                    // The Character returned here becomes the new state value at keyIndex.
                    nextChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // These writes feed later characters, which read the slots again through the
                // indices returned above.
                stateCopy[keyIndex] = nextChar;
                keyCopy[keyIndex] = cursor.current;
                int position = cursor.index;
                char dataChar = data[cursor.index];
                // Each output char XORs the updated key char with the data char and three
                // constants made by XORing keyLong, keyInt and keyChar with one mask; the cast
                // keeps only the low 16 bits.
                result[position] = (char) (int) (keyCopy[keyIndex] ^ dataChar ^ (keyLong ^ 0xeb15842b4ec18d00L)
                        ^ (int) (keyInt ^ 0xeb15842b4ec18d00L)
                        ^ (char) (int) (keyChar ^ 0xeb15842b4ec18d00L));
                // Advancing after the write keeps the data index and the result slot aligned.
                cursor.index++;
                try {
                    int nextStep = decodeState + 27;
                    decodeSeed = nextStep % 128;
                    int nextParity = nextStep % 2;
                } catch (Exception e) {
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at runtime, so a checked throwable passes through undeclared; the
     * RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
