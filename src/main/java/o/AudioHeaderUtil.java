/*
 * Reads bit fields from audio sync-frame headers to build Media3 Format objects and SyncFrameInfo
 * records, and computes frame sizes and sample counts from raw bytes. createAc3Format and
 * createEac3Format run a ParsableBitArray over the caller's ParsableByteArray and then move that
 * array to the aligned byte after the fields they read. parseSyncFrameInfo peeks at a 5-bit field
 * at bit 40 to choose between an extended and a plain header layout. The byte-array and ByteBuffer
 * helpers test that same field directly on bytes. All methods index the shared static tables
 * below, and getFrameSize is the common size formula for the plain layout.
 */
package o;

import androidx.media3.common.Format;
import androidx.media3.common.util.ParsableBitArray;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.Util;

import java.nio.ByteBuffer;

public final class AudioHeaderUtil {
    /**
     * Indexed by a 2-bit block code to give the number of blocks per frame, not a channel count;
     * code 3 gives 6 blocks, and 6 << 8 = 1536 samples.
     */
    private static final int[] channelCounts = new int[]{1, 2, 3, 6};
    /**
     * Indexed by the 2-bit fscod; value 3 has no entry here, so callers either range-check it or
     * switch to halfSampleRates.
     */
    private static final int[] sampleRates = new int[]{48000, 44100, 32000};
    private static final int[] halfSampleRates = new int[]{24000, 22050, 16000};
    /**
     * Base channel count for each 3-bit acmod; callers add one when the following flag bit is set,
     * so acmod 7 with the flag gives 6.
     */
    private static final int[] channelsByAcmod = new int[]{2, 1, 2, 3, 3, 4, 4, 5};
    /**
     * Values in kbit/s, indexed by frmsizecod / 2; it has the same 19 entries as frameSizeWords,
     * so one range check in getFrameSize covers both tables.
     */
    private static final int[] bitrates = new int[]{32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640};
    private static final int[] frameSizeWords = new int[]{69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114, 1253, 1393};

    public static Format createAc3Format(
            ParsableByteArray data,
            String trackId,
            String language,
            DrmInitInfo drmInitData) {
        // reset(ParsableByteArray) starts the bit reader at data's current byte position, so the
        // caller must place data at the first field to read.
        ParsableBitArray bitArray = new ParsableBitArray();
        bitArray.reset(data);
        // Example: fscod 1 gives 44100 Hz; after 8 skipped bits, acmod 2 gives 2 channels and a
        // set flag bit makes 3.
        int fscod = bitArray.readBits(2);
        int sampleRate = sampleRates[fscod];

        bitArray.skipBits(8);
        int channelCount = channelsByAcmod[bitArray.readBits(3)];
        if (bitArray.readBits(1) != 0) {
            channelCount++;
        }

        int frmsizecod = bitArray.readBits(5);
        // frmsizecod 10 selects 192 kbit/s, stored as 192000.
        int bitrate = bitrates[frmsizecod] * 1000;

        // getBytePosition requires a byte-aligned reader, and setting data's position here leaves
        // it just past the consumed header bytes for the caller.
        bitArray.byteAlign();
        data.setPosition(bitArray.getBytePosition());
        // The builder's fields are filled one by one and the builder is then passed to the Format
        // constructor; bitrate is written to two fields.
        Format.ServiceStartNotAllowedException formatBuilder = new Format.ServiceStartNotAllowedException();
        formatBuilder.getType = trackId;
        formatBuilder.MediaParser$SeekableInputReader = "audio/ac3";
        formatBuilder.ServiceStartNotAllowedException = channelCount;
        formatBuilder.MediaBrowserCompat$ItemReceiver = sampleRate;
        formatBuilder.TypeReference = drmInitData;
        formatBuilder.TypeReference$SpecializedBaseTypeReference = language;
        formatBuilder.ForegroundServiceStartNotAllowedException = bitrate;
        formatBuilder.TypeReference_IA_2 = bitrate;
        return new Format(formatBuilder, (byte) 0);
    }

