/*
 * Decrypts a stream of 8-byte cipher blocks as it is read and hands out the plaintext byte by
 * byte. fillBlock reads one byte ahead into pushBack so it can tell when the current block is the
 * last one, whose final byte gives the padding length. decryptBlock turns readBlock into plaintext
 * in place. In mode 2 it chains each block with the previous ciphertext, as in cipher block
 * chaining. Every read method goes through fillBlock, so off and valid always describe the current
 * decrypted block.
 */
package app;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class BlockDecryptingInputStream extends FilterInputStream {
    private byte[] iv;
    private byte[] mac;
    private int mode;
    private int off;
    /**
     * Integer.MAX_VALUE means no byte has been read ahead yet; otherwise this holds the first byte
     * of the next block, or -1 at end of stream.
     */
    private int pushBack = Integer.MAX_VALUE;
    private byte[] readBlock;
    private int[] readBuffer;
    private final int rounds;
    private KeySchedule schedule;
    private int valid;

    public BlockDecryptingInputStream(InputStream in, int[] key, byte[] initialIv, int rounds, boolean keyFlag, int mode) throws IOException {
        super(new BufferedInputStream(in, 4096));
        // Clamps the round count to 3..16, so 20 becomes 16 and 1 becomes 3.
        this.rounds = Math.min(Math.max(rounds, 3), 16);
        this.readBlock = new byte[8];
        this.iv = new byte[8];
        this.mac = new byte[8];
        this.readBuffer = new int[2];
        // With off equal to 8, the first fillBlock call sees the block as used up and loads a
        // fresh one.
        this.off = 8;
        this.valid = 8;
        this.mode = mode;
        // Only mode 2 reads initialIv, and it needs at least 8 bytes there.
        if (this.mode == 2) {
            System.arraycopy(initialIv, 0, this.iv, 0, 8);
        }
        this.schedule = new KeySchedule(key, this.rounds, true, keyFlag);
    }

    /**
     * Returns the next plaintext byte as 0..255, or -1 once the last block's unpadded bytes are
     * used up.
     */
    @Override
    public final int read() throws IOException {
        fillBlock();
        int i = this.off;
        if (i >= this.valid) {
            return -1;
        }
        byte[] block = this.readBlock;
        this.off = i + 1;
        return block[i] & 255;
    }

    /**
     * Copies one byte at a time and returns the count copied. For example, with len 10 and 4 bytes
     * left, the loop stops at i2 = off+4 and returns 10-6 = 4. It returns -1 only when nothing was
     * copied.
     */
    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        int i = off + len;
        int i2 = off;
        while (i2 < i) {
            fillBlock();
            int i3 = this.off;
            if (i3 >= this.valid) {
                if (i2 == off) {
                    return -1;
                }
                return len - (i - i2);
            }
            byte[] block = this.readBlock;
            this.off = i3 + 1;
            b[i2] = block[i3];
            i2++;
        }
        return len;
    }

    /**
     * Decrypted bytes are not kept, so they cannot be rewound.
     */
    @Override
    public final boolean markSupported() {
        return false;
    }

    @Override
    public final long skip(long n) throws IOException {
        long skipped = 0;
        while (skipped < n) {
            if (read() == -1) {
                break;
            }
            skipped++;
        }
        return skipped;
    }

    /**
     * May block, because it loads the next block. It counts only the bytes left in the current
     * decrypted block.
     */
    @Override
    public final int available() throws IOException {
        fillBlock();
        return this.valid - this.off;
    }

    private void decryptBlock() {
        byte[] block;
        // Keeps the ciphertext before it is overwritten, so it can become the next block's
        // chaining value.
        if (this.mode == 2) {
            block = this.readBlock;
            System.arraycopy(block, 0, this.mac, 0, block.length);
        }
        block = this.readBlock;
        int i = block[0];
        int i2 = block[1];
        int i3 = block[2];
        int i4 = block[3];
        int i5 = block[4];
        int i6 = block[5];
        int i7 = block[6];
        // Packs the 8 bytes big-endian into two ints. BlockCipher.close writes the two result ints
        // into readBuffer, which are then unpacked big-endian.
        BlockCipher.close((((i << 24) & -16777216) + ((i2 << 16) & 16711680)) + ((i3 << 8) & 65280) + (i4 & 255), ((((i5 << 24) & -16777216) + ((i6 << 16) & 16711680)) + ((i7 << 8) & 65280)) + (block[7] & 255), false, this.rounds, this.schedule.roundKeys, this.schedule.roundTable, this.readBuffer);
        i = this.readBuffer[0];
        i2 = this.readBuffer[1];
        block = this.readBlock;
        block[0] = (byte) (i >> 24);
        block[1] = (byte) (i >> 16);
        block[2] = (byte) (i >> 8);
        block[3] = (byte) i;
        block[4] = (byte) (i2 >> 24);
        block[5] = (byte) (i2 >> 16);
        block[6] = (byte) (i2 >> 8);
        block[7] = (byte) i2;
        // XORs the plaintext with the previous ciphertext, then stores this block's ciphertext for
        // the next block.
        if (this.mode == 2) {
            i3 = 0;
            while (i3 < 8) {
                byte[] current = this.readBlock;
                current[i3] = (byte) (current[i3] ^ this.iv[i3]);
                i3++;
            }
            byte[] saved = this.mac;
            System.arraycopy(saved, 0, this.iv, 0, saved.length);
        }
    }

    private int fillBlock() throws IOException {
        if (this.pushBack == Integer.MAX_VALUE) {
            this.pushBack = this.in.read();
        }
        // A new block is loaded only after all 8 bytes of the current one are used. Reaching end
        // of stream here, or reading fewer than 8 bytes, throws IllegalStateException.
        if (this.off == 8) {
            this.readBlock[0] = (byte) this.pushBack;
            if (this.pushBack < 0) {
                throw new IllegalStateException("unexpected block size");
            }
            int i = 1;
            do {
                int read = this.in.read(this.readBlock, i, 8 - i);
                if (read <= 0) {
                    break;
                }
                i += read;
            } while (i < 8);
            if (i < 8) {
                throw new IllegalStateException("unexpected block size");
            }
            decryptBlock();
            // If no byte follows, this is the last block, and its last byte is the padding count.
            // For example, 0x03 leaves valid at 5.
            this.pushBack = this.in.read();
            this.off = 0;
            this.valid = this.pushBack < 0 ? 8 - (this.readBlock[7] & 255) : 8;
        }
        return this.valid;
    }
}
