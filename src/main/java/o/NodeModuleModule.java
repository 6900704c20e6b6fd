/*
 * Wraps a SegmentBuffer as a byte source, forwarding reads, skips and bulk copies to it so that
 * bytes are consumed as they are read. End-of-data EOFExceptions from the buffer surface as
 * IndexOutOfBoundsException, so callers only ever see unchecked errors. The OutputStream copy
 * walks the buffer's segment chain directly, keeping size and head in step and recycling each
 * drained segment.
 */
package o;

import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

final class NodeModuleModule extends AbstractByteSource {
    private final SegmentBuffer source;

    NodeModuleModule(SegmentBuffer buffer) {
        this.source = buffer;
    }

    @Override
    public final int readableBytes() {
        // Reports the buffer's remaining byte count, narrowing its long size to int.
        return (int) this.source.size;
    }

    @Override
    public final int readUnsignedByte() {
        try {
            return this.source.readByte() & 255;
        } catch (EOFException e) {
            throw new IndexOutOfBoundsException(e.getMessage());
        }
    }

    @Override
    public final void skipBytes(int length) {
        try {
            this.source.skip((long) length);
        } catch (EOFException e) {
            throw new IndexOutOfBoundsException(e.getMessage());
        }
    }

    @Override
    public final void readBytes(byte[] dest, int offset, int length) {
        // Loops because one read may return fewer bytes than asked. The message carries the count
        // still missing: asking for 10 and getting 6 before -1 reports 4.
        while (length > 0) {
            int read = this.source.read(dest, offset, length);
            if (read == -1) {
                StringBuilder stringBuilder = new StringBuilder("EOF trying to read ");
                stringBuilder.append(length);
                stringBuilder.append(" bytes");
                throw new IndexOutOfBoundsException(stringBuilder.toString());
            }
            length -= read;
            offset += read;
        }
    }

    @Override
    public final void readBytes(ByteBuffer byteBuffer) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void readBytes(OutputStream outputStream, int length) throws IOException {
        SegmentBuffer buffer = this.source;
        long remaining = length;
        NullChecks.checkNotNull(outputStream, "");
        // Checks the requested length against the buffered size before any byte is written.
        RangeChecks.checkOffsetAndCount(buffer.size, 0, remaining);
        BufferSegment segment = buffer.head;
        while (remaining > 0) {
            NullChecks.checkNotNull(segment);
            // Copies at most what the current segment still holds. With 100 remaining and 30 left
            // in the segment, it writes 30 and moves on.
            int count = (int) Math.min(remaining, segment.limit - segment.pos);
            outputStream.write(segment.data, segment.pos, count);
            segment.pos += count;
            buffer.size -= count;
            remaining -= count;
            // A drained segment is unlinked first: the next one becomes head before this one goes
            // to the recycler, so head never refers to a recycled segment.
            if (segment.pos == segment.limit) {
                BufferSegment next = buffer.head = segment.pop();
                SegmentRecycler.recycle(segment);
                segment = next;
            }
        }
    }

    @Override
    public final ByteSource readBytes(int length) {
        SegmentBuffer buffer = new SegmentBuffer();
        // Returns a new source over a fresh buffer filled with length bytes written from this
        // source's buffer.
        buffer.write(this.source, length);
        return new NodeModuleModule(buffer);
    }

    @Override
    public final void close() {
        try {
            SegmentBuffer buffer = this.source;
            // Closing discards every remaining byte by skipping the whole size.
            buffer.skip(buffer.size);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The cast to the type parameter is erased, so the original throwable propagates
        // unchanged. The RuntimeException return type lets callers write throw so the compiler
        // sees the branch end.
        throw (T) th;
    }
}