    public static Format createEac3Format(
            ParsableByteArray data,
            String trackId,
            String language,
            DrmInitInfo drmInitData) {
        ParsableBitArray bitArray = new ParsableBitArray();
        bitArray.reset(data);
        // The 13-bit value is multiplied by 1000 and later stored in the field that
        // createAc3Format fills with bitrate.
        int frameSize = bitArray.readBits(13) * 1000;

        bitArray.skipBits(3);
        int fscod = bitArray.readBits(2);
        int sampleRate = sampleRates[fscod];
        bitArray.skipBits(10);
        int channelCount = channelsByAcmod[bitArray.readBits(3)];

        if (bitArray.readBits(1) != 0) {
            channelCount++;
        }

        bitArray.skipBits(3);
        // A nonzero count means extra fields follow: 6 bytes are skipped and one flag there adds 2
        // channels.
        int dependentSubstreamCount = bitArray.readBits(4);

        bitArray.skipBits(1);
        if (dependentSubstreamCount > 0) {
            bitArray.skipBytes(6);
            if (bitArray.readBits(1) != 0) {
                channelCount += 2;
            }

            bitArray.skipBits(1);
        }

        String mimeType;
        // The flag that selects audio/eac3-joc is read only when more than 7 bits remain, so a
        // short buffer falls back to audio/eac3 instead of reading past the end.
        if (bitArray.bitsLeft() > 7) {
            bitArray.skipBits(7);
            mimeType = 1 == bitArray.readBits(1) ? "audio/eac3-joc" : "audio/eac3";
        } else {
            mimeType = "audio/eac3";
        }

        // Same alignment and hand-back of position as in createAc3Format.
        bitArray.byteAlign();
        data.setPosition(bitArray.getBytePosition());
        Format.ServiceStartNotAllowedException formatBuilder = new Format.ServiceStartNotAllowedException();
        formatBuilder.getType = trackId;
        formatBuilder.MediaParser$SeekableInputReader = mimeType;
        formatBuilder.ServiceStartNotAllowedException = channelCount;
        formatBuilder.MediaBrowserCompat$ItemReceiver = sampleRate;
        formatBuilder.TypeReference = drmInitData;
        formatBuilder.TypeReference$SpecializedBaseTypeReference = language;
        formatBuilder.TypeReference_IA_2 = frameSize;

        return new Format(formatBuilder, (byte) 0);
    }

