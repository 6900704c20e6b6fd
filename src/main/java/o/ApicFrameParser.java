/*
 * Splits a byte stream into frames that start with a two-byte marker, and hands each complete
 * frame, header included, to the listener if one is set. Incomplete data stays in the buffer for a
 * later call.
 */
package o;

import java.nio.ByteOrder;

public final class ApicFrameParser extends FrameParser {
    public ApicFrameParser() {
        super(5120, ByteOrder.LITTLE_ENDIAN);
    }

    @Override
    protected final void parseFrames() {
        while (isOpen() && hasBytes(4)) {
            buffer.mark();
            int position = buffer.position();
            boolean found = false;
            while (true) {
                // Scanning stops once four or fewer bytes remain.
                if (buffer.remaining() <= 4) {
                    break;
                }
                buffer.get();
                // Frame header: '$' followed by '>' or '<' (little-endian)
                short s = buffer.getShort(position);
                if (s == 15908 || s == 15396) {
                    found = true;
                    break;
                }
                position++;
            }
            buffer.get();
            if (!found) {
                // When no marker is found, this rewinds to the mark and compacts, so the unmatched
                // bytes are kept for the next call rather than dropped.
                buffer.reset();
                buffer.compact();
                return;
            } else if (buffer.remaining() < 2) {
                buffer.reset();
                buffer.compact();
                return;
            } else {
                // The length field excludes the header, so 6 is added to cover the marker, the
                // length field and two more bytes; for example, a length of 10 gives a 16-byte
                // frame.
                int frameLength = (buffer.getShort() & 0xFFFF) + 4 + 2;
                int position3 = buffer.position();
                // After the marker scan and the length read, the position is four bytes past the
                // marker, so this rewinds to where the frame begins.
                buffer.position(position3 - 4);
                if (buffer.remaining() < frameLength) {
                    buffer.reset();
                    buffer.compact();
                    return;
                }
                byte[] frame = new byte[frameLength];
                buffer.get(frame);
                FrameParser.Listener frameListener = listener;
                if (frameListener != null) {
                    frameListener.accept(frame);
                }
            }
        }
    }
}
