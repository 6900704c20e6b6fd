/*
 * Byte sink that appends into a SegmentBuffer while keeping two counters: the writable budget
 * given to the constructor and the number of bytes written so far. Both write paths move each
 * counter by the number of bytes written; neither compares them against the budget.
 */
package o;

final class NodeModuleProcess implements ByteSink {
    final SegmentBuffer buffer;
    private int readableBytes;
    private int writableBytes;

    NodeModuleProcess(SegmentBuffer buffer, int writableBytes) {
        this.buffer = buffer;
        this.writableBytes = writableBytes;
    }

    @Override
    public final void write(byte[] src, int offset, int length) {
        this.buffer.write(src, offset, length);
        this.writableBytes -= length;
        this.readableBytes += length;
    }

    @Override
    public final void write(byte b) {
        this.buffer.writeByte(b);
        this.writableBytes--;
        this.readableBytes++;
    }

    @Override
    public final int writableBytes() {
        return this.writableBytes;
    }

    @Override
    public final int readableBytes() {
        return this.readableBytes;
    }
}
