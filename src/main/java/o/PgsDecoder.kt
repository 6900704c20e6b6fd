/*
 * Decodes PGS bitmap subtitle samples into image cues. decode first inflates the sample if it is
 * zlib-compressed. It then walks segments, each made of a type byte and a two-byte length.
 * Palette, object and presentation segments build up a shared PgsState, and an end-display segment
 * turns that state into at most one bitmap Cue and clears it. The buffers, state and inflater are
 * fields reused across decode calls, and the cues are returned as an unmodifiable list inside a
 * PgsSubtitle.
 */
package o

import android.graphics.Bitmap
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.common.util.Util
import androidx.media3.extractor.text.SubtitleDecoderException
import java.util.Arrays
import java.util.Collections
import java.util.zip.Inflater
import kotlin.math.min

class PgsDecoder : SimpleSubtitleDecoder("PgsDecoder") {

    /**
     * Each sample is loaded here, and decodePgsState may re-point it at the inflated bytes.
     */
    private val inputBuffer = ParsableByteArray()
    /**
     * Receives the inflated bytes, and inputBuffer then reads straight from this array, so it must
     * not be reused before parsing ends.
     */
    private val outputBuffer = ParsableByteArray()
    private val pgsState = PgsState()
    /**
     * Created lazily on the first compressed sample, then kept for later ones.
     */
    private var inflater: Inflater? = null

