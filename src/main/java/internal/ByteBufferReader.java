/*
 * Collects incoming byte arrays in one fixed-capacity buffer and runs the subclass's process() on
 * the readable bytes after each feed. Inside process() a subclass reads from buffer and calls
 * ensureAvailable or ensureRemaining; when they return false, the unread bytes stay at the
 * buffer's start so the next feed appends after them.
 */
package internal;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class ByteBufferReader
{
    public Listener listener;
    protected final ByteBuffer buffer;
     
    public ByteBufferReader(final int capacity, final ByteOrder order) {
        super();
        this.buffer = ByteBuffer.allocate(capacity);
        this.buffer.order(order);
    }
     
    protected abstract void process();
     
    public final void feed(final byte[] array) {
        ((Buffer) this.buffer).limit(this.buffer.capacity());
        this.buffer.put(array);
        ((Buffer) this.buffer).flip();
        this.process();
    }
     
    // Returns false when fewer bytes remain than needed, keeping the unread bytes at the start of the buffer.
    protected final boolean ensureAvailable(final int newPosition) {
        if (this.buffer.remaining() >= newPosition) {
            return true;
        }
        final int remaining = this.buffer.remaining();
        this.buffer.compact();
        ((Buffer) this.buffer).position(remaining);
        ((Buffer) this.buffer).limit(remaining);
        return false;
    }
 
    protected final boolean ensureRemaining() {
        if (!this.buffer.hasRemaining()) {
            this.buffer.compact();
            ((Buffer) this.buffer).clear();
            return false;
        }
        return true;
    }
    
    public interface Listener
    {
        void accept(final byte[] p0);
    }
}
