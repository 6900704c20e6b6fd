/*
 * Builds the AES S-box, its inverse, four inverse-round lookup tables and ten round constants once
 * at class load, then turns a 16-byte key into a decryption key schedule from them. SBOX must be
 * complete before the second pass derives INV_SBOX, the T tables and RCON from it.
 * splitTwoBitFields stands apart, unpacking an int into sixteen 2-bit values.
 */
package o;

// AES S-boxes, inverse round tables and round constants.
public final class AesTables
{
    private static byte[] SBOX;
    private static int[] RCON;
    static final byte[] INV_SBOX;
    /**
     * T0 maps each byte x to the InvMixColumns column of INV_SBOX[x] as a big-endian word, and T1,
     * T2 and T3 hold the same word rotated right by 8, 16 and 24 bits, so one lookup per byte
     * covers a full column.
     */
    static final int[] T0;
    static final int[] T1;
    static final int[] T2;
    static final int[] T3;
    
    static {
        SBOX = new byte[256];
        INV_SBOX = new byte[256];
        T0 = new int[256];
        T1 = new int[256];
        T2 = new int[256];
        T3 = new int[256];
        RCON = new int[10];
        // p steps through GF(2^8) multiplying by 3, q divides by 3, so q is the inverse of p.
        byte p = 1;
        byte q = 1;
        // The walk stops when p returns to 1; since multiplying by 3 visits all 255 nonzero field
        // elements, every nonzero SBOX index is written once before that.
        while (true) {
            p = (byte)(((p & 0x80) != 0 ? 27 : 0) ^ (p << 1 ^ p));
            final byte q2 = (byte)(q ^ q << 1);
            final byte q4 = (byte)(q2 ^ q2 << 2);
            final byte q8 = (byte)(q4 ^ q4 << 4);
            q = (byte)(q8 ^ ((q8 & 0x80) != 0 ? 9 : 0));
            final int index = p & 0xFF;
            final int inverse = q & 0xFF;
            SBOX[index] = (byte)(q ^ 0x63 ^ (inverse << 1 | inverse >> 7) ^ (inverse << 2 | inverse >> 6) ^ (inverse << 3 | inverse >> 5) ^ (inverse >> 4 | inverse << 4));
            if (index == 1) {
                // Zero has no inverse and is never reached by the walk, so its entry is set
                // directly to 99, which is 0x63.
                SBOX[0] = 99;
                for (int i = 0; i < 256; ++i) {
                    final int s = SBOX[i] & 0xFF;
                    // Each T entry is stored at s = SBOX[i] but computed from i, which is what
                    // makes T0[s] mix INV_SBOX[s].
                    INV_SBOX[s] = (byte)i;
                    int x2 = i << 1;
                    if (x2 >= 256) {
                        x2 ^= 0x11B;
                    }
                    int x4 = x2 << 1;
                    if (x4 >= 256) {
                        x4 ^= 0x11B;
                    }
                    int x8 = x4 << 1;
                    if (x8 >= 256) {
                        x8 ^= 0x11B;
                    }
                    final int x9 = x8 ^ i;
                    // The bytes from high to low are 14, 9, 13 and 11 times i; for example x2 ^ x4
                    // ^ x8 is 14·i and x9 ^ x4 is 13·i.
                    final int word = (x2 ^ (x4 ^ x8)) << 24 | x9 << 16 | (x9 ^ x4) << 8 | (x9 ^ x2);
                    T0[s] = word;
                    T1[s] = (word >>> 8 | word << 24);
                    T2[s] = (word >>> 16 | word << 16);
                    T3[s] = (word << 8 | word >>> 24);
                }
                RCON[0] = 16777216;
                int rcon = 1;
                for (int i = 1; i < 10; ++i) {
                    rcon <<= 1;
                    if (rcon >= 256) {
                        rcon ^= 0x11B;
                    }
                    RCON[i] = rcon << 24;
                }
                break;
            }
        }
    }
    
    // Splits each of the four bytes into four 2-bit values, lowest bits first.
    public static byte[][] splitTwoBitFields(final int packed) {
        final byte[][] groups = new byte[4][];
        for (int i = 0; i < 4; ++i) {
            // Casting to byte keeps byte i, bits 8i to 8i+7, and the & 0x3 masks drop its sign
            // extension; e.g. packed 0xE4 gives groups[0] = {0, 1, 2, 3} and all-zero groups 1 to
            // 3.
            final int part = (byte)(packed >>> (i << 3));
            groups[i] = new byte[] { (byte)(part & 0x3), (byte)(part >> 2 & 0x3), (byte)(part >> 4 & 0x3), (byte)(part >> 6 & 0x3) };
        }
        return groups;
    }
    