    @Throws(SubtitleDecoderException::class)
    override fun decode(data: ByteArray, size: Int, reset: Boolean): Subtitle {
        inputBuffer.reset(data, size)
        decodePgsState(inputBuffer)
        // Clears any leftover segment state so a display set cut short in a previous sample cannot
        // produce a cue here.
        pgsState.reset()

        val cues = ArrayList<Cue>()
        // Three bytes is the minimum segment header: one type byte plus a two-byte length. Fewer
        // bytes means no further segment can be read.
        while (inputBuffer.bytesLeft() >= 3) {
            run {
                // This is the end of the readable data, not a cue boundary. For example, with a
                // limit of 100, a header ending at 90 and a length of 20, the segment would end at
                // 110, so position jumps to 100 and the loop stops.
                val nextCueStartPosition: Int = inputBuffer.limit()
                val type: Int = inputBuffer.readUnsignedByte()
                val segmentLength: Int = inputBuffer.readUnsignedShort()
                val nextSegmentStartPosition: Int = inputBuffer.position + segmentLength
                if (nextSegmentStartPosition > nextCueStartPosition) {
                    inputBuffer.position = nextCueStartPosition
                    // Yields null from run, so nothing is added to cues.
                    return@run null
                }
                val cuePart = when {
                    type == Segment.TYPE_PALETTE_DEFINITION -> {
                        // Two header bytes plus five bytes per entry, so a length of 12 gives 12 /
                        // 5 = 2 entries. Any other length leaves the palette untouched and
                        // paletteDefined unchanged.
                        if (segmentLength % 5 == 2) {
                            // Skip palette_id (1 byte), version (1 byte).
                            inputBuffer.skipBytes(2)
                            // Indices missing from this segment become 0, which is fully
                            // transparent.
                            Arrays.fill(pgsState.palette, 0)
                            val colorCount: Int = segmentLength / 5
                            for (i in 0 until colorCount) {
                                val index: Int = inputBuffer.readUnsignedByte()
                                val y: Int = inputBuffer.readUnsignedByte()
                                val cr: Int = inputBuffer.readUnsignedByte()
                                val cb: Int = inputBuffer.readUnsignedByte()
                                val a: Int = inputBuffer.readUnsignedByte()
                                // Converts YCrCb to RGB with the standard full-range coefficients.
                                // For example, y=128, cr=128, cb=128 gives grey 128,128,128. The
                                // results can fall outside 0..255 (y=255, cr=255 gives r=433),
                                // hence the clamping below.
                                val r = (y + 1.402 * (cr - 128)).toInt()
                                val g = (y - 0.34414 * (cb - 128) - 0.71414 * (cr - 128)).toInt()
                                val b = (y + 1.772 * (cb - 128)).toInt()
                                // Packs the result as ARGB with alpha in the top byte. The index
                                // is an unsigned byte, so it always fits the 256-entry palette.
                                pgsState.palette[index] = (a shl 24) or
                                        (Util.constrainValue(r, 0, 255) shl 16) or
                                        (Util.constrainValue(g, 0, 255) shl 8) or
                                        Util.constrainValue(b, 0, 255)
                            }
                            pgsState.paletteDefined = true
                        }
                        null
                    }

                    type == Segment.TYPE_INDEFINITE_OBJECT_DEFINITION -> {
                        // Four bytes cover object_id (2), version (1) and the sequence flag (1).
                        if (segmentLength >= 4) {
                            run objectDefinition@{
                                // Skip object_id (2 bytes), object_version_number (1 byte)
                                inputBuffer.skipBytes(3)
                                val lastInSequenceFlag: Int = inputBuffer.readUnsignedByte()
                                // Bit 0x80 marks the first fragment of an object. Only that
                                // fragment carries the total length and the dimensions; later
                                // fragments append RLE bytes only.
                                val firstInSequence: Boolean = lastInSequenceFlag and 0x80 != 0
                                var bytesRemaining: Int = segmentLength - 4
                                if (firstInSequence) {
                                    // The first fragment needs 7 more bytes: a 3-byte length, a
                                    // 2-byte width and a 2-byte height.
                                    if (bytesRemaining < 7) {
                                        return@objectDefinition
                                    }
                                    val totalLength: Int = inputBuffer.readUnsignedInt24()
                                    // The total length counts the 4 width and height bytes, so a
                                    // total of 1004 leaves 1000 RLE bytes.
                                    if (totalLength < 4) {
                                        return@objectDefinition
                                    }
                                    pgsState.objectWidth = inputBuffer.readUnsignedShort()
                                    pgsState.objectHeight = inputBuffer.readUnsignedShort()
                                    // Sets the expected RLE size as the limit and rewinds to 0.
                                    // From here, position counts the bytes received.
                                    pgsState.rleData.reset(totalLength - 4)
                                    bytesRemaining -= 7
                                }
                                // Copies no more than the space left, so extra bytes are dropped.
                                // For example, limit 1000, position 600 and 500 bytes in the
                                // segment reads 400.
                                val rleBytesToRead =
                                    min(bytesRemaining, pgsState.rleData.limit() - pgsState.rleData.position)
                                if (rleBytesToRead > 0) {
                                    inputBuffer.readBytes(
                                        pgsState.rleData.data,
                                        pgsState.rleData.position,
                                        rleBytesToRead
                                    )
                                    // readBytes into the raw array does not move rleData, so
                                    // position is advanced by hand. The end-display check relies
                                    // on this count.
                                    pgsState.rleData.position = pgsState.rleData.position + rleBytesToRead
                                }
                            }
                        }
                        null
                    }

                    type == Segment.TYPE_PRESENTATION_SEGMENT -> {
                        // Nineteen bytes covers width (2), height (2), 11 skipped bytes and x, y
                        // (2 each).
                        if (segmentLength >= 19) {
                            pgsState.videoWidth = inputBuffer.readUnsignedShort()
                            pgsState.videoHeight = inputBuffer.readUnsignedShort()
                            inputBuffer.skipBytes(11)
                            pgsState.x = inputBuffer.readUnsignedShort()
                            pgsState.y = inputBuffer.readUnsignedShort()
                        }
                        null
                    }

                    type == Segment.TYPE_END_DISPLAY_SEGMENT -> {
                        // A cue is built only once the video size, object size, a complete RLE
                        // object and a palette are all known. This also keeps the fraction
                        // divisions below away from zero.
                        val cue =
                            if (pgsState.videoWidth == 0 || pgsState.videoHeight == 0) {
                                null
                            } else if (pgsState.objectWidth == 0 ||
                                pgsState.objectHeight == 0
                            ) {
                                null
                            } else if (pgsState.rleData.limit() == 0 ||
                                pgsState.rleData.position != pgsState.rleData.limit() ||
                                !pgsState.paletteDefined
                            ) {
                                null
                            } else {
                                // Build the bitmap.
                                pgsState.rleData.position = 0
                                // One ARGB int per pixel; for example, 100 by 20 gives 2000.
                                val colorsLength: Int =
                                    pgsState.objectWidth * pgsState.objectHeight
                                val colors = IntArray(colorsLength)
                                var colorsIndex = 0
                                // Loops until every pixel slot is reached. A run that overshoots
                                // also ends the loop, because colorsIndex passes colorsLength.
                                while (colorsIndex < colorsLength) {
                                    val colorIndex: Int = pgsState.rleData.readUnsignedByte()
                                    if (colorIndex != 0) {
                                        // This is not the code of a special RLE code.
                                        // This unit represents one pixel of the specified palette index.
                                        colors[colorsIndex++] = pgsState.palette[colorIndex]
                                    } else {
                                        val switchBits: Int = pgsState.rleData.readUnsignedByte()
                                        // After a zero byte, this flag byte decides the run. A
                                        // zero flag writes no pixels. Bit 6 picks a 6-bit or
                                        // 14-bit length, and bit 7 says whether a palette index
                                        // follows. For example, 0x45 followed by 0x10 gives (5 shl
                                        // 8) or 16 = 1296 transparent pixels.
                                        if (switchBits != 0) {
                                            // The special RLE 00 code. The unit represents a run of pixels
                                            // whose length and color are specified.
                                            val runLength: Int =
                                                if (switchBits.shr(6) and 1 == 0) {
                                                    switchBits and 63
                                                } else {
                                                    // 64 to 16383 pixels
                                                    (switchBits and 0x3F).shl(8) or
                                                            pgsState.rleData.readUnsignedByte()
                                                }
                                            val color =
                                                if (switchBits.shr(7) and 1 == 0) {
                                                    // With bit 7 clear, the run is transparent and no
                                                    // index byte is read.
                                                    0
                                                } else {
                                                    pgsState.palette[pgsState.rleData.readUnsignedByte()]
                                                }
                                            // The end of the fill is clamped to colorsLength, so
                                            // an overlong run cannot write past the array.
                                            Arrays.fill(
                                                colors,
                                                colorsIndex,
                                                min(runLength + colorsIndex, colorsLength),
                                                color
                                            )
                                            colorsIndex += runLength
                                        }
                                    }
                                }
                                val bitmap =
                                    Bitmap.createBitmap(
                                        colors,
                                        pgsState.objectWidth,
                                        pgsState.objectHeight,
                                        Bitmap.Config.ARGB_8888
                                    )
                                val builder = Cue.Builder()
                                builder.bitmap = bitmap
                                // Position, line, size and bitmapHeight are fractions of the video
                                // frame; for example, x=480 in a 1920-wide frame gives 0.25.
                                // Anchors of 0 are start anchors and lineType 0 is a fraction, so
                                // the bitmap's top-left corner sits at (x, y).
                                builder.position = pgsState.x.toFloat() / pgsState.videoWidth
                                builder.positionAnchor = 0
                                builder.line = pgsState.y.toFloat() / pgsState.videoHeight
                                builder.lineType = 0
                                builder.lineAnchor = 0
                                builder.size = pgsState.objectWidth.toFloat() / pgsState.videoWidth
                                builder.bitmapHeight = pgsState.objectHeight.toFloat() / pgsState.videoHeight
                                builder.build()
                            }
                        // Cleared after every end-display segment, even when no cue was built, so
                        // the next display set starts empty.
                        pgsState.reset()
                        cue
                    }

                    else -> null
                }
                // Cue decoding may result in the position being in an arbitrary state (i.e. before the
                // start of the cue part or after the end). Explicitly set the state.
                inputBuffer.position = nextSegmentStartPosition
                cuePart
            }?.let(cues::add)
        }
        // Cues keep segment order; a sample with no complete display set yields an empty list.
        return PgsSubtitle(Collections.unmodifiableList(cues))
    }

