/*
 * Detects from the first Ogg page whether the stream carries FLAC, Opus or Vorbis, then drives the
 * matching StreamReader through a state machine. read sniffs on first use and sets up a single
 * track on the output once. It then dispatches on the reader's state: 0 reads headers and picks a
 * seeker, 1 skips to the payload start, 2 reads payload and 3 ends. init must come before read,
 * and seek does nothing until a reader exists.
 */
package app;

import androidx.media3.common.ParserException;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.Util;

import java.io.IOException;
import java.util.Arrays;

public final class ExtractorAdapter implements Extractor {
    private ExtractorOutput output;
    private boolean outputInitialized;
    private StreamReader reader;

    static {
        ExtractorFactory factory = () -> new Extractor[]{new ExtractorAdapter()};
    }

    @Override
    public final boolean sniff(ExtractorInput input) throws IOException {
        // A ParserException only means the data is not one of the supported formats, so it becomes
        // false here.
        try {
            return sniffInternal(input);
        } catch (ParserException e) {
            return false;
        }
    }

    @Override
    public final void init(ExtractorOutput output) {
        this.output = output;
    }

    @Override
    public final void seek(long position, long timeUs) {
        StreamReader streamReader = this.reader;
        if (streamReader != null) {
            streamReader.seek(position, timeUs);
        }
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder positionHolder) throws IOException {
        // Throws if init has not supplied an output yet.
        Assertions.checkStateNotNull(this.output);
        if (this.reader == null) {
            if (!sniffInternal(input)) {
                throw ParserException.createForMalformedContainer("Failed to determine bitstream type", null);
            }
            // Sniffing only peeked, so the peek position goes back before the reader starts.
            input.resetPeekPosition();
        }
        // Declares one track and ends the track list at once. The flag keeps this to the first
        // call.
        if (!this.outputInitialized) {
            TrackOutput track = this.output.track(0, 1);
            this.output.endTracks();
            this.reader.init(this.output, track);
            this.outputInitialized = true;
        }
        StreamReader streamReader = this.reader;
        Assertions.checkStateNotNull(streamReader.trackOutput);
        Util.castNonNull(streamReader.extractorOutput);
        int state = streamReader.state;
        if (state == 0) {
            if (!streamReader.readHeaders(input)) {
                // A return of -1 stops extraction when the headers cannot be completed. A return
                // of 0 asks the caller to call read again.
                return -1;
            }
            streamReader.sampleRate = streamReader.setupData.format.sampleRate;
            if (!streamReader.formatSet) {
                streamReader.trackOutput.format(streamReader.setupData.format);
                streamReader.formatSet = true;
            }
            // A seeker from setup data wins. An unknown length (-1) gives an unseekable seeker.
            // Otherwise the default seeker gets the payload start, the total length, the current
            // page size, its granule and whether flag bit 4 marks the last page.
            if (streamReader.setupData.oggSeeker != null) {
                streamReader.oggSeeker = streamReader.setupData.oggSeeker;
            } else if (input.getLength() == -1) {
                streamReader.oggSeeker = new StreamReader.UnseekableOggSeeker((byte) 0);
            } else {
                OggPageHeader pageHeader = streamReader.oggPacket.pageHeader;
                boolean isLastPage = (pageHeader.type & 4) != 0;
                long startPosition = streamReader.payloadStartPosition;
                // Page size is header plus body, e.g. 28 + 100 = 128 bytes.
                streamReader.oggSeeker = new DefaultOggSeeker(streamReader, startPosition, input.getLength(), pageHeader.headerSize + pageHeader.bodySize, pageHeader.granulePosition, isLastPage);
            }
            streamReader.state = 2;
            OggPacket packet = streamReader.oggPacket;
            // Grows the packet buffer to at least 65025 bytes, which is 255 segments of 255 bytes,
            // the largest Ogg page body. The bytes up to the current limit are kept.
            if (packet.packetArray.getData().length != 65025) {
                ParsableByteArray parsableByteArray = packet.packetArray;
                parsableByteArray.reset(Arrays.copyOf(parsableByteArray.getData(), Math.max(65025, packet.packetArray.limit())), packet.packetArray.limit());
            }
            return 0;
        } else if (state == 1) {
            // The cast to int assumes the payload start fits in an int.
            input.skipFully((int) streamReader.payloadStartPosition);
            streamReader.state = 2;
            return 0;
        } else if (state != 2) {
            // State 3 means the stream is finished. Any other unknown state is an error.
            if (state != 3) {
                throw new IllegalStateException();
            }
            return -1;
        } else {
            Util.castNonNull(streamReader.oggSeeker);
            return streamReader.readPayload(input, positionHolder);
        }
    }

    private boolean sniffInternal(ExtractorInput input) throws IOException {
        OggPageHeader header = new OggPageHeader();
        // Peeks one page header and requires flag bit 2, which marks the start of an Ogg stream.
        // At most 8 body bytes are then peeked for the format checks.
        if (header.populate(input, true) && (header.type & 2) == 2) {
            int min = Math.min(header.bodySize, 8);
            ParsableByteArray parsableByteArray = new ParsableByteArray(min);
            input.peekFully(parsableByteArray.getData(), 0, min);
            parsableByteArray.setPosition(0);
            // 127 followed by the bytes "FLAC" (0x464C4143)
            if (parsableByteArray.bytesLeft() >= 5 && parsableByteArray.readUnsignedByte() == 127 && parsableByteArray.readUnsignedInt() == 1179402563) {
                this.reader = new FlacReader();
            } else {
                // The failed FLAC check advanced the position, so each later check rewinds to 0
                // first.
                parsableByteArray.setPosition(0);
                if (OpusReader.verifyBitstreamType(parsableByteArray)) {
                    this.reader = new OpusReader();
                } else {
                    parsableByteArray.setPosition(0);
                    if (!VorbisReader.verifyBitstreamType(parsableByteArray)) {
                        return false;
                    }
                    this.reader = new VorbisReader();
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final void release() {
    }
}
