/*
 * Turns name/value pairs into an application/x-www-form-urlencoded request body. The Builder runs
 * each name and value through canonicalize and stores them in two parallel lists, which the body
 * copies into immutable lists. Both contentLength and writeTo go through writeOrCountBytes, so the
 * measured length matches the written bytes.
 */
package o

import java.io.EOFException
import java.io.IOException
import java.nio.charset.Charset
import o.HttpUrl.Companion.canonicalize
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

/** An HTTP request body that sends URL-encoded content to a server. */
class FormBody internal constructor(
  encodedNames: List<String>,
  encodedValues: List<String>
) : RequestBody() {
  private val encodedNames: List<String> = encodedNames.toImmutableList()
  private val encodedValues: List<String> = encodedValues.toImmutableList()

  override fun contentType(): MediaType = CONTENT_TYPE

  @Throws(EOFException::class)
  override fun contentLength(): Long = writeOrCountBytes(null, true)

  @Throws(IOException::class)
  override fun writeTo(sink: BufferedSink) {
    writeOrCountBytes(sink, false)
  }

  @Throws(EOFException::class)
  private fun writeOrCountBytes(sink: BufferedSink?, countBytes: Boolean): Long {
    var byteCount = 0L
    val buffer: Buffer
    if (countBytes) {
      buffer = Buffer()
    } else {
      // Writing mode needs a non-null sink and appends straight into its buffer, then returns 0.
      buffer = sink!!.buffer
    }

    // With no pairs the range 0..-1 is empty, so nothing is written and the count is 0.
    for (i in 0..encodedNames.size - 1) {
      if (i > 0) buffer.writeByte('&'.toInt())
      buffer.writeUtf8(encodedNames[i])
      buffer.writeByte('='.toInt())
      buffer.writeUtf8(encodedValues[i])
    }

    if (countBytes) {
      byteCount = buffer.size
      // The scratch buffer exists only for measuring, so it is emptied once its size is read.
      buffer.clear()
    }

    return byteCount
  }

  internal class Builder @JvmOverloads constructor(private val charset: Charset? = null) {
    @JvmField val names = mutableListOf<String>()
    @JvmField val values = mutableListOf<String>()

    fun addEncoded(name: String, value: String): Builder {
      // Unlike add, this passes alreadyEncoded = true to canonicalize.
      names += name.canonicalize(encodeSet = " \"':;<=>@[]^`{}|/\\?#&!\$(),~", alreadyEncoded = true,
          plusIsSpace = true, charset = charset)
      values += value.canonicalize(encodeSet = " \"':;<=>@[]^`{}|/\\?#&!\$(),~", alreadyEncoded = true,
          plusIsSpace = true, charset = charset)
      return this
    }

    fun add(name: String, value: String): Builder {
      names += name.canonicalize(encodeSet = " \"':;<=>@[]^`{}|/\\?#&!\$(),~", plusIsSpace = true,
          charset = charset)
      values += value.canonicalize(encodeSet = " \"':;<=>@[]^`{}|/\\?#&!\$(),~", plusIsSpace = true,
          charset = charset)
      return this
    }
  }

  companion object {
    private val CONTENT_TYPE: MediaType = "application/x-www-form-urlencoded".toMediaType()
  }
}
