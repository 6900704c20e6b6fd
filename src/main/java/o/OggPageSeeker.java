/*
 * Finds byte positions in an Ogg stream through read(), a state machine the caller invokes
 * repeatedly. A non-negative result is a byte position the input must be moved to before the next
 * call, -1 means nothing is pending, and other negative results report the granule reached by a
 * seek. read() first measures the total granule count from the final pages. startSeek() then
 * starts an interpolated search over a byte window, which ends in a page-by-page scan. SeekMapImpl
 * derives duration and approximate seek positions from that total.
 */
package o;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;
import java.io.EOFException;
import java.io.IOException;
import java.math.BigInteger;

final class OggPageSeeker implements PageSeeker {

    final long payloadEnd;
    /**
     * Granule count of the whole stream; zero makes value() return no seek map.
     */
    long totalGranules;
    final long payloadStart;
    private long lastGranule;
    private final PageHeader pageReader;
    private long pageEnd;
    private long pageStart;
    /**
     * 0 measure total, 1 scan final pages, 2 interpolated search, 3 linear scan, 4 idle.
     */
    private int state;
    private long targetPosition;
    final OggStreamReader value;
    private long searchTarget;
    private long searchStart;

    @Override
    public final void startSeek(long l) {
        // Clamps the target into 0..totalGranules-1 and resets the window to the whole payload,
        // with granules 0 and totalGranules at its two ends.
        this.searchTarget = Util.constrainValue(l, 0L, this.totalGranules - 1);
        this.state = 2;
        this.searchStart = this.payloadStart;
        this.targetPosition = this.payloadEnd;
        this.pageEnd = 0L;
        this.lastGranule = this.totalGranules;
    }

    @Override
    public final SeekPointMap value() {
        if (this.totalGranules != 0) {
            return new SeekMapImpl((byte) 0);
        }
        return null;
    }

    public OggPageSeeker(OggStreamReader streamReader, long j, long j2, long j3, long j4, boolean z) {
        boolean z2 = false;
        if (j >= 0 && j2 > j) {
            z2 = true;
        }
        Assertions.checkArgument(z2);
        this.value = streamReader;
        this.payloadStart = j;
        this.payloadEnd = j2;
        // When j3 equals the payload length, or z is set, j4 becomes the granule total and no
        // measuring pass runs; otherwise read() starts in state 0.
        if (j3 == j2 - j || z) {
            this.totalGranules = j4;
            this.state = 4;
        } else {
            this.state = 0;
        }
        this.pageReader = new PageHeader();
    }

    final class SeekMapImpl implements SeekPointMap {
        private SeekMapImpl() {
        }

        SeekMapImpl(byte b) {
            this();
        }

        @Override
        public final SeekPointMap.SeekPoints getSeekPoints(long j) {
            long payloadSize = OggPageSeeker.this.payloadEnd - OggPageSeeker.this.payloadStart;
            // Converts microseconds to granules and maps them proportionally onto payload bytes,
            // using BigInteger so the product of granules and bytes cannot overflow, then moves
            // back 30000 bytes and clamps. At 48000 Hz, one second into 1000000 bytes holding
            // 480000 granules gives start plus 70000.
            long j3 = (OggPageSeeker.this.value.sampleRate * j) / 1000000;
            long constrainValue = Util.constrainValue(OggPageSeeker.this.payloadStart + (BigInteger.valueOf(j3).multiply(BigInteger.valueOf(payloadSize)).divide(BigInteger.valueOf(OggPageSeeker.this.totalGranules)).longValue() - 30000), OggPageSeeker.this.payloadStart, OggPageSeeker.this.payloadEnd - 1);
            return new SeekPointMap.SeekPoints(new SeekPoint(j, constrainValue));
        }

        @Override
        public final long getDurationUs() {
            OggStreamReader streamReader = OggPageSeeker.this.value;
            return (OggPageSeeker.this.totalGranules * 1000000) / streamReader.sampleRate;
        }

        @Override
        public final boolean isSeekable() {
            return true;
        }
    }

