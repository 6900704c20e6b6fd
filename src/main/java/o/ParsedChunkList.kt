/*
 * Reads a run of little-endian type-and-size chunk headers from a byte buffer into an immutable
 * list of typed chunks, recursing for nested lists. Each chunk body is parsed with the buffer
 * limit narrowed to that chunk. Position and limit are then restored, so the next header is read
 * right after it.
 */
package o

import androidx.media3.common.util.ParsableByteArray
import com.google.common.collect.ImmutableList

class ParsedChunkList private constructor(type: Int, chunks: ImmutableList<Chunk>) : Chunk {

    override val type: Int = type

    @JvmField
    val chunks: ImmutableList<Chunk> = chunks

    /**
     * Returns the first chunk whose runtime class equals klass exactly; a subclass does not match,
     * and null comes back when nothing does.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Chunk> findChunk(klass: Class<T>): T? {
        for (chunk in chunks) {
            if (chunk.javaClass == klass) {
                return (chunk as T?)
            }
        }
        return null
    }

    companion object {
        @JvmStatic
        fun parse(type: Int, data: ParsableByteArray): ParsedChunkList {
            // Count passed to track chunks until a count chunk has been seen.
            var imperfect = -2
            val builder: ImmutableList.Builder<Chunk> = ImmutableList.Builder()
            val limit = data.limit()
            // More than 8 bytes must remain, so a trailing header with an empty body is not read.
            while (data.bytesLeft() > 8) {
                val type2: Int = data.readLittleEndianInt()
                val readLittleEndianInt: Int = data.readLittleEndianInt()
                // A negative size, or one past the remaining bytes, ends parsing and keeps the
                // chunks read so far.
                if (readLittleEndianInt < 0 || readLittleEndianInt > data.bytesLeft()) {
                    break
                }
                val position = data.position + readLittleEndianInt
                data.setLimit(position)
                val loading = when (type2) {
                    // Nested list: its own type comes first
                    1414744396 -> parse(data.readLittleEndianInt(), data)
                    else -> parseChunk(type2, imperfect, data)
                }
                if (loading != null) {
                    // Later chunks are parsed with the count of this chunk
                    if (loading.type == 1752331379) {
                        imperfect = (loading as CountChunk).count()
                    }
                    builder.add(loading)
                }
                data.setPosition(position)
                data.setLimit(limit)
            }
            return ParsedChunkList(type, builder.build())
        }

        private fun parseChunk(type: Int, count: Int, extractorInput: ParsableByteArray): Chunk? {
            var chunk: Chunk? = null
            // Types with no parser here yield null, and the caller skips them.
            if (type != 1718776947) {
                if (type != 1751742049) {
                    if (type == 1752331379) {
                        chunk = CountChunk.parse(extractorInput)
                    } else if (type == 1852994675) {
                        chunk = EndChunkParser.parse(extractorInput)
                    }
                } else {
                    chunk = ListChunkParser.parse(extractorInput)
                }
            } else {
                chunk = TrackChunkParser.parse(count, extractorInput)
            }
            return chunk
        }

    }

}
