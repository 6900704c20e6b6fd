/*
 * Reads fields from a table stored in a ByteBuffer: reset points at a table whose leading int is
 * the distance back to its vtable, fieldOffset reads per-field shorts from that vtable, and
 * indirect, vectorLength and vectorStart follow relative int offsets to nested data. The
 * constructor installs a DefaultUtf8 into the shared Utf8.instance when none is set.
 */
package app;

import java.nio.ByteBuffer;

public class BufferTable {
    private int vtableSize;
    protected ByteBuffer buffer;
    protected int position;
    private Utf8 utf8;
    private int vtableStart;

    public BufferTable() {
        if (Utf8.instance == null) {
            Utf8.instance = new DefaultUtf8();
        }
        this.utf8 = Utf8.instance;
    }

    // Looks up a field offset in the vtable; 0 when the vtable is too short to hold it.
    protected final int fieldOffset(int vtableOffset) {
        return vtableOffset < this.vtableSize ? this.buffer.getShort(this.vtableStart + vtableOffset) : 0;
    }

    protected final int indirect(int offset) {
        return this.buffer.getInt(offset) + offset;
    }

    protected final int vectorLength(int offset) {
        int pos = offset + this.position;
        return this.buffer.getInt(pos + this.buffer.getInt(pos));
    }

    // Start of the vector's elements, just past its 4-byte length.
    protected final int vectorStart(int offset) {
        int pos = offset + this.position;
        return pos + this.buffer.getInt(pos) + 4;
    }

    protected final void reset(int tablePosition, ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
        if (byteBuffer != null) {
            this.position = tablePosition;
            // For example, a table at 100 whose leading int is 20 has its vtable at 80; the
            // vtable's first short is its own size in bytes, which bounds fieldOffset.
            int start = tablePosition - byteBuffer.getInt(tablePosition);
            this.vtableStart = start;
            this.vtableSize = this.buffer.getShort(start);
            return;
        }
        this.position = 0;
        this.vtableStart = 0;
        this.vtableSize = 0;
    }
}
