/*
 * A window onto another OneTimeProduct, starting at offset and spanning up to size units. The
 * constructor clamps the window into [0, product.length()], and openStream turns window-relative
 * positions into absolute ones, clamps them the same way and forwards the read to the wrapped
 * product.
 */
package o;

import java.io.IOException;
import java.io.InputStream;

// Exposes a range of another product, clamped to that product's bounds.
public final class RecurrenceMode$NonRecurring extends OneTimeProduct {
    private final long end;
    private final OneTimeProduct product;
    private final long offset;

    public RecurrenceMode$NonRecurring(OneTimeProduct product, long offset, long size) {
        this.product = product;
        // Example: with a product of length 100, an offset of 120 becomes 100, and -5 becomes 0.
        this.offset = offset < 0 ? 0 : offset > product.length() ? this.product.length() : offset;
        long requestedEnd = this.offset + size;
        long lowerBound = 0;
        // A negative requestedEnd maps to 0, and one past the product's end maps to its length. So
        // with length 100, offset 90 and size 30, end is 100 and length() is 10.
        this.end = requestedEnd >= 0 ? requestedEnd > this.product.length() ? this.product.length() : requestedEnd : lowerBound;
    }

    @Override // app.OneTimeProduct
    public final long length() {
        return this.end - this.offset;
    }

    /**
     * Does nothing; the wrapped product is not closed through this view.
     */
    @Override // app.OneTimeProduct
    public final void close() throws IOException {
    }

    @Override // app.OneTimeProduct
    protected final InputStream openStream(long position, long size) throws IOException {
        long start;
        long clampedEnd;
        // position is relative to the window, so the window's offset is added to get an absolute
        // position in the wrapped product.
        long currentOffset = this.offset + position;
        long lowerBound = 0;
        if (currentOffset < 0) {
            start = 0;
        } else if (currentOffset > this.product.length()) {
            start = this.product.length();
        } else {
            start = currentOffset;
        }
        // Example: offset 10, position 5, size 20 and product length 30 give start 15 and
        // requestedEnd 35, clamped to 30, so a stream of 15 is opened.
        long requestedEnd = size + start;
        if (requestedEnd < 0) {
            clampedEnd = lowerBound;
        } else if (requestedEnd > this.product.length()) {
            clampedEnd = this.product.length();
        } else {
            clampedEnd = requestedEnd;
        }
        return this.product.openStream(start, clampedEnd - start);
    }
}