    public static AudioHeaderUtil.SyncFrameInfo parseSyncFrameInfo(ParsableBitArray bitArray) {
        String mimeType;
        // expPosition first holds the start position so the peek at bit 40 can be undone; it is
        // later reused for a 5-bit length.
        int expPosition = bitArray.getPosition();
        bitArray.skipBits(40);
        // Values above 10 in those 5 bits select the extended layout; for example 16 takes the
        // first branch and 8 the plain one.
        boolean eac3Syntax = bitArray.readBits(5) > 10;
        bitArray.setPosition(expPosition);
        int substreamType = -1;
        int sampleRate;
        int frameSize;
        int channelCount;
        int sampleCount;
        int bitrate;
        if (eac3Syntax) {
            bitArray.skipBits(16);
            // A 2-bit value of 3 matches no case, so substreamType stays -1.
            switch (bitArray.readBits(2)) {
                case 0:
                    substreamType = 0;
                    break;
                case 1:
                    substreamType = 1;
                    break;
                case 2:
                    substreamType = 2;
            }

            bitArray.skipBits(3);
            // The 11-bit field plus one, doubled: 767 gives 1536.
            frameSize = (bitArray.readBits(11) + 1) << 1;
            int fscod = bitArray.readBits(2);
            int numBlocks;
            int numBlocksCode;
            // fscod 3 takes the rate from halfSampleRates through the next 2 bits and fixes the
            // block count at 6, recorded as code 3 for the later checks.
            if (fscod == 3) {
                numBlocksCode = 3;
                sampleRate = halfSampleRates[bitArray.readBits(2)];
                numBlocks = 6;
            } else {
                numBlocksCode = bitArray.readBits(2);
                numBlocks = channelCounts[numBlocksCode];
                sampleRate = sampleRates[fscod];
            }

            // Worked example: 1536 bytes at 48000 Hz with 6 blocks gives 1536 * 48000 / 192 =
            // 384000.
            bitrate = frameSize * sampleRate / (numBlocks << 5);

            int acmod = bitArray.readBits(3);
            int lfeon = bitArray.readBit() ? 1 : 0;
            channelCount = channelsByAcmod[acmod] + lfeon;
            // From here the skips only advance past optional fields whose presence depends on
            // acmod, lfeon, substreamType and numBlocksCode; each read must match the header
            // order, or the final extension flag is taken from the wrong bit.
            bitArray.skipBits(10);
            if (bitArray.readBit()) {
                bitArray.skipBits(8);
            }

            if (acmod == 0) {
                bitArray.skipBits(5);
                if (bitArray.readBit()) {
                    bitArray.skipBits(8);
                }
            }

            if (substreamType == 1 && bitArray.readBit()) {
                bitArray.skipBits(16);
            }

            if (bitArray.readBit()) {
                if (acmod > 2) {
                    bitArray.skipBits(2);
                }

                if ((acmod & 1) != 0 && acmod > 2) {
                    bitArray.skipBits(6);
                }

                if ((acmod & 4) != 0) {
                    bitArray.skipBits(6);
                }

                if (lfeon != 0 && bitArray.readBit()) {
                    bitArray.skipBits(5);
                }

                if (substreamType == 0) {
                    if (bitArray.readBit()) {
                        bitArray.skipBits(6);
                    }

                    if (acmod == 0 && bitArray.readBit()) {
                        bitArray.skipBits(6);
                    }

                    if (bitArray.readBit()) {
                        bitArray.skipBits(6);
                    }

                    // sampleCount temporarily holds a 2-bit code that chooses how many bits
                    // follow; its real value is set after the branch.
                    sampleCount = bitArray.readBits(2);
                    if (sampleCount == 1) {
                        bitArray.skipBits(5);
                    } else if (sampleCount == 2) {
                        bitArray.skipBits(12);
                    } else if (sampleCount == 3) {
                        expPosition = bitArray.readBits(5);
                        if (bitArray.readBit()) {
                            bitArray.skipBits(5);
                            if (bitArray.readBit()) {
                                bitArray.skipBits(4);
                            }

                            if (bitArray.readBit()) {
                                bitArray.skipBits(4);
                            }

                            if (bitArray.readBit()) {
                                bitArray.skipBits(4);
                            }

                            if (bitArray.readBit()) {
                                bitArray.skipBits(4);
                            }

                            if (bitArray.readBit()) {
                                bitArray.skipBits(4);
                            }

                            if (bitArray.readBit()) {
                                bitArray.skipBits(4);
                            }

                            if (bitArray.readBit()) {
                                bitArray.skipBits(4);
                            }

                            if (bitArray.readBit()) {
                                if (bitArray.readBit()) {
                                    bitArray.skipBits(4);
                                }

                                if (bitArray.readBit()) {
                                    bitArray.skipBits(4);
                                }
                            }
                        }

                        if (bitArray.readBit()) {
                            bitArray.skipBits(5);
                            if (bitArray.readBit()) {
                                bitArray.skipBits(7);
                                if (bitArray.readBit()) {
                                    bitArray.skipBits(8);
                                }
                            }
                        }

                        // Skips (length + 2) bytes, so a 5-bit value of 5 skips 56 bits; the
                        // reader is then realigned to a byte boundary.
                        bitArray.skipBits((expPosition + 2) << 3);
                        bitArray.byteAlign();
                    }

                    if (acmod < 2) {
                        if (bitArray.readBit()) {
                            bitArray.skipBits(14);
                        }

                        if (acmod == 0 && bitArray.readBit()) {
                            bitArray.skipBits(14);
                        }
                    }

                    if (bitArray.readBit()) {
                        // Code 0 has a single 5-bit field; otherwise each of the numBlocks blocks
                        // has its own flag.
                        if (numBlocksCode == 0) {
                            bitArray.skipBits(5);
                        } else {
                            for (int blk = 0; blk < numBlocks; ++blk) {
                                if (bitArray.readBit()) {
                                    bitArray.skipBits(5);
                                }
                            }
                        }
                    }
                }
            }

            if (bitArray.readBit()) {
                bitArray.skipBits(5);
                if (acmod == 2) {
                    bitArray.skipBits(4);
                }

                if (acmod >= 6) {
                    bitArray.skipBits(2);
                }

                if (bitArray.readBit()) {
                    bitArray.skipBits(8);
                }

                if (acmod == 0 && bitArray.readBit()) {
                    bitArray.skipBits(8);
                }

                if (fscod < 3) {
                    bitArray.skipBit();
                }
            }

            // substreamType 0 with a block code other than 3 carries one extra bit.
            if (substreamType == 0 && numBlocksCode != 3) {
                bitArray.skipBit();
            }

            if (substreamType == 2 && (numBlocksCode == 3 || bitArray.readBit())) {
                bitArray.skipBits(6);
            }

            // Short-circuit evaluation stops reading at the first mismatch, so the reader position
            // afterwards depends on which test failed.
            boolean eac3ExtensionSyntax = bitArray.readBit();
            if (eac3ExtensionSyntax
                    && bitArray.readBits(6) == 1
                    && bitArray.readBits(8) == 1) {
                mimeType = "audio/eac3-joc";
            } else {
                mimeType = "audio/eac3";
            }

            // numBlocks times 256 samples: 1, 2, 3 or 6 blocks give 256, 512, 768 or 1536.
            sampleCount = numBlocks << 8;
        } else {
            bitArray.skipBits(32);
            int fscod = bitArray.readBits(2);
            // fscod 3 gives no mime type here and a sampleRate of -1 below.
            mimeType = fscod == 3 ? null : "audio/ac3";

            int frmsizecod = bitArray.readBits(6);
            // The 6-bit code is halved for the bitrate index, so codes 20 and 21 both give 192000;
            // getFrameSize uses the odd bit only at 44100 Hz.
            bitrate = bitrates[frmsizecod / 2] * 1000;
            frameSize = getFrameSize(fscod, frmsizecod);
            bitArray.skipBits(8);

            int acmod = bitArray.readBits(3);
            // Each acmod-dependent 2-bit field is skipped so that the flag read for channelCount
            // comes from the right bit.
            if ((acmod & 1) != 0 && acmod != 1) {
                bitArray.skipBits(2);
            }

            if ((acmod & 4) != 0) {
                bitArray.skipBits(2);
            }

            if (acmod == 2) {
                bitArray.skipBits(2);
            }

            sampleRate = fscod < sampleRates.length ? sampleRates[fscod] : -1;

            channelCount = (bitArray.readBit() ? 1 : 0) + channelsByAcmod[acmod];
            // The plain layout is given a fixed 1536 samples per frame.
            sampleCount = 1536;
        }

        return new AudioHeaderUtil.SyncFrameInfo(mimeType, substreamType, channelCount, sampleRate, frameSize, sampleCount, bitrate);
    }

