/*
 * Immutable holder of seven integer and byte-array fields, set once in the constructor; the array
 * is stored as given rather than copied.
 */
package o;

final class ChunkHeader {
    public final int count;
    public final byte[] data;
    public final int extra;
    public final int flags;
    public final int length;
    public final int offset;
    public final int type;

    public ChunkHeader(int type, int offset, int length, int flags, int count, int extra, byte[] data) {
        this.type = type;
        this.offset = offset;
        this.length = length;
        this.flags = flags;
        this.count = count;
        this.extra = extra;
        this.data = data;
    }
}