    @Override
    public final long read(SeekableInput input) throws IOException {
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            throw new IllegalStateException();
                        }
                        return -1L;
                    }
                } else {
                    long j;
                    if (this.searchStart != this.targetPosition) {
                        long value2 = input.value();
                        // Searches for the next page before the upper bound; if there is none, the
                        // caller is sent back to the lower bound, unless the input is already
                        // there.
                        if (!this.pageReader.skipToNextPage(input, this.targetPosition)) {
                            j = this.searchStart;
                            if (j == value2) {
                                throw new IOException("No ogg page can be found.");
                            }
                        } else {
                            this.pageReader.populate(input, false);
                            input.resetPeekPosition();
                            // j2 is how many granules the target lies past this page, and i2 is
                            // the page's full length in bytes.
                            long j2 = this.searchTarget - this.pageReader.granulePosition;
                            int i2 = this.pageReader.headerSize + this.pageReader.value;
                            // Outside the match range: narrow the search window and estimate the next position
                            if (0 > j2 || j2 >= 72000) {
                                if (j2 < 0) {
                                    this.targetPosition = value2;
                                    this.lastGranule = this.pageReader.granulePosition;
                                } else {
                                    this.searchStart = input.value() + i2;
                                    this.pageEnd = this.pageReader.granulePosition;
                                }
                                j = this.searchStart;
                                // A window under 100000 bytes collapses onto its lower bound, so
                                // the next call finds it empty and switches to the linear scan.
                                if (this.targetPosition - j < 100000) {
                                    this.targetPosition = j;
                                } else {
                                    long value3 = j2 <= 0 ? 2L : 1L;
                                    // Steps back one page length, or two when the page overshot,
                                    // then adds the granule gap scaled to bytes, clamped into the
                                    // window: position 500000, i2 4000, j2 96000, 400000 bytes
                                    // over 960000 granules gives 536000.
                                    j = Util.constrainValue(input.value() - i2 * value3 + j2 * (this.targetPosition - this.searchStart) / (this.lastGranule - this.pageEnd), this.searchStart, this.targetPosition - 1);
                                }
                            } else {
                                j = -1;
                            }
                        }
                    } else {
                        j = -1;
                    }
                    // -1 here means the window is empty or the page lies less than 72000 granules
                    // before the target.
                    if (j != -1) {
                        return j;
                    }
                    this.state = 3;
                }
                // Linear scan for the last page whose granule does not pass the target
                while (true) {
                    this.pageReader.skipToNextPage(input, -1L);
                    this.pageReader.populate(input, false);
                    if (this.pageReader.granulePosition > this.searchTarget) {
                        input.resetPeekPosition();
                        this.state = 4;
                        // Encodes the granule of the last page not past the target as
                        // -(granule+2), which stays negative for granule 0 and never equals -1.
                        return -(this.pageEnd + 2);
                    }
                    input.value(this.pageReader.headerSize + this.pageReader.value);
                    this.searchStart = input.value();
                    this.pageEnd = this.pageReader.granulePosition;
                }
            }
        } else {
            this.pageStart = input.value();
            this.state = 1;
            // Has the caller jump to 65307 bytes before the payload end to scan the final pages;
            // if that position is not past the start, scanning begins here.
            long j3 = this.payloadEnd - 65307;
            if (j3 > this.pageStart) {
                return j3;
            }
        }
        this.pageReader.reset();
        if (!this.pageReader.skipToNextPage(input, -1L)) {
            throw new EOFException();
        }
        this.pageReader.populate(input, false);
        input.value(this.pageReader.headerSize + this.pageReader.value);
        long j4 = this.pageReader.granulePosition;
        while (true) {
            // Stops at a page whose type has bit 4 set, at the payload end, or when a page cannot
            // be found, parsed or skipped; the last granule read becomes the total.
            if ((this.pageReader.type & 4) == 4 || !this.pageReader.skipToNextPage(input, -1L) || input.value() >= this.payloadEnd || !this.pageReader.populate(input, true)) {
                break;
            }
            if (!InputUtils.skipQuietly(input, this.pageReader.headerSize + this.pageReader.value)) {
                break;
            }
            j4 = this.pageReader.granulePosition;
        }
        this.totalGranules = j4;
        this.state = 4;
        return this.pageStart;
    }
}
