/*
 * Parses an HEVC decoder configuration record from a ParsableByteArray into codec-specific data
 * plus format fields. A first pass sums every NAL unit length, plus 4 bytes per unit, to size one
 * buffer. A second pass rewinds, copies a prefix array and then each unit into that buffer, and
 * parses the first unit of type 33 for profile, chroma format, bit depths, frame rate, aspect
 * ratio and codec string. Reads or copies past the end of the input are reported as a
 * malformed-container ParserException.
 */
package o;

import androidx.media3.common.ParserException;
import androidx.media3.common.util.CodecSpecificDataUtil;
import androidx.media3.common.util.ParsableByteArray;

import java.util.Collections;
import java.util.List;

public final class setShuffleModeEnabledInternal {
    public final String value;
    public final int ServiceStartNotAllowedException;
    public final int getArrayClass;
    public final List<byte[]> containsTypeVariable;
    public final float createSpecializedTypeReference;
    public final int getComponentType;
    public final int SuppressLint;
    public final int ForegroundServiceStartNotAllowedException;
    public final int TargetApi;

    public static setShuffleModeEnabledInternal ForegroundServiceStartNotAllowedException(ParsableByteArray data) throws ParserException {
        try {
            // Skips 21 bytes of fixed fields, so the next byte holds the NAL length size in its
            // low two bits.
            data.skipBytes(21);
            // For example, a byte of 0xFF gives 3, stored as a NAL length size of 4.
            int lengthSizeMinusOne = data.readUnsignedByte() & 3;
            int numberOfArrays = data.readUnsignedByte();
            int csdLength = 0;
            // Saved so the second pass can rewind and reread the same arrays.
            int csdStartPosition = data.getPosition();
            // First pass: total size of all NAL units, each with a start code
            for (int i = 0; i < numberOfArrays; i++) {
                // The array type byte is irrelevant when only measuring, so it is skipped.
                data.skipBytes(1);
                int numberOfNalUnits = data.readUnsignedShort();
                for (int j = 0; j < numberOfNalUnits; j++) {
                    int nalUnitLength = data.readUnsignedShort();
                    // Reserves 4 bytes per unit for the prefix copied at the same point in the
                    // second pass. Two units of 20 and 8 bytes give 36.
                    csdLength += nalUnitLength + 4;
                    data.skipBytes(nalUnitLength);
                }
            }
            data.setPosition(csdStartPosition);
            byte[] buffer = new byte[csdLength];
            int bufferPosition = 0;
            // These defaults survive when no type-33 unit is present: -1 for the integer fields, a
            // ratio of 1.0 and a null codec string.
            int profileIdc = -1;
            int chromaFormatIdc = -1;
            int bitDepthLuma = -1;
            int bitDepthChroma = -1;
            int frameRate = -1;
            float pixelWidthHeightRatio = 1.0f;
            String codecs = null;
            for (int i = 0; i < numberOfArrays; i++) {
                // Only the low six bits of the array header byte carry the NAL unit type.
                int nalUnitType = data.readUnsignedByte() & 63;
                int numberOfNalUnits = data.readUnsignedShort();
                for (int j = 0; j < numberOfNalUnits; j++) {
                    int nalUnitLength = data.readUnsignedShort();
                    System.arraycopy(attemptRendererErrorRecovery.value, 0, buffer, bufferPosition, attemptRendererErrorRecovery.value.length);
                    bufferPosition += attemptRendererErrorRecovery.value.length;
                    System.arraycopy(data.getData(), data.getPosition(), buffer, bufferPosition, nalUnitLength);
                    // Only the first unit of a type-33 array is parsed. It is read from the buffer
                    // copy, between the current position and that position plus its length.
                    if (nalUnitType == 33 && j == 0) {
                        attemptRendererErrorRecovery.value value = attemptRendererErrorRecovery.ServiceStartNotAllowedException(buffer, bufferPosition, bufferPosition + nalUnitLength);
                        profileIdc = value.TypeReference$SpecializedBaseTypeReference;
                        chromaFormatIdc = value.getType;
                        bitDepthLuma = value.TargetApi;
                        bitDepthChroma = value.ServiceStartNotAllowedException;
                        frameRate = value.createSpecializedTypeReference;
                        pixelWidthHeightRatio = value.equals;
                        codecs = CodecSpecificDataUtil.buildHevcCodecString(value.hashCode, value.getRawType, value.TypeReference, value.getArrayClass, value.containsTypeVariable, value.getComponentType);
                    }
                    bufferPosition += nalUnitLength;
                    // The buffer position and the input position advance in step, so the next unit
                    // lands right after this one.
                    data.skipBytes(nalUnitLength);
                }
            }
            // With no NAL units the buffer is empty, so an empty list is returned instead of a
            // zero-length array.
            List<byte[]> initializationData = (csdLength == 0) ? Collections.emptyList() : Collections.singletonList(buffer);
            return new setShuffleModeEnabledInternal(initializationData, lengthSizeMinusOne + 1, profileIdc, chromaFormatIdc, bitDepthLuma, bitDepthChroma, frameRate, pixelWidthHeightRatio, codecs);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw ParserException.createForMalformedContainer("Error parsing HEVC config", e);
        }
    }

    /**
     * Field mapping: getArrayClass holds the NAL length size, getComponentType the profile,
     * SuppressLint the chroma format, ForegroundServiceStartNotAllowedException and TargetApi the
     * luma and chroma bit depths, ServiceStartNotAllowedException the frame rate and value the
     * codec string.
     */
    private setShuffleModeEnabledInternal(List<byte[]> initializationData, int nalLengthSize, int profileIdc, int chromaFormatIdc, int bitDepthLuma, int bitDepthChroma, int frameRate, float pixelWidthHeightRatio, String codecs) {
        this.containsTypeVariable = initializationData;
        this.getArrayClass = nalLengthSize;
        this.getComponentType = profileIdc;
        this.SuppressLint = chromaFormatIdc;
        this.ForegroundServiceStartNotAllowedException = bitDepthLuma;
        this.TargetApi = bitDepthChroma;
        this.ServiceStartNotAllowedException = frameRate;
        this.createSpecializedTypeReference = pixelWidthHeightRatio;
        this.value = codecs;
    }
}
