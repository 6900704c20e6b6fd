/*
 * Decodes one splice command from a metadata buffer. A fixed header is read bit by bit for a
 * 33-bit PTS adjustment, the command length and the command type. The byte reader, positioned at
 * the command body, then goes to the parser chosen by that type. A timestamp adjuster is kept
 * across calls and rebuilt when the buffer's offset changes. An unknown type yields an empty
 * MetadataList.
 */
package app;

import java.nio.ByteBuffer;

public final class SpliceCommandDecoder extends BufferMetadataDecoder {
    private androidx.media3.common.util.TimestampAdjuster timestampAdjuster;
    private final androidx.media3.common.util.ParsableByteArray payload = new androidx.media3.common.util.ParsableByteArray();
    private final androidx.media3.common.util.ParsableBitArray bitArray = new androidx.media3.common.util.ParsableBitArray();

    public SpliceCommandDecoder() {
    }

    @Override
    public final MetadataList decode(MetadataBuffer inputBuffer, ByteBuffer byteBuffer) {
        SpliceMessage command;
        // Rebuilt on first use or when offsetUs changes. Adjusting timeUs minus offsetUs once sets
        // the adjuster's offset to offsetUs: with timeUs 5000 and offsetUs 1000 it adjusts 4000,
        // giving offset 1000, so later buffers with offset 1000 keep this adjuster.
        if (this.timestampAdjuster == null || inputBuffer.offsetUs != this.timestampAdjuster.getTimestampOffsetUs()) {
            androidx.media3.common.util.TimestampAdjuster timestampAdjuster = new androidx.media3.common.util.TimestampAdjuster(inputBuffer.timeUs);
            this.timestampAdjuster = timestampAdjuster;
            timestampAdjuster.adjustSampleTimestamp(inputBuffer.timeUs - inputBuffer.offsetUs);
        }
        // array() needs a heap-backed buffer, and reading starts at index 0 up to limit whatever
        // the buffer's position is.
        byte[] array = byteBuffer.array();
        int limit = byteBuffer.limit();
        this.payload.reset(array, limit);
        this.bitArray.reset(array, limit);
        this.bitArray.skipBits(39);
        // 33-bit value: one high bit followed by 32 unsigned low bits.
        long ptsAdjustment = ((long) this.bitArray.readBits(1)) << 32 | (this.bitArray.readBits(32) & 0xFFFFFFFFL);
        this.bitArray.skipBits(20);
        int commandLength = this.bitArray.readBits(12);
        int commandType = this.bitArray.readBits(8);
        // The two readers share the array but keep separate positions. The header is 39 + 33 + 20
        // + 12 + 8 = 112 bits, which is 14 bytes, so this skip leaves the byte reader at the first
        // byte of the command body.
        this.payload.skipBytes(14);
        // Type 0 gives an empty command. Type 255 is the only one parsed with commandLength. Types
        // 4, 5 and 6 have their own parsers, and only 5 and 6 get the timestamp adjuster.
        if (commandType != 0) {
            if (commandType == 255) {
                command = PrivateSpliceMessage.parse(this.payload, commandLength, ptsAdjustment);
            } else if (commandType != 4) {
                if (commandType != 5) {
                    if (commandType != 6) {
                        command = null;
                    } else {
                        command = TimeSignalMessage.parse(this.payload, ptsAdjustment, this.timestampAdjuster);
                    }
                } else {
                    command = InsertSpliceMessage.parse(this.payload, ptsAdjustment, this.timestampAdjuster);
                }
            } else {
                command = ScheduleSpliceMessage.parse(this.payload);
            }
        } else {
            command = new EmptySpliceMessage();
        }
        return command == null ? new MetadataList() : new MetadataList(command);
    }
}
