/*
 * Turns a list of key/value pairs into an encoded string: each pair adds its key bytes, then its
 * value bytes, to one flat array, which goes through ArrayUtils.unmodifiable before EncodedStrings
 * wraps it.
 */
package o;

import java.util.List;

class KeyValueEncoder {
	static {
		java.util.logging.Logger.getLogger(KeyValueEncoder.class.getName());
	}

	public static EncodedString encode(final List<Pair> pairs) {
		return EncodedStrings.fromBytes(encodePairs(pairs));
	}

	public static EncodedString encodeList(final List<Pair> pairs) {
		return EncodedStrings.fromBytes(encodePairs(pairs));
	}

	/**
	 * Flattens the pairs into alternating key and value byte arrays.
	 */
	private static byte[][] encodePairs(final List<Pair> pairs)
	{
		// Two slots per pair: three pairs give six entries, and an empty list gives an empty
		// array.
		final byte[][] buffer = new byte[pairs.size() << 1][];
		int i = 0;
		for (final Pair pair : pairs) {
			buffer[i++] = pair.key.toBytes();
			buffer[i++] = pair.value.toBytes();
		}
		
		return ArrayUtils.unmodifiable(buffer);
	}

	private KeyValueEncoder() {}
}
