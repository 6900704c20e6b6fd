/*
 * Sniffs whether peeked input looks like an MP4 file by walking atom headers without consuming
 * input. It needs a supported ftyp brand, and the file counts as fragmented once a moof or mvex
 * atom appears. Both public entry points share one scan and differ only in which fragmentation
 * result they require and whether the heic brand is accepted.
 */
package o;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ExtractorInput;

import java.io.IOException;

final class Mp4AtomScanner {
    // Brands accepted in the ftyp box, besides the '3gp' prefix.
    private static final int[] knownAtomTypes = {1769172845, 1769172786, 1769172787, 1769172788, 1769172789, 1769172790, 1769172793, 1635148593, 1752589105, 1751479857, 1635135537, 1836069937, 1836069938, 862401121, 862401122, 862417462, 862417718, 862414134, 862414646, 1295275552, 1295270176, 1714714144, 1801741417, 1295275600, 1903435808, 1297305174, 1684175153, 1769172332, 1885955686};

    public static boolean sniffFragmented(ExtractorInput input) throws IOException {
        return sniffInternal(input, true, false);
    }

    public static boolean sniffUnfragmented(ExtractorInput input, boolean acceptHeic) throws IOException {
        return sniffInternal(input, false, acceptHeic);
    }

    private static boolean sniffInternal(ExtractorInput input, boolean fragmented, boolean acceptHeic) throws IOException {
        long inputLength = input.getLength();
        // Caps the search window at 4096 bytes, for example 1000 for a 1000-byte input, or 4096
        // when the length is unknown (-1) or larger.
        int bytesToSearch = (int) (inputLength != -1 && inputLength <= 4096 ? inputLength : 4096);
        ParsableByteArray parsableByteArray = new ParsableByteArray(64);
        int bytesSearched = 0;
        boolean foundGoodFileType = false;
        boolean isFragmented;
        while (true) {
            if (bytesSearched < bytesToSearch) {
                parsableByteArray.reset(8);
                // Reaching end of input here returns false, so the loop falls through to the
                // non-fragmented result.
                if (input.peekFully(parsableByteArray.getData(), 0, 8, true)) {
                    long atomSize = parsableByteArray.readUnsignedInt();
                    int atomType = parsableByteArray.readInt();
                    int headerSize = 16;
                    // A size field of 1 means a 64-bit size follows, which makes the header 16
                    // bytes instead of 8.
                    if (atomSize == 1) {
                        // 64-bit atom size follows the type.
                        input.peekFully(parsableByteArray.getData(), 8, 8);
                        parsableByteArray.setLimit(16);
                        atomSize = parsableByteArray.readLong();
                    } else {
                        if (atomSize == 0) {
                            // Atom runs to the end of the input.
                            long endPosition = input.getLength();
                            if (endPosition != -1) {
                                // The peek position is already past the 8-byte header, so 8 is
                                // added back. If the length is unknown, the size stays 0 and the
                                // check below rejects it.
                                atomSize = endPosition - input.getPeekPosition() + 8;
                            }
                        }
                        headerSize = 8;
                    }
                    // A size smaller than its own header is not a valid atom, so the whole input
                    // is rejected.
                    if (atomSize < headerSize) {
                        return false;
                    }
                    bytesSearched += headerSize;
                    // Only the header of moov is skipped, so its child atoms are scanned next, and
                    // the window grows by the moov size, capped at the input length.
                    if (atomType == 1836019574) { // moov
                        bytesToSearch += (int) atomSize;
                        if (inputLength != -1 && bytesToSearch > inputLength) {
                            bytesToSearch = (int) inputLength;
                        }
                        continue;
                    }
                    if (atomType == 1836019558 || atomType == 1836475768) { // moof, mvex
                        isFragmented = true;
                        break;
                    }
                    // The atom must fit entirely inside the window; otherwise the loop ends and
                    // the input is judged non-fragmented.
                    if (bytesSearched + atomSize - headerSize < bytesToSearch) {
                        int atomDataSize = (int) (atomSize - headerSize);
                        bytesSearched += atomDataSize;
                        if (atomType == 1718909296) { // ftyp
                            if (atomDataSize < 8) {
                                return false;
                            }
                            parsableByteArray.reset(atomDataSize);
                            input.peekFully(parsableByteArray.getData(), 0, atomDataSize);
                            // Each brand is 4 bytes. For 16 data bytes there are 4 slots: the
                            // major brand at 0, the minor version at 1 (skipped), and compatible
                            // brands at 2 and 3.
                            int brandsCount = atomDataSize / 4;
                            for (int i = 0; i < brandsCount; i++) {
                                if (i == 1) {
                                    parsableByteArray.skipBytes(4);
                                } else if (isSupportedBrand(parsableByteArray.readInt(), acceptHeic)) {
                                    foundGoodFileType = true;
                                    break;
                                }
                            }
                            if (!foundGoodFileType) {
                                return false;
                            }
                            continue;
                        }
                        if (atomDataSize != 0) {
                            input.advancePeekPosition(atomDataSize);
                        }
                        continue;
                    }
                }
            }
            isFragmented = false;
            break;
        }
        // True only when a supported brand was seen and the fragmentation found matches what the
        // caller asked for.
        return foundGoodFileType && fragmented == isFragmented;
    }

    private static boolean isSupportedBrand(int brand, boolean acceptHeic) {
        // Shifting out the low byte compares only the first three characters, so any fourth
        // character is accepted.
        if (brand >>> 8 == 3368816) { // '3gp'
            return true;
        }
        if (brand == 1751476579 && acceptHeic) { // heic
            return true;
        }
        int[] brands = knownAtomTypes;
        for (int knownBrand : brands) {
            if (knownBrand == brand) {
                return true;
            }
        }
        return false;
    }
}
