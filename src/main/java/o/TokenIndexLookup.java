/*
 * Maps each string read from a TokenReader to a fixed integer code, or to -1. The static
 * initializer fills the shared codes map once, when the class is initialized, with keys that
 * decrypt builds from the byte table in data. data must therefore be assigned before the first
 * put. After that, lookup only reads the map.
 */
package o;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class TokenIndexLookup implements IndexLookup {
    public static final int SEED = 71;
    /**
     * Written only during class initialization. If two built keys were equal, the later put would
     * replace the earlier code.
     */
    private static final Map<String, Integer> codes  = new HashMap<>();
    private static byte[] data;

    static  {

        try {
			byte[] table = new byte[1263];
			System.arraycopy("".getBytes("ISO-8859-1"), 0, table, 0, 1263);
			data = table;
			codes.put(decrypt(data[114], data[16], (short) (SEED | 1184)), 9);
			codes.put(decrypt(data[87], data[10], (short) 1238), 30);
			codes.put(decrypt(data[26], data[57], (short) 1216), 51);
			codes.put(decrypt(data[4], data[16], (short) (data[16] | 1192)), 49);
			codes.put(decrypt(data[93], (byte) (data[170] + 1), (short) 1201), 42);
			codes.put(decrypt(data[4], data[176], (short) 1176), 2);
			codes.put(decrypt(data[87], (byte) 53, (short) 1167), 46);
			codes.put(decrypt(data[87], (byte) -data[470], (short) (((byte) -data[470]) | 1112)), 22);
			codes.put(decrypt(data[6], data[10], (short) 1123), 1);
			codes.put(decrypt(data[830], data[87], (short) 1108), 54);
			codes.put(decrypt(data[98], (byte) 53, (short) 1082), 23);
			codes.put(decrypt(data[98], data[469], (short) 1054), 41);
			codes.put(decrypt(data[14], (byte) (data[170] + 1), (short) 1026), 59);
			codes.put(decrypt(data[143], data[31], (short) (data[31] | 965)), 32);
			codes.put(decrypt(data[98], (byte) -data[470], (short) 965), 15);
			codes.put(decrypt(data[12], (byte) (data[12] | 36), (short) 937), 27);
			codes.put(decrypt(data[48], data[170], (short) 932), 10);
			codes.put(decrypt(data[98], data[170], (short) 921), 36);
			codes.put(decrypt(data[6], data[46], (short) (data[46] | 884)), 26);
			codes.put(decrypt(data[99], data[87], (short) 878), 55);
			codes.put(decrypt(data[87], (byte) (data[459] - 1), (short) 874), 5);
			codes.put(decrypt(data[24], data[170], (short) 852), 7);
			codes.put(decrypt(data[966], (byte) (data[917] + 1), (short) 836), 39);
			codes.put(decrypt(data[46], data[99], (short) 806), 44);
			codes.put(decrypt(data[34], data[12], (short) (data[12] | 792)), 12);
			codes.put(decrypt(data[17], data[24], (short) 791), 50);
			codes.put(decrypt(data[23], (byte) (data[23] | 33), (short) 783), 31);
			codes.put(decrypt((byte) (data[917] - 1), (byte) ((byte) (data[917] - 1) + 2), (short) 760), 47);
			codes.put(decrypt(data[8], (byte) (data[8] | 32), (short) 721), 20);
			codes.put(decrypt(data[176], data[0], (short) 702), 34);
			codes.put(decrypt((byte) (data[917] + 1), data[459], (short) 682), 4);
			codes.put(decrypt(data[46], data[32], (short) 641), 16);
			codes.put(decrypt(data[93], data[8], (short) (data[8] | 613)), 28);
			codes.put(decrypt(data[143], (byte) (data[917] - 1), (short) 604), 58);
			codes.put(decrypt(data[14], (byte) (data[459] + 1), (short) (((byte) (data[459] + 1)) | 524)), 8);
			codes.put(decrypt(data[93], data[10], (short) 543), 0);
			codes.put(decrypt(data[8], data[87], (short) 518), 60);
			codes.put(decrypt(data[24], (byte) (data[0] - 1), (short) (((byte) (data[0] - 1)) | 465)), 14);
			codes.put(decrypt(data[93], (byte) (data[917] - 1), (short) 483), 19);
			codes.put(decrypt(data[99], data[16], (short) 458), 45);
			codes.put(decrypt(data[87], (byte) 53, (short) 454), 40);
			codes.put(decrypt(data[99], data[34], (short) (data[34] | 432)), 3);
			codes.put(decrypt(data[127], (byte) (data[917] + 1), (short) 428), 56);
			codes.put(decrypt(data[87], (byte) 53, (short) 395), 38);
			codes.put(decrypt(data[98], (byte) (data[459] + 1), (short) (((byte) (data[459] + 1)) | 325)), 35);
			codes.put(decrypt(data[17], data[16], (short) 345), 13);
			codes.put(decrypt(data[8], (byte) (data[8] | 32), (short) 337), 52);
			codes.put(decrypt(data[16], data[46], (short) 318), 37);
			codes.put(decrypt(data[4], data[23], (short) 297), 33);
			codes.put(decrypt(data[53], (byte) (data[917] - 1), (short) 288), 29);
			codes.put(decrypt(data[23], (byte) (data[917] - 1), (short) 257), 17);
			codes.put(decrypt(data[26], data[87], (short) 234), 11);
			codes.put(decrypt(data[966], (byte) (data[10] + 1), (short) 228), 21);
			codes.put(decrypt(data[98], data[170], (short) 198), 53);
			codes.put(decrypt(data[308], data[469], (short) 170), 18);
			codes.put(decrypt(data[4], data[87], (short) 146), 48);
			codes.put(decrypt(data[28], data[0], (short) 137), 43);
			codes.put(decrypt(data[14], (byte) (data[163] - 1), (short) (((byte) (data[163] - 1)) | 80)), 24);
			codes.put(decrypt(data[53], data[10], (short) 90), 25);
			codes.put(decrypt(data[966], data[170], (short) (data[170] | 18)), 57);
			codes.put(decrypt(data[14], data[18], (short) data[143]), 6);
			codes.put(decrypt(data[99], data[12], (short) data[34]), 61);
        } catch(Throwable thrown) {
			// Throws the original throwable unwrapped. Since this runs in a static initializer,
			// the JVM reports anything other than an Error as ExceptionInInitializerError, and
			// later uses of the class fail.
			throw rethrow(thrown);
        }
    }

    /**
     * Returns -1 for any string without an entry. An IOException from readString passes to the
     * caller.
     */
    @Override
    public final int lookup(final TokenReader reader) throws IOException {
        final String s = reader.readString();
        final Number n;
        return ((n = codes.get(s)) == null) ? -1 : n.intValue();
    }

    // Builds a string from the encoded table, each byte derived from the previous one.
    private static String decrypt(final byte b, final byte b2, final short n) {
		// Reads the table forward from position 1258 - n. The first output byte comes from b2
		// alone, and each later byte from the previous one and the next table entry.
		int index = 1258 - n;
        int value = 118 - b2;
        // The result is always b + 4 bytes long, so b must be at least -3. With b = -4 the array
        // is empty and its first write fails; anything smaller gives a negative size.
        final int length = b + 4;
        final byte[] table = data;
        final byte[] result = new byte[length];
        final int last = length - 1;
        int pos = 0;
        // The first value also depends on the start position only when data is unset.
        if (table == null) {
			value = index - value + 7;
        }
        while (true) {
			result[pos] = (byte) value;
			if (pos == last) {
                // String(byte[], int) with hibyte 0 turns each byte into the char of the same
                // unsigned value, 0 to 255, without any charset decoding.
                return new String(result, 0);
			}
            index++;
            pos++;
            // Each step subtracts the next table entry and adds 7. The byte cast at the top of the
            // loop keeps only the low eight bits.
            value = value - table[index] + 7;
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable leave without a throws clause. Nothing is
     * ever returned; the RuntimeException return type only allows the throw rethrow(...) form.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
		throw (T) t;
    }
}
