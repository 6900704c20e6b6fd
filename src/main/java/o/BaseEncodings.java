/*
 * Static helpers around ByteTable that wrap byte arrays into a table, read its pair count and
 * flatten it into alternating key and value arrays.
 */
package o;

import com.google.common.io.BaseEncoding;

import java.nio.charset.Charset;

public final class BaseEncodings {
	public static final BaseEncoding BASE_ENCODING = ByteTable.BASE_ENCODING;
	public static final Charset US_ASCII = Charset.forName("US-ASCII");

	public interface Input<T> extends ByteTable.Reader<T> {}

	public static <T> ByteTable.Decoder<T> decode(String path, Input<T> input) {
		return ((ByteTable.Decoder) null).decode(path, path.isEmpty()?false:path.charAt(0)==':', input);
	}

	public static ByteTable of(byte[]... stringBytes) {
		return new ByteTable(stringBytes);
	}

	public static int size(ByteTable byteTable) {
		return byteTable.count;
	}

	/**
	 * Returns twice count slots, with keys at even indexes and values at odd ones; with a count of
	 * 2, the second pair's value lands at index 3.
	 */
	public static byte[][] getPairs(ByteTable byteTable) {
		byte[][] retPairs = new byte[(byteTable.count<<1)][];
		if (byteTable.data instanceof byte[][]) {
			System.arraycopy(byteTable.data, 0, retPairs, 0, (byteTable.count<<1));
		} else {
			for (int i = 0; i < byteTable.count; i++) {
				retPairs[i<<1] = (byte[]) byteTable.data[i<<1];
				Object obj = byteTable.data[(i<<1)+1];
				// A value stored as a ByteSource is resolved through get(), so the result holds
				// byte arrays only.
				retPairs[(i<<1)+1] = obj instanceof byte[] ? (byte[])obj : ((ByteTable.ByteSource) obj).get();
			}
		}
		return retPairs;
	}
}
