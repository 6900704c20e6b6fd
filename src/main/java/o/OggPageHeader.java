package o;

import androidx.media3.common.C;
import androidx.media3.common.ParserException;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.ParsableByteArray;

import java.io.IOException;

final class OggPageHeader {

    /**
     * The "<code>OggS</code>" signature.
     */
    private static final int STREAM_PAGE_HEADER = 0x4F676753;
    /**
     * Fixed header length: signature 4 + revision 1 + type 1 + granule 8 + serial 4 + sequence 4 +
     * checksum 4 + segment count 1 = 27 bytes.
     */
    private static final int EXPECTED_HEADER_LENGTH = 27;
    /**
     * The segment count is one unsigned byte, so there are at most 255 lace values; laceValues and
     * scratch are sized for that.
     */
    private static final int MAX_SEGMENT_COUNT = 255;
    public final int[] laceValues;
    private final ParsableByteArray scratch;

    /**
     * The OGG revision this header belongs to.
     */
    private int revision;

    /**
     * The header type flags.
     */
    public int headerType;

    /**
     * The granule position for this page.
     */
    public long granulePosition;

    /**
     * The stream serial number the page belongs to.
     */
    private long streamSerialNumber;

    /**
     * The sequence number for this page.
     */
    private long pageSequenceNumber;
    private long checksum;

    /**
     * The number of segments in this page.
     */
    public int pageSegmentCount;

    /**
     * The size of the header including the segment table.
     */
    public int headerSize;

    /**
     * The sum of the lace values.
     */
    public int payloadSize;

    /**
     * Creates a new instance.
     */
    public OggPageHeader() {
        laceValues = new int[MAX_SEGMENT_COUNT];
        scratch = new ParsableByteArray(MAX_SEGMENT_COUNT);
    }

    /**
     * Resets all fields to default values.
     */
    public void reset() {
        revision = 0;
        headerType = 0;
        granulePosition = 0;
        streamSerialNumber = 0;
        pageSequenceNumber = 0;
        checksum = 0;
        pageSegmentCount = 0;
        headerSize = 0;
        payloadSize = 0;
    }

    /**
     * Advances the {@code input} one byte at a time until the "<code>OggS</code>" signature is
     * peeked or {@code limit} is reached.
     *
     * <p>If the signature is found the peek position is reset so that the input stands at the
     * start of the page. Otherwise the input is skipped up to {@code limit} or its end.
     *
     * @return {@code true} if the signature was found, {@code false} otherwise.
     */
    public boolean skipToPage(SeekableInput input, long limit) throws IOException {
        Assertions.checkArgument(input.getPosition() == input.getPeekPosition());
        scratch.reset(/* limit= */ 4);
        // Peeks only while a whole 4-byte signature still fits before limit; end of input ends the
        // loop instead of throwing.
        while ((limit == C.LENGTH_UNSET || input.getPosition() + 4 < limit) && StreamUtil.tryPeekFully(input, scratch.getData(), 4, true)) {
            scratch.setPosition(/* position= */ 0);
            if (scratch.readUnsignedInt() == STREAM_PAGE_HEADER) {
                // Rewinds the peek so a following readHeader peeks from the first signature byte.
                input.resetPeekPosition();
                return true;
            } else {
                // Moves on by one byte, since a signature may start at any offset.
                input.advancePosition(1);
            }
        }
        // No signature found: skip byte by byte up to limit or end of input.
        while ((limit == C.LENGTH_UNSET || input.getPosition() < limit) && input.skipBytes(1) != C.RESULT_END_OF_INPUT) {
        }
        return false;
    }

    /**
     * Peeks a page header and its segment table from the {@code input} and fills in the fields.
     *
     * <p>The first four bytes peeked must match {@link #STREAM_PAGE_HEADER}. An unsupported
     * revision throws unless {@code quiet} is set.
     *
     * @return {@code true} if a valid header was read, {@code false} otherwise.
     */
    public boolean readHeader(SeekableInput input, boolean quiet) throws IOException {
        // Clears the previous page's fields, and payloadSize must start at zero because the loop
        // below adds to it.
        reset();
        scratch.reset(EXPECTED_HEADER_LENGTH);
        if (!StreamUtil.tryPeekFully(input, scratch.getData(), EXPECTED_HEADER_LENGTH, quiet) || scratch.readUnsignedInt() != STREAM_PAGE_HEADER) {
            return false;
        }
        revision = scratch.readUnsignedByte();
        if (revision != 0) {
            if (quiet) {
                return false;
            }
            throw ParserException.createForUnsupportedContainerFeature("unsupported bit stream revision");
        }
        headerType = scratch.readUnsignedByte();
        // The granule position is a signed 64-bit value; the 32-bit fields are read unsigned into
        // longs so they stay non-negative.
        granulePosition = scratch.readLittleEndianLong();
        streamSerialNumber = scratch.readLittleEndianUnsignedInt();
        pageSequenceNumber = scratch.readLittleEndianUnsignedInt();
        checksum = scratch.readLittleEndianUnsignedInt();
        pageSegmentCount = scratch.readUnsignedByte();
        // For example, 3 segments give 27 + 3 = 30 header bytes.
        headerSize = EXPECTED_HEADER_LENGTH + pageSegmentCount;
        // The segment table is peeked straight after the 27 fixed bytes, so the peek position must
        // not be reset in between.
        scratch.reset(pageSegmentCount);
        if (!StreamUtil.tryPeekFully(input, scratch.getData(), pageSegmentCount, quiet)) {
            return false;
        }
        for (int i = 0; i < pageSegmentCount; i++) {
            laceValues[i] = scratch.readUnsignedByte();
            // Each lace value is 0 to 255, so payloadSize is at most 255 * 255 = 65025.
            payloadSize += laceValues[i];
        }
        return true;
    }
}
