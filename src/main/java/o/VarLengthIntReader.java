/*
 * Reads one variable-length integer per call, where the position of the leading byte's highest set
 * bit gives the length. It uses an 8-byte scratch buffer and adds each integer's byte count to
 * bytesRead.
 */
package o;

import java.io.IOException;

final class VarLengthIntReader {

    int bytesRead;

    final androidx.media3.common.util.ParsableByteArray scratch = new androidx.media3.common.util.ParsableByteArray(8);

    public VarLengthIntReader() {
    }

    final long readVarint(scheduleNextWork input) throws IOException {
        byte[] bytes = scratch.getData();
        input.ForegroundServiceStartNotAllowedException(bytes, 0, 1);
        long leadingByteValue = scratch.getData()[0] & 0xff;

        // A zero leading byte returns Long.MIN_VALUE without reading further or updating
        // bytesRead.
        if (leadingByteValue == 0) {
            return Long.MIN_VALUE;
        } else {
            int mask = 128;
            int extraBytes = 0;

            // The position of the first set bit gives the number of extra bytes
            while ((leadingByteValue & mask) == 0) {
                mask >>= 1;
                extraBytes++;
            }

            // Example: leading byte 0x41 stops the loop at mask 0x40 with extraBytes 1. Clearing
            // the marker leaves 0x01, and a next byte of 0x23 yields 0x0123 while bytesRead grows
            // by 2.
            leadingByteValue &= ~mask;

            input.ForegroundServiceStartNotAllowedException(scratch.getData(), 1, extraBytes);

            // The index is incremented before it is used, so bytes 1 through extraBytes are read.
            // At most seven extra bytes are read, which fits the 8-byte scratch.
            for (int i = 0; i < extraBytes; ) {
                leadingByteValue = leadingByteValue << 8;
                byte[] buf = scratch.getData();
                ++i;
                int b = buf[i] & 0xff;
                leadingByteValue += b;
            }

            bytesRead += extraBytes + 1;
            return leadingByteValue;
        }
    }
}
