/*
 * Pooled buffer carrying several ByteBuffers with timing, flag, offset and component-type data;
 * release() hands the instance back to its owner's recycle.
 */
package o;

import java.nio.ByteBuffer;

public class MultiBuffer extends PooledBuffer
{
    public ByteBuffer[] buffers;
    public int timeUs;
    public int flags;
    public int offset;
    public int value;
    public int[] componentTypes;
    private PooledBuffer.Owner<MultiBuffer> owner;

    @Override
    public void release() {
        this.owner.recycle(this);
    }
}
