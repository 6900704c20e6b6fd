/*
 * A buffer exposing its byte data that returns itself to an owning pool on release, rather than
 * being dropped.
 */
package o;

import java.nio.ByteBuffer;

public class PooledBuffer extends BaseBuffer
{
    public ByteBuffer   data;
    private BaseBuffer.Owner<PooledBuffer> owner;

    @Override
    public void clear()
    {
        super.clear();
    }

    @Override
    public void release()
    {
        // Recycling hands this instance back to the owner so it can be reused, so callers should
        // not touch the buffer after release.
        this.owner.recycle(this);
    }
}
