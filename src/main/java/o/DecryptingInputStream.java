/*
 * Decrypts an input stream block by block: each 16-byte ciphertext block runs through table-driven
 * inverse rounds in the style of AES T-table decryption, using round keys expanded once in the
 * constructor. The read methods take plaintext from a 16-byte output block that fillBuffer refills
 * on demand. fillBuffer reads one byte ahead so it knows when a block is the last one and can trim
 * its padding. decryptBlock picks which state word feeds each table lookup through permutations
 * inverted in the constructor. Mark and reset do nothing, so the stream only moves forward.
 */
package o;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class DecryptingInputStream extends FilterInputStream {
    /**
     * Lookup tables shared by all instances, taken from CipherTables once when the class loads.
     */
    private static final byte[] inverseSbox;
    private static final int[] td0;
    private static final int[] td1;
    private static final int[] td2;
    private static final int[] td3;
    /**
     * Expanded key schedule; decryptBlock reads 4 * (rounds + 1) words from it, for example 44
     * when rounds is 10.
     */
    private final int[] roundKeys;
    /**
     * Inverses of the constructor's permutation tables, so inverseTables[i][tables[i][j]] == j.
     */
    private final byte[][] inverseTables;
    private final int rounds;
    private final int[] state;
    private final byte[] inBlock;
    private final byte[] outBlock;
    /**
     * Lookahead byte from the wrapped stream; Integer.MAX_VALUE means none has been read yet, and
     * a negative value means the input has ended.
     */
    private int nextByte;
    /**
     * outPos and outLimit index into outBlock; both start at 16 so the first fillBuffer call
     * decrypts a block.
     */
    private int outPos;
    private int outLimit;

    static {
        td0 = CipherTables.decryptTable0;
        td1 = CipherTables.decryptTable1;
        td2 = CipherTables.decryptTable2;
        td3 = CipherTables.decryptTable3;
        inverseSbox = CipherTables.inverseSbox;
    }

    public DecryptingInputStream(final InputStream in, final int rounds, final byte[] key, final byte[][] tables) {
        // The single-byte lookahead reads in fillBuffer are served from this 4096-byte buffer.
        super(new BufferedInputStream(in, 4096));
        state = new int[4];
        inBlock = new byte[16];
        outBlock = new byte[16];
        nextByte = Integer.MAX_VALUE;
        outPos = 16;
        outLimit = 16;
        this.rounds = rounds;
        roundKeys = CipherTables.expandKey(key, rounds);
        final byte[][] inverseTables = new byte[tables.length][];
        // Inverting works only if each table holds distinct values below its own length;
        // decryptBlock uses the results from the first four tables as indexes into the four state
        // words, so those must be permutations of 0 to 3. Example: a table {1, 2, 3, 0} inverts to
        // {3, 0, 1, 2}.
        for (int i = 0; i < tables.length; ++i) {
            inverseTables[i] = new byte[tables[i].length];
            for (int j = 0; j < tables[i].length; ++j) {
                inverseTables[i][tables[i][j]] = (byte) j;
            }
        }
        this.inverseTables = inverseTables;
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public synchronized void mark(final int readLimit) {
    }

    @Override
    public synchronized void reset() throws IOException {
    }

    @Override
    public int read() throws IOException {
        this.fillBuffer();
        // An exhausted final block leaves outPos at outLimit, which signals end of stream.
        if (this.outPos >= this.outLimit) {
            return -1;
        }
        return this.outBlock[this.outPos++] & 0xFF;
    }

    @Override
    public int read(final byte[] buf) throws IOException {
        return this.read(buf, 0, buf.length);
    }

    @Override
    public int read(final byte[] buf, int off, final int len) throws IOException {
        final int startOff = off;
        final int limitOff = off + len;
        while (off < limitOff) {
            this.fillBuffer();
            if (this.outPos >= this.outLimit) {
                // The value len - limitOff + off equals off - startOff, the bytes copied so far;
                // for example off 0 and len 10 stopping at off 6 gives 6.
                return (off == startOff) ? -1 : (len - limitOff + off);
            }
            buf[off++] = this.outBlock[this.outPos++];
        }
        return len;
    }

    @Override
    public long skip(final long n) throws IOException {
        long numRead;
        // Skips by decrypting and discarding one byte at a time, so it stops early at end of
        // stream.
        for (numRead = 0L; numRead < n && this.read() != -1; ++numRead) {
        }
        return numRead;
    }

    @Override
    public int available() throws IOException {
        // Fills the buffer first, so this call may block and decrypt; it reports only the bytes
        // left in the current block.
        this.fillBuffer();
        return this.outLimit - this.outPos;
    }

    @Override
    public void close() throws IOException {
        super.close();
    }

    /**
     * Decrypts the next 16-byte block once the current one is used up. A byte is read ahead so
     * that the last block can be recognised; its final byte gives the padding length.
     */
    private int fillBuffer() throws IOException {
        if (this.nextByte == Integer.MAX_VALUE) {
            this.nextByte = this.in.read();
        }
        // Once the final, shorter block is used up, outPos stays below 16, so later calls return
        // here and reads keep reporting end of stream.
        if (this.outPos != 16) {
            return this.outLimit;
        }
        this.inBlock[0] = (byte) this.nextByte;
        // A missing first byte means the input ended on a block boundary with no last block
        // marked, such as empty input or a final block whose padding byte was 0; this is rejected.
        if (this.nextByte < 0) {
            throw new IllegalStateException("unexpected block size");
        }
        int tot = 1;
        do {
            // Short reads are added up until 16 bytes arrive; a read of zero or less stops the
            // loop.
            int len = this.in.read(this.inBlock, tot, 16 - tot);
            if (len <= 0) {
                break;
            }
            tot += len;
        } while (tot < 16);
        // Input whose length is not a multiple of 16 ends here.
        if (tot < 16) {
            throw new IllegalStateException("unexpected block size");
        }
        this.decryptBlock(this.inBlock, this.outBlock);
        // Reading ahead after decrypting tells whether this block is the last one.
        this.nextByte = this.in.read();
        this.outPos = 0;
        // In the last block the final plaintext byte gives the count of padding bytes to drop; for
        // example a value of 5 leaves 11 readable bytes.
        this.outLimit = ((this.nextByte < 0) ? (16 - (this.outBlock[15] & 0xFF)) : 16);
        return this.outLimit;
    }

    /**
     * Table-driven decryption of one block; the state words are picked in the order given by
     * {@link #inverseTables}.
     */
    private void decryptBlock(final byte[] inputData, final byte[] result) {
        // Each group of four input bytes forms a big-endian word, XORed with the first four round
        // key words.
        this.state[0] = (((inputData[0] << 24 | (inputData[1] & 0xFF) << 16 | (inputData[2] & 0xFF) << 8 | (inputData[3] & 0xFF)) ^ this.roundKeys[0]));
        this.state[1] = (((inputData[4] << 24 | (inputData[5] & 0xFF) << 16 | (inputData[6] & 0xFF) << 8 | (inputData[7] & 0xFF)) ^ this.roundKeys[1]));
        this.state[2] = (((inputData[8] << 24 | (inputData[9] & 0xFF) << 16 | (inputData[10] & 0xFF) << 8 | (inputData[11] & 0xFF)) ^ this.roundKeys[2]));
        this.state[3] = (((inputData[12] << 24 | (inputData[13] & 0xFF) << 16 | (inputData[14] & 0xFF) << 8 | (inputData[15] & 0xFF)) ^ this.roundKeys[3]));
        int keyIndex = 4;
        // Runs rounds - 1 full rounds, each consuming four key words.
        for (int round = 1; round < this.rounds; ++round) {
            // A fresh array is needed because all four new words read the old state.
            final int[] tmpState = new int[4];
            // Each new word XORs one lookup per byte lane, from the top byte through td0 down to
            // the low byte through td3, where the state word used for lane i and column c is
            // state[inverseTables[i][c]].
            tmpState[0] = (DecryptingInputStream.td0[this.state[this.inverseTables[0][0]] >>> 24] ^ DecryptingInputStream.td1[this.state[this.inverseTables[1][0]] >>> 16 & 0xFF] ^ DecryptingInputStream.td2[this.state[this.inverseTables[2][0]] >>> 8 & 0xFF] ^ DecryptingInputStream.td3[this.state[this.inverseTables[3][0]] & 0xFF] ^ this.roundKeys[keyIndex]);
            tmpState[1] = (DecryptingInputStream.td0[this.state[this.inverseTables[0][1]] >>> 24] ^ DecryptingInputStream.td1[this.state[this.inverseTables[1][1]] >>> 16 & 0xFF] ^ DecryptingInputStream.td2[this.state[this.inverseTables[2][1]] >>> 8 & 0xFF] ^ DecryptingInputStream.td3[this.state[this.inverseTables[3][1]] & 0xFF] ^ this.roundKeys[keyIndex + 1]);
            tmpState[2] = (DecryptingInputStream.td0[this.state[this.inverseTables[0][2]] >>> 24] ^ DecryptingInputStream.td1[this.state[this.inverseTables[1][2]] >>> 16 & 0xFF] ^ DecryptingInputStream.td2[this.state[this.inverseTables[2][2]] >>> 8 & 0xFF] ^ DecryptingInputStream.td3[this.state[this.inverseTables[3][2]] & 0xFF] ^ this.roundKeys[keyIndex + 2]);
            tmpState[3] = (DecryptingInputStream.td0[this.state[this.inverseTables[0][3]] >>> 24] ^ DecryptingInputStream.td1[this.state[this.inverseTables[1][3]] >>> 16 & 0xFF] ^ DecryptingInputStream.td2[this.state[this.inverseTables[2][3]] >>> 8 & 0xFF] ^ DecryptingInputStream.td3[this.state[this.inverseTables[3][3]] & 0xFF] ^ this.roundKeys[keyIndex + 3]);
            this.state[0] = tmpState[0];
            this.state[1] = tmpState[1];
            this.state[2] = tmpState[2];
            this.state[3] = tmpState[3];
            keyIndex += 4;
        }
        // The last round skips the td tables: each byte goes through inverseSbox and is XORed with
        // the matching byte of a round key word, and the result is written out big-endian.
        final int key = this.roundKeys[keyIndex];
        result[0] = (byte) ((DecryptingInputStream.inverseSbox[this.state[this.inverseTables[0][0]] >>> 24] ^ (key >>> 24)) & 0xFF);
        result[1] = (byte) ((DecryptingInputStream.inverseSbox[this.state[this.inverseTables[1][0]] >>> 16 & 0xFF] ^ (key >>> 16)) & 0xFF);
        result[2] = (byte) ((DecryptingInputStream.inverseSbox[this.state[this.inverseTables[2][0]] >>> 8 & 0xFF] ^ (key >>> 8)) & 0xFF);
        result[3] = (byte) ((DecryptingInputStream.inverseSbox[this.state[this.inverseTables[3][0]] & 0xFF] ^ key) & 0xFF);
        final int key2 = this.roundKeys[keyIndex + 1];
        result[4] = (byte) ((DecryptingInputStream.inverseSbox[this.state[this.inverseTables[0][1]] >>> 24] ^ (key2 >>> 24)) & 0xFF);
        result[5] = (byte) ((DecryptingInputStream.inverseSbox[this.state[this.inverseTables[1][1]] >>> 16 & 0xFF] ^ (key2 >>> 16)) & 0xFF);
        result[6] = (byte) ((DecryptingInputStream.inverseSbox[this.state[this.inverseTables[2][1]] >>> 8 & 0xFF] ^ (key2 >>> 8)) & 0xFF);
        result[7] = (byte) ((DecryptingInputStream.inverseSbox[this.state[this.inverseTables[3][1]] & 0xFF] ^ key2) & 0xFF);
        final int key3 = this.roundKeys[keyIndex + 2];
        result[8] = (byte) ((DecryptingInputStream.inverseSbox[this.state[this.inverseTables[0][2]] >>> 24] ^ (key3 >>> 24)) & 0xFF);
        result[9] = (byte) ((DecryptingInputStream.inverseSbox[this.state[this.inverseTables[1][2]] >>> 16 & 0xFF] ^ (key3 >>> 16)) & 0xFF);
        result[10] = (byte) ((DecryptingInputStream.inverseSbox[this.state[this.inverseTables[2][2]] >>> 8 & 0xFF] ^ (key3 >>> 8)) & 0xFF);
        result[11] = (byte) ((DecryptingInputStream.inverseSbox[this.state[this.inverseTables[3][2]] & 0xFF] ^ key3) & 0xFF);
        final int key4 = this.roundKeys[keyIndex + 3];
        result[12] = (byte) ((DecryptingInputStream.inverseSbox[this.state[this.inverseTables[0][3]] >>> 24] ^ (key4 >>> 24)) & 0xFF);
        result[13] = (byte) ((DecryptingInputStream.inverseSbox[this.state[this.inverseTables[1][3]] >>> 16 & 0xFF] ^ (key4 >>> 16)) & 0xFF);
        result[14] = (byte) ((DecryptingInputStream.inverseSbox[this.state[this.inverseTables[2][3]] >>> 8 & 0xFF] ^ (key4 >>> 8)) & 0xFF);
        result[15] = (byte) ((DecryptingInputStream.inverseSbox[this.state[this.inverseTables[3][3]] & 0xFF] ^ key4) & 0xFF);
    }
}