    @Suppress("NestedBlockDepth")
    private fun decodePgsState(buffer: ParsableByteArray) {
        // peek does not advance, so the marker byte stays in place as part of the stream handed to
        // inflate.
        if (buffer.bytesLeft() <= 0 || buffer.peekUnsignedByte() != Segment.COMPRESSION_TYPE_ZLIB) {
            return
        }
        if (inflater == null) {
            inflater = Inflater()
        }
        // On success, inputBuffer is re-pointed at the inflated bytes. On failure, the original
        // bytes are parsed unchanged.
        if (Util.inflate(buffer, outputBuffer, inflater)) {
            buffer.reset(outputBuffer.data, outputBuffer.limit())
        }
    }

    /** Segment types and the zlib marker byte. */
    private object Segment {
        const val TYPE_PALETTE_DEFINITION = 20
        const val TYPE_INDEFINITE_OBJECT_DEFINITION = 21
        const val TYPE_PRESENTATION_SEGMENT = 22
        const val TYPE_END_DISPLAY_SEGMENT = 128
        const val COMPRESSION_TYPE_ZLIB = 120
    }

    /** Class to parse and hold the state of multiple related PGS data segments. */
    private class PgsState {
        /**
         * Collects one object's RLE bytes across fragments. The limit is the expected size and the
         * position is the number of bytes received.
         */
        val rleData: ParsableByteArray = ParsableByteArray()
        /**
         * Holds 256 ARGB colours indexed by an unsigned byte from the RLE data.
         */
        val palette = IntArray(256)

        /**
         * Set by a presentation segment; 0 means none has been seen since the last reset.
         */
        var videoWidth = 0
        var videoHeight = 0

        /**
         * The object's top-left corner in video pixels.
         */
        var x = 0
        var y = 0

        var objectWidth = 0
        var objectHeight = 0

        /**
         * Becomes true only after a palette segment of valid length.
         */
        var paletteDefined: Boolean = false

        /**
         * Leaves the palette array contents alone, because each palette segment clears it before
         * filling it.
         */
        fun reset() {
            videoWidth = 0
            videoHeight = 0
            x = 0
            y = 0
            objectWidth = 0
            objectHeight = 0
            // A limit of 0 makes end-display reject the object until a new first fragment arrives.
            rleData.reset(0)
            paletteDefined = false
        }
    }
}
