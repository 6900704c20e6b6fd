/*
 * Input stream that reads its wrapped stream in fixed blocks of 4 to 8 bytes and XORs each block
 * with a keystream derived from the constructor's keys. fillBlock supplies a new block whenever
 * the current one is used up, and mixState advances a four-word state before each XOR. Blocks must
 * therefore be decoded strictly in order, so mark is not supported. A one-byte lookahead detects
 * the final block, whose last byte tells how many trailing padding bytes to hide. The read, skip
 * and available methods all go through this block buffer.
 */
package o;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class NodeNative extends FilterInputStream {
    /**
     * Lookahead byte from the wrapped stream. Integer.MAX_VALUE means none has been read yet, and
     * -1 means the stream has ended.
     */
    private int nextByte = Integer.MAX_VALUE;
    private byte[] block;
    private int blockLimit;
    private int blockPos;
    private final int blockSize;
    private long[] seedA;
    private long[] seedB;
    private short position;

    public NodeNative(InputStream inputStream, int firstKey, int secondKey, short requestedBlockSize, int thirdKey, int mask) throws IOException {
        super(new BufferedInputStream(inputStream, 4096));
        // Clamps the block size to 4..8, so 2 becomes 4 and 16 becomes 8. At most eight bytes
        // keeps every byte index within one 64-bit state word.
        this.blockSize = Math.min(Math.max(requestedBlockSize, (short) 4), (short) 8);
        this.block = new byte[this.blockSize];
        this.seedA = new long[4];
        this.seedB = new long[4];
        // Setting the position equal to the block size makes the first read trigger a fill.
        this.blockPos = this.blockSize;
        this.blockLimit = this.blockSize;
        // Both state arrays are seeded from values XORed with mask. The block size is part of the
        // first seed, so the same keys with a different block size give a different keystream.
        this.seedA = KeySchedule.deriveState(mask ^ firstKey, mask ^ this.blockSize);
        this.seedB = KeySchedule.deriveState(mask ^ secondKey, mask ^ thirdKey);
    }

    @Override
    public final int read() throws IOException {
        fillBlock();
        int pos = this.blockPos;
        if (pos >= this.blockLimit) {
            return -1;
        }
        byte[] data = this.block;
        this.blockPos = pos + 1;
        return data[pos] & 255;
    }

    @Override
    public final int read(byte[] bytes, int offset, int length) throws IOException {
        int end = offset + length;
        for (int index = offset; index < end; index++) {
            fillBlock();
            int pos = this.blockPos;
            if (pos >= this.blockLimit) {
                // Returns -1 only when nothing was copied, otherwise the count so far. For length
                // 10 with the stream ending after 4 bytes, this gives 10 - 6 = 4.
                return index == offset ? -1 : length - (end - index);
            } else {
                byte[] data = this.block;
                this.blockPos = pos + 1;
                bytes[index] = data[pos];
            }
        }
        return length;
    }

    @Override
    public final long skip(long n) throws IOException {
        long skipped = 0;
        // Skips by reading one byte at a time, so every skipped byte still passes through the
        // keystream.
        while (skipped < n && read() != -1) {
            skipped++;
        }
        return skipped;
    }

    @Override
    public final int available() throws IOException {
        // Filling first may read from the wrapped stream; the result counts only the bytes left in
        // the current block.
        fillBlock();
        return this.blockLimit - this.blockPos;
    }

    @Override
    public final boolean markSupported() {
        return false;
    }

    // Advances the key state and XORs the current block with it.
    private void mixState() {
        long[] first = this.seedA;
        long[] second = this.seedB;
        short s = this.position;
        // The new word for slot (s+3)%4 is first[s%4] times the multiplier plus second[(s+2)%4],
        // reduced mod 2147483647. That slot's entry in second takes the quotient of the same kind
        // of sum built from the slot's own old word.
        long next = (first[s % 4] * 2147483085) + second[(s + 2) % 4];
        next %= 2147483647L;
        int slot = (s + 3) % 4;
        second[slot] = ((first[slot] * 2147483085) + second[(s + 2) % 4]) / 2147483647L;
        first[slot] = next;
        // Byte i of the block is XORed with byte i, counted from the low-order end, of
        // seedA[position%4], which is not the slot just updated.
        for (int i = 0; i < this.blockSize; i++) {
            byte[] data = this.block;
            data[i] = (byte) ((int) (((long) data[i]) ^ ((this.seedA[(this.position % 4)] >> (i << 3)) & 255)));
        }
        // Position cycles through 0..3, so successive blocks use successive state words.
        this.position = (short) ((this.position + 1) % 4);
    }

    // Reads and decodes the next block; in the final block the last byte gives the padding length.
    private int fillBlock() throws IOException {
        int read;
        // The first call pulls the lookahead byte. A fill that finds the stream already ended
        // throws, so an empty input fails with IllegalStateException.
        if (this.nextByte == Integer.MAX_VALUE) {
            this.nextByte = this.in.read();
        }
        // Refills only when the whole block has been consumed. A shortened final block never
        // refills, so later reads report end of stream.
        if (this.blockPos == this.blockSize) {
            this.block[0] = (byte) this.nextByte;
            if (this.nextByte < 0) {
                throw new IllegalStateException("unexpected block size");
            }
            int filled = 1;
            do {
                read = this.in.read(this.block, filled, this.blockSize - filled);
                if (read <= 0) {
                    break;
                }
                filled += read;
            } while (filled < this.blockSize);
            // A partial trailing block is rejected rather than decoded.
            if (filled < this.blockSize) {
                throw new IllegalStateException("unexpected block size");
            }
            mixState();
            this.nextByte = this.in.read();
            this.blockPos = 0;
            // If the byte after this block is end of stream, this is the final block and its last
            // decoded byte is the padding count. With block size 8 and a last byte of 3, only 5
            // bytes are readable.
            this.blockLimit = this.nextByte < 0 ? this.blockSize - (this.block[this.blockSize - 1] & 255) : this.blockSize;
        }
        return this.blockLimit;
    }
}