    /**
     * Returns -1 for fewer than 6 bytes, since byte 5 decides the layout. In the extended layout
     * the low 3 bits of byte 2 and all of byte 3 form an 11-bit value; 0x02 and 0xFF give 767, so
     * (767 + 1) * 2 = 1536. In the plain layout byte 4 splits into fscod (top 2 bits) and
     * frmsizecod (low 6 bits) for getFrameSize.
     */
    public static int getAc3SyncframeSize(byte[] data) {
        if (data.length < 6) {
            return -1;
        }

        boolean eac3Syntax = ((data[5] & 248) >> 3) > 10;
        return eac3Syntax ? ((((data[2] & 7) << 8) | data[3] & 255) + 1) << 1 : getFrameSize((data[4] & 192) >> 6, data[4] & 63);
    }

    /**
     * Reads bytes 4 and 5 after position with absolute get, so the buffer's position is unchanged
     * and at least 6 bytes must remain. When the top 2 bits of byte 4 are 3, code 3 is kept (6
     * blocks, 1536 samples); otherwise bits 4 and 5 of that byte choose the code.
     */
    public static int getEac3SampleCount(ByteBuffer buffer) {
        boolean eac3Syntax = ((buffer.get(buffer.position() + 5) & 248) >> 3) > 10;

        int numBlocksCode = (buffer.get(buffer.position() + 4) & 192) >> 6;
        if (numBlocksCode != 3) {
            numBlocksCode = (buffer.get(buffer.position() + 4) & 48) >> 4;
        }

        return eac3Syntax ? channelCounts[numBlocksCode] << 8 : 1536;
    }

