/*
 * Adapts byte arrays to an array pool: sizes by length, allocates zero-filled arrays, and reports
 * type id 1.
 */
package o;

public final class ByteArrayPoolFactory implements ArrayPoolAdapter<byte[]> {
    @Override
    public final int sizeOf(Object obj) {
        // A non-byte[] argument throws ClassCastException.
        return ((byte[]) obj).length;
    }

    @Override
    public final Object create(int length) {
        return new byte[length];
    }

    @Override
    public final int typeId() {
        return 1;
    }

    @Override
    public final String poolName() {
        return "ByteArrayPool";
    }
}
