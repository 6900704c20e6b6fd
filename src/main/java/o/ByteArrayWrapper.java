/*
 * Wraps a byte array as a SizedValue whose size is the array length, rejecting null at
 * construction. get returns the array that was passed in, and recycle does nothing.
 */
package o;

public final class ByteArrayWrapper implements SizedValue<byte[]> {
	private final byte[] bytes;

	public ByteArrayWrapper(byte[] bytes) {
		if (bytes == null) {
			throw new NullPointerException("Argument must not be null");
		}
		this.bytes = bytes;
	}

	@Override
	public final Class<byte[]> getValueClass() {
		return byte[].class;
	}

	@Override
	public final int getSize() {
		return bytes.length;
	}

	@Override
	public final Object get() {
		return bytes;
	}

	@Override
	public final void recycle() {
	}
}