    // Expands a 16-byte key and returns the round keys for decryption, last round first.
    static int[] decryptionSchedule(final byte[] key, final int rounds) throws IllegalArgumentException {
        if (key.length != 16) {
            throw new IllegalArgumentException();
        }
        final int[] words = new int[(rounds + 1) * 4];
        int word = 0;
        int pos = 0;
        while (word < 4) {
            final int pos1 = pos + 1;
            // The top byte is not masked because shifting a sign-extended byte left by 24 drops
            // the extra bits; the lower three are masked.
            final int top = key[pos] << 24;
            final int pos2 = pos1 + 1;
            final int upper = top | (key[pos1] & 0xFF) << 16;
            final int pos3 = pos2 + 1;
            words[word] = (upper | (key[pos2] & 0xFF) << 8 | (key[pos3] & 0xFF));
            ++word;
            pos = pos3 + 1;
        }
        int untilRcon = 0;
        int rconIndex = 0;
        int index = 4;
        while (index < words.length) {
            int temp = words[index - 1];
            if (untilRcon == 0) {
                // Taking the bytes at shifts 16, 8, 0 and 24 rotates the word left by one byte
                // while each goes through SBOX, then the next round constant is XORed in.
                temp = (SBOX[temp >>> 16 & 0xFF] << 24 | (SBOX[temp >>> 8 & 0xFF] & 0xFF) << 16 | (SBOX[temp & 0xFF] & 0xFF) << 8 | (SBOX[temp >>> 24] & 0xFF)) ^ RCON[rconIndex++];
                untilRcon = 4;
            }
            words[index] = (words[index - 4] ^ temp);
            ++index;
            --untilRcon;
        }
        if (key.length != 16) {
            throw new IllegalArgumentException();
        }
        final int[] inverse = new int[words.length];
        // Round keys are stored in reverse: for rounds 10, words 40 to 43 fill slots 0 to 3 and,
        // after the loop, words 0 to 3 fill slots 40 to 43, both unchanged.
        final int last = rounds * 4;
        inverse[0] = words[last];
        inverse[1] = words[last + 1];
        inverse[2] = words[last + 2];
        inverse[3] = words[last + 3];
        int read = last - 4;
        int write = 4;
        // Middle round keys go through InvMixColumns: looking up T0 to T3 at SBOX of each byte
        // cancels the INV_SBOX built into the tables, leaving only the column mix.
        for (int round = 1; round < rounds; ++round) {
            final int w0 = words[read];
            inverse[write] = (T0[SBOX[w0 >>> 24] & 0xFF] ^ T1[SBOX[w0 >>> 16 & 0xFF] & 0xFF] ^ T2[SBOX[w0 >>> 8 & 0xFF] & 0xFF] ^ T3[SBOX[w0 & 0xFF] & 0xFF]);
            final int w1 = words[read + 1];
            inverse[write + 1] = (T0[SBOX[w1 >>> 24] & 0xFF] ^ T1[SBOX[w1 >>> 16 & 0xFF] & 0xFF] ^ T2[SBOX[w1 >>> 8 & 0xFF] & 0xFF] ^ T3[SBOX[w1 & 0xFF] & 0xFF]);
            final int w2 = words[read + 2];
            inverse[write + 2] = (T0[SBOX[w2 >>> 24] & 0xFF] ^ T1[SBOX[w2 >>> 16 & 0xFF] & 0xFF] ^ T2[SBOX[w2 >>> 8 & 0xFF] & 0xFF] ^ T3[SBOX[w2 & 0xFF] & 0xFF]);
            final int w3 = words[read + 3];
            inverse[write + 3] = (T0[SBOX[w3 >>> 24] & 0xFF] ^ T1[SBOX[w3 >>> 16 & 0xFF] & 0xFF] ^ T2[SBOX[w3 >>> 8 & 0xFF] & 0xFF] ^ T3[SBOX[w3 & 0xFF] & 0xFF]);
            read -= 4;
            write += 4;
        }
        inverse[write] = words[read];
        inverse[write + 1] = words[read + 1];
        inverse[write + 2] = words[read + 2];
        inverse[write + 3] = words[read + 3];
        return inverse;
    }
}