    /**
     * Returns an offset from position, not an absolute index, and -1 when nothing matches; the
     * loop stops 10 bytes before limit, so every 4-byte read at syncIndex + 4 stays inside the
     * buffer.
     */
    public static int findSyncWordOffset(ByteBuffer buffer) {
        int startIndex = buffer.position();
        int endIndex = buffer.limit() - 10;

        for (int syncIndex = startIndex; syncIndex <= endIndex; ++syncIndex) {
            // Sync word 0xF8726FBA, lowest bit ignored.
            if ((Util.getBigEndianInt(buffer, syncIndex + 4) & ~1) == -126718022) {
                return syncIndex - startIndex;
            }
        }

        return -1;
    }

    /**
     * Returns 0 unless bytes 4 to 7 match the fixed pattern, with the low bit of byte 7 ignored.
     * The size field is byte 9 when byte 7 is 0xbb and byte 8 otherwise; its bits 4 to 6 shift 40,
     * so a value of 3 gives 320. The array needs at least 10 bytes.
     */
    public static int getMlpSyncframeSize(byte[] frame) {
        return ((frame[4] == -8) && (frame[5] == 114) && (frame[6] == 111)
                && (((frame[7]) & 0xFE) == 0xba))
                ? 40 << ((frame[((((frame[7]) & 0xFF) == 0xbb) ? 9: 8)] >> 4) & 0x07)
                : 0;
    }

    /**
     * Same size formula as getMlpSyncframeSize, read at position + offset, which matches the
     * relative offset that findSyncWordOffset returns; no pattern check is made here.
     */
    public static int getMlpSyncframeSizeAt(ByteBuffer buffer, int offset) {
        return 40
                << (buffer.get(buffer.position() + offset + (((((buffer.get(buffer.position() + offset + 7)) & 0xFF) == 0xbb) ? 9 : 8)))
                >> 4 & 7);
    }

    /**
     * Returns -1 for any fscod or frmsizecod outside the tables. At 44100 Hz the size is the table
     * word count plus the odd bit, doubled: frmsizecod 9 gives 2 * (139 + 1) = 280. Otherwise it
     * is bitrate * 4 at 48000 Hz (192 kbit/s gives 768) and bitrate * 6 at 32000 Hz.
     */
    private static int getFrameSize(int fscod, int frmsizecod) {
        int bitrateIndex = frmsizecod / 2;
        if (fscod >= 0 && fscod < sampleRates.length && frmsizecod >= 0 && bitrateIndex < frameSizeWords.length) {
            int sampleRate = sampleRates[fscod];
            if (sampleRate == 44100) {
                return 2 * (frameSizeWords[bitrateIndex] + frmsizecod % 2);
            } else {
                int bitrate = bitrates[bitrateIndex];
                return sampleRate != 32000 ? bitrate * 4 : bitrate * 6;
            }
        } else {
            return -1;
        }
    }

    /**
     * Result of parseSyncFrameInfo, the only method here that builds one, since the constructor is
     * private. substreamType is -1 for the plain layout, and mimeType is null with sampleRate -1
     * when the plain layout's fscod is 3.
     */
    public static final class SyncFrameInfo {
        public final String mimeType;
        public final int substreamType;
        public final int channelCount;
        public final int sampleRate;
        public final int frameSize;
        public final int sampleCount;
        public final int bitrate;

        private SyncFrameInfo(String mimeType, int substreamType, int channelCount, int sampleRate, int frameSize, int sampleCount, int bitrate) {
            this.mimeType = mimeType;
            this.substreamType = substreamType;
            this.channelCount = channelCount;
            this.sampleRate = sampleRate;
            this.frameSize = frameSize;
            this.sampleCount = sampleCount;
            this.bitrate = bitrate;
        }
    }
}
