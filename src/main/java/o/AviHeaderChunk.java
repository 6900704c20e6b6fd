/*
 * Parses a fixed-size AVI main-header chunk from a ParsableByteArray into four raw integers and
 * reports its chunk type. The static parse method advances the buffer past the whole structure, so
 * the caller's position lands just after it.
 */
package o;

import androidx.media3.common.util.ParsableByteArray;

final class AviHeaderChunk implements Box {
    public final int first;
    public final int second;
    public final int third;
    public final int fourth;

    /**
     * Reads four little-endian ints at byte offsets 0, 12, 16 and 24 of the chunk. It skips the
     * unused gaps and the 12 trailing bytes, consuming 40 bytes in total (4+8+4+4+4+4+12), so the
     * buffer must hold at least that many.
     */
    public static AviHeaderChunk parse(ParsableByteArray parsableByteArray) {
        int readLittleEndianInt = parsableByteArray.readLittleEndianInt();
        parsableByteArray.skipBytes(8);
        int readLittleEndianInt2 = parsableByteArray.readLittleEndianInt();
        int readLittleEndianInt3 = parsableByteArray.readLittleEndianInt();
        parsableByteArray.skipBytes(4);
        int readLittleEndianInt4 = parsableByteArray.readLittleEndianInt();
        parsableByteArray.skipBytes(12);
        return new AviHeaderChunk(readLittleEndianInt, readLittleEndianInt2, readLittleEndianInt3, readLittleEndianInt4);
    }

    private AviHeaderChunk(int i, int i2, int i3, int i4) {
        this.first = i;
        this.second = i2;
        this.third = i3;
        this.fourth = i4;
    }

    @Override
    public final int getType() {
        // FourCC "avih" read as a little-endian int
        return 1751742049;
    }
}
