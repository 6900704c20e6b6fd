/*
 * Reads a 48-byte stream header from a little-endian buffer into six immutable int fields and maps
 * its stream-type code to a track number; parse is the only way to build an instance.
 */
package o;

import androidx.media3.common.util.Log;
import androidx.media3.common.util.ParsableByteArray;

final class AviStreamHeaderChunk implements RiffChunk {
    private AviStreamHeaderChunk(int streamType, int fourCcHandler, int flags,
                                int priority, int value, int suggestedBufferSize) {
        this.streamType = streamType;
        this.fourCcHandler = fourCcHandler;
        this.flags = flags;
        this.priority = priority;
        this.value = value;
        this.suggestedBufferSize = suggestedBufferSize;
    }

    /**
     * Consumes exactly 48 bytes from the current position, skipping the gaps: the type at offset
     * 0, handler at 16, flags at 20, priority at 24, value at 32 and suggested buffer size at 36.
     * The buffer must hold at least that much.
     */
    public static AviStreamHeaderChunk parse(ParsableByteArray data) {
        int streamType = data.readLittleEndianInt();
        data.skipBytes(12);
        int fourCCHandler = data.readLittleEndianInt();
        int flags = data.readLittleEndianInt();
        int priority = data.readLittleEndianInt();
        data.skipBytes(4);
        int value = data.readLittleEndianInt();
        int suggestedBufferSize = data.readLittleEndianInt();
        data.skipBytes(8);

        return new AviStreamHeaderChunk(streamType, fourCCHandler,
                flags, priority, value, suggestedBufferSize);
    }

    public final int getTrackType() {
        return switch (streamType) {
            // "vids"
            case 1935960438 -> 2;
            // "auds"
            case 1935963489 -> 1;
            // "txts"
            case 1937012852 -> 3;
            // Any other code is logged in hex and yields -1 rather than throwing, so callers must
            // check for it.
            default -> {
                Log.w(
                        "AviStreamHeaderChunk", "Found unsupported streamType fourCC: " + Integer.toHexString(streamType));
                yield -1;
            }
        };
    }

    // "strh"
    @Override
    public final int getChunkType() {
        return 1752331379;
    }

    public final int streamType;
    public final int fourCcHandler;
    public final int flags;
    public final int priority;
    public final int value;
    public final int suggestedBufferSize;
}
