/*
 * Decodes a table section whose first byte is 116 into a list of MetadataEntry values. It reads
 * headers and entries bit by bit with ParsableBitArray. For each entry it walks the descriptors,
 * taking a prefix string from tag 2 (protocol 3) and a suffix string from tag 21. It keeps an
 * entry only when both strings were found. It returns null when that first byte differs or no
 * entry survives.
 */
package o;

import androidx.media3.common.util.ParsableBitArray;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class MetadataParser extends BufferMetadataDecoder {
    @Override
    public final ParsedMetadata decode(MetadataBuffer frame, ByteBuffer data) {
        ParsedMetadata result = null;
        // get() advances the buffer, but the bit array is built over the whole backing array from
        // index 0, so the first 12 skipped bits cover this byte again.
        if (data.get() == 116) {
            ParsableBitArray bits = new ParsableBitArray(data.array(), data.limit());
            bits.skipBits(12);
            int sectionLength = bits.readBits(12);
            // The section length counts bytes from here, so the section ends at pos +
            // sectionLength. The loop below stops 4 bytes short of that end; for example, with pos
            // 3 and length 40, entries are read while the position is below 39.
            int pos = bits.getBytePosition();
            bits.skipBits(44);
            bits.skipBytes(bits.readBits(12));
            bits.skipBits(16);
            ArrayList events = new ArrayList();
            while (bits.getBytePosition() < (pos + sectionLength) - 4) {
                bits.skipBits(48);
                int entryCode = bits.readBits(8);
                bits.skipBits(4);
                int descriptorsLength = bits.readBits(12);
                // Byte offset where this entry's descriptor loop ends, used to jump past any
                // descriptor bytes the inner loop does not consume.
                int descriptorsEnd = bits.getBytePosition() + descriptorsLength;
                String prefix = null;
                String suffix = null;
                while (bits.getBytePosition() < descriptorsEnd) {
                    int descriptorTag = bits.readBits(8);
                    int descriptorLength = bits.readBits(8);
                    int descriptorEnd = bits.getBytePosition() + descriptorLength;
                    if (descriptorTag != 2) {
                        if (descriptorTag == 21) {
                            suffix = bits.readBytesAsString(descriptorLength, TextEncodings.DEFAULT);
                        }
                    } else {
                        int protocolId = bits.readBits(16);
                        bits.skipBits(8);
                        if (protocolId == 3) {
                            // Each pass overwrites prefix, so when several names are present only
                            // the last one is kept.
                            while (bits.getBytePosition() < descriptorEnd) {
                                prefix = bits.readBytesAsString(bits.readBits(8), TextEncodings.DEFAULT);
                                int extensionCount = bits.readBits(8);
                                for (int i = 0; i < extensionCount; i++) {
                                    bits.skipBytes(bits.readBits(8));
                                }
                            }
                        }
                    }
                    // Positions are in bits, so the byte offset is shifted left by 3. This skips
                    // any unread tail of the descriptor, including descriptors with other tags.
                    bits.setPosition(descriptorEnd << 3);
                }
                bits.setPosition(descriptorsEnd << 3);
                // an entry is kept only when both parts were found
                if (!(prefix == null || suffix == null)) {
                    // The entry's text is the prefix followed directly by the suffix, with no
                    // separator.
                    events.add(new MetadataEntry(entryCode, prefix + suffix));
                }
            }
            if (!events.isEmpty()) {
                result = new ParsedMetadata(events);
            }
        }
        return result;
    }
}
