/*
 * Cuts buffered input into 4-byte chunks for the listener, setting up the parent with 1024 and
 * big-endian order.
 */
package app;

import java.nio.ByteOrder;

public final class FourByteReader extends ServiceLocator {
    public FourByteReader() {
        super(1024, ByteOrder.BIG_ENDIAN);
    }

    @Override
    protected final void processBuffer() {
        // Hands every complete 4-byte chunk to the listener
        while (isReadable() && hasBytes(4)) {
            byte[] bArr = new byte[4];
            buffer.get(bArr);
            // Chunks are consumed even when no listener is set.
            ServiceLocator.Listener listener = this.listener;
            if (listener != null) {
                listener.accept(bArr);
            }
        }
    }
}
