/*
 * Exposes one protobuf message as a single-use InputStream. The message is kept as is until it is
 * first used. writeTo serializes it directly to the output. The read methods either encode it
 * straight into the caller's buffer or turn it into an in-memory byte stream to read from. Once
 * the message has been used it is set to null, so later calls see only the byte stream or the end
 * of data.
 */
package o

import com.google.protobuf.CodedOutputStream
import com.google.protobuf.MessageLite
import com.google.protobuf.Parser
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.io.OutputStream

internal class ProtoInputStream(
    internal var message: MessageLite?,
    internal val parser: Parser<*>
) : InputStream(), StreamWritable, KnownLength {
    /**
     * Set only after a read that could not hold the whole message, then drained by reads or by
     * writeTo.
     */
    private var byteStream: ByteArrayInputStream? = null

    override fun writeTo(stream: OutputStream): Int {
        val written: Int
        val currentMessage = message
        if (currentMessage != null) {
            // The size is taken here because it is the returned count and the message is dropped
            // right after writing.
            written = currentMessage.serializedSize
            currentMessage.writeTo(stream)
            message = null
        } else {
            val possibleStream = byteStream
            if (possibleStream != null) {
                written = Streams.copyTo(possibleStream, stream).toInt()
                byteStream = null
            } else {
                written = 0
            }
        }

        return written
    }

    override fun read(): Int {
        if (message != null) {
            // A single-byte read cannot encode in place, so the whole message is serialized into a
            // buffer first.
            byteStream = ByteArrayInputStream(message!!.toByteArray())
            message = null
        }

        byteStream?.let { return it.read() }

        return -1
    }

    override fun read(b: ByteArray, off: Int, len: Int): Int {
        message?.let { msg ->
            val serializedSize: Int = msg.serializedSize
            if (serializedSize == 0) {
                message = null
                byteStream = null
                return -1
            }

            // This path runs when the whole message fits. It is encoded directly into b at off,
            // and checkNoSpaceLeft confirms exactly serializedSize bytes were written. For
            // example, a 40-byte message with len 64 returns 40.
            if (len >= serializedSize) {
                val output = CodedOutputStream.newInstance(b, off, serializedSize)
                msg.writeTo(output)
                output.flush()
                output.checkNoSpaceLeft()
                message = null
                byteStream = null
                return serializedSize
            }

            byteStream = ByteArrayInputStream(msg.toByteArray())
            message = null
        }

        byteStream?.let { return it.read(b, off, len) }

        return -1
    }

    /**
     * Returns the full serialized size while the message is pending, otherwise what the buffer has
     * left.
     */
    override fun available(): Int {
        message?.let {
            return it.serializedSize
        } ?: byteStream?.let {
            return it.available()
        } ?: return 0
    }
}
