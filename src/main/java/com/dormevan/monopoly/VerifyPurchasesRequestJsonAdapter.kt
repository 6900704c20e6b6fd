/*
 * Converts a purchase verification request to and from a JSON object with a single field that
 * holds a list of purchases; the list and its elements are handled by an adapter taken from the
 * Moshi registry. The field name and the labels used in error messages are built at runtime by
 * decodeStringInto, so both the options and the list adapter run that decoding once, when the
 * adapter is constructed. fromJson passes the reader to readPurchases, and toJson passes the
 * writer to writePurchases. Every call also updates counters in the companion object, and these
 * counters are shared by all instances.
 */
package com.dormevan.monopoly

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import o.CipherState
import com.squareup.moshi.Moshi as JsonAdapterRegistry
import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.JsonReader as JsonTokenReader
import com.squareup.moshi.JsonWriter as JsonTokenWriter
import com.squareup.moshi.Types as JsonTypes
import com.squareup.moshi.JsonAdapter as JsonValueAdapter
import app.ReflectionCache
import java.lang.reflect.Method

class VerifyPurchasesRequestJsonAdapter(moshi: JsonAdapterRegistry) :
    JsonValueAdapter<VerifyPurchasesRequest>() {

    /**
     * selectName matches against this set of one decoded name, so it returns 0 for that field and
     * -1 for any other key.
     */
    private val options: JsonTokenReader.Options = run {
        val names = arrayOfNulls<Any>(1)
        decodeStringInto(1 - (ViewConfiguration.getPressedStateDuration() shr 16), charArrayOf(), names)
        JsonTokenReader.Options.of((names[0] as String).intern())
    }

    /**
     * The list type is built as a parameterized MutableList of Purchase, with no qualifier
     * annotations. The decoded string passed as the third argument is the field name that Moshi
     * uses in its error messages.
     */
    private val listAdapter: JsonValueAdapter<List<VerifyPurchasesRequest.Purchase>> = run {
        val type = JsonTypes.newParameterizedType(
                MutableList::class.java, VerifyPurchasesRequest.Purchase::class.java)
        val annotations = emptySet<Annotation>()
        val jsonName = arrayOfNulls<Any>(1)
        decodeStringInto(1 - TextUtils.getCapsMode("", 0, 0), charArrayOf(), jsonName)
        moshi.adapter(type, annotations, (jsonName[0] as String).intern())
    }

    /**
     * Decoding itself happens entirely in readPurchases; this override adds only the counter
     * updates.
     */
    override fun fromJson(reader: JsonTokenReader): VerifyPurchasesRequest {
        evenCounter = (oddCounter + 7) % 128
        val request = readPurchases(reader)
        evenCounter = (oddCounter + 27) % 128
        return request
    }

    /**
     * Null handling is left to writePurchases, which throws on a null value rather than writing a
     * JSON null.
     */
    override fun toJson(writer: JsonTokenWriter, value: VerifyPurchasesRequest?) {
        evenCounter = (oddCounter + 27) % 128
        writePurchases(writer, value)
        val step = evenCounter + 21
        oddCounter = step % 128
        if (step % 2 == 0) {
            45 / 0
        }
    }

    /**
     * The text comes from a single decoded string, appended to a builder whose capacity starts at
     * 44.
     */
    override fun toString(): String {
        val text = buildString(44) {
            val decoded = arrayOfNulls<Any>(1)
            decodeStringInto(View.getDefaultSize(0, 0) + 1, charArrayOf(), decoded)
            append((decoded[0] as String).intern())
        }
        val step = oddCounter + 95
        evenCounter = step % 128
        if (step % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        return text
    }

    /**
     * Reads a single JSON object. The matched key is parsed with listAdapter; if the key appears
     * more than once, the last value wins. Any other key is skipped. An empty object, or one
     * without the key, reaches missingProperty. A JSON null for the list throws unexpectedNull
     * straight away.
     */
    private fun readPurchases(reader: JsonTokenReader): VerifyPurchasesRequest {
        val entryStep = evenCounter + 117
        oddCounter = entryStep % 128
        var purchases: List<VerifyPurchasesRequest.Purchase>? = null
        reader.beginObject()
        if (entryStep % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        while (reader.hasNext()) {
            val v1 = reader.selectName(options)

            if (v1 != -1) {
                val step = evenCounter + 29
                oddCounter = step % 128
                if (step % 2 == 0) {
                    (null as Array<Any>?)!!.size
                }
                if (v1 == 0) {
                    purchases = listAdapter.fromJson(reader)
                    // A null here means the JSON held an explicit null. It is rejected inside the
                    // loop, so the reader position in the error still points at that value.
                    if (purchases == null) {
                        val propertyName = arrayOfNulls<Any>(1)
                        decodeStringInto(1 - (ViewConfiguration.getTapTimeout() shr 16), charArrayOf(), propertyName)
                        val property = (propertyName[0] as String).intern()
                        val jsonName = arrayOfNulls<Any>(1)
                        decodeStringInto(1 - Color.green(0), charArrayOf(), jsonName)
                        throw JsonErrors.unexpectedNull(property, (jsonName[0] as String).intern(), reader)
                    }
                }
            } else {
                // Skipping only the name would leave the reader on the unread value, so the next
                // selectName call would fail.
                reader.skipName()
                reader.skipValue()
            }
        }
        // The object has to be closed before the result is built, so that the reader is positioned
        // after it for whoever parses next.
        reader.endObject()
        if (purchases != null) {
            val request = VerifyPurchasesRequest(purchases)
            val step = evenCounter + 81
            oddCounter = step % 128
            if (step % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
            return request
        }
        val propertyName = arrayOfNulls<Any>(1)
        decodeStringInto(1 - (ViewConfiguration.getLongPressTimeout() shr 16), charArrayOf(), propertyName)
        val property = (propertyName[0] as String).intern()
        val jsonName = arrayOfNulls<Any>(1)
        decodeStringInto(1 - TextUtils.indexOf("", ""), charArrayOf(), jsonName)
        throw JsonErrors.missingProperty(property, (jsonName[0] as String).intern(), reader)
    }

    /**
     * Writes an object containing one decoded name followed by the list serialized by listAdapter.
     * A null value throws an NPE whose message points to nullSafe().
     */
    private fun writePurchases(writer: JsonTokenWriter, value: VerifyPurchasesRequest?) {
        oddCounter = (evenCounter + 5) % 128
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        oddCounter = (evenCounter + 57) % 128
        writer.beginObject()
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val name = arrayOfNulls<Any>(1)
        decodeStringInto(zoomControlsTimeout.compareTo(0L), charArrayOf(), name)
        writer.name((name[0] as String).intern())
        // The list is passed as it is; listAdapter decides how its elements and any nulls inside
        // it are written.
        listAdapter.toJson(writer, value.purchases)
        writer.endObject()
        val step = oddCounter + 43
        evenCounter = step % 128
        if (step % 2 != 0) {
            70 / 0
        }
    }

    /**
     * The fields and helpers here are static, so every adapter instance reads and writes the same
     * counters and reflection cache entries.
     */
    companion object {
        @JvmField
        val CIPHER_BYTES = byteArrayOf()
        const val CIPHER_SEED = 114

        // Counters of the obfuscated control flow: the "even" ones only take even values and the
        // "odd" ones odd values, so the parity checks never reach their traps.
        private var decodeEvenCounter = 0
        private var decodeOddCounter = 1
        private var evenCounter = 0
        private var oddCounter = 1
        private val cipherKey = 1386312308161771761L

        /**
         * Decodes one string into destIndex[0]. The array returned by prepare holds four key
         * characters and then the payload. Each payload character at index i is XORed with key
         * character i % 4, and the result goes through a reflective transform together with its
         * output position (i - 4) and cipherKey. For example, index 4 pairs with key 0, index 5
         * with key 1, and index 8 wraps back to key 0.
         */
        private fun decodeStringInto(length: Int, destination: CharArray, destIndex: Array<Any?>) {
            val tempState = CipherState()
            val chars = CipherState.prepare(cipherKey xor 0x671a81b121bbaecL, destination, length)
            tempState.index = 4
            decodeEvenCounter = (decodeOddCounter + 11) % 128

            while (true) {
                if (tempState.index >= chars.size) {
                    // Only the decoded payload is kept. The four key characters are dropped, so an
                    // array of exactly four characters produces an empty string.
                    destIndex[0] = String(chars, 4, chars.size - 4)
                    return
                }

                // The offset is the position within the output string, and it is passed to the
                // transform as its second argument.
                tempState.offset = tempState.index - 4
                val writeIndex = tempState.index
                val mixed = (chars[tempState.index].code xor chars[tempState.index % 4].code).toLong()

                // The character transform is looked up by reflection and cached.
                val charValue = try {
                    val arguments = arrayOf<Any?>(mixed, tempState.offset.toLong(), cipherKey)
                    // The Method is looked up once and stored under a fixed integer key, so later
                    // characters skip the class loading and the name decoding.
                    var method = ReflectionCache.methods.get(1824009947)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 11,
                                Color.green(0).toChar(), Color.green(0) + 736) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeMethodName(zero.toInt(), minusOne.toInt(), (minusOne + 1).toByte().toInt(), methodName)
                        method = owner.getMethod(methodName[0] as String,
                                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1824009947, method)
                    }
                    (method as Method).invoke(null, *arguments) as Char
                } catch (e: Throwable) {
                    // Rethrowing the cause surfaces the exception thrown by the invoked method
                    // itself, instead of the reflection wrapper around it.
                    throw e.cause ?: e
                }
                chars[writeIndex] = charValue

                // Advances the state, also through a cached reflective call.
                try {
                    val arguments = arrayOf<Any?>(tempState, tempState)
                    var method = ReflectionCache.methods.get(1140231318)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                                13 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                (TextUtils.getOffsetAfter("", 0) + 24416).toChar(),
                                618 - TextUtils.indexOf("", '0')) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1140231318, method)
                    }
                    (method as Method).invoke(null, *arguments)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodeOddCounter = (decodeEvenCounter + 3) % 128
            }
        }

        /**
         * Builds a byte string of count * 3 + 1 bytes. The first byte is seed * 3 + 122, and each
         * following byte is the previous value minus the next entry of CIPHER_BYTES, read from
         * index start + 5 onward. For example, count 2 yields 7 bytes and reads six entries.
         */
        private fun decodeMethodName(seed: Int, start: Int, count: Int, output: Array<Any?>) {
            var index = start + 4
            val size = count * 3 + 1
            val source = CIPHER_BYTES
            var current = seed * 3 + 122
            val result = ByteArray(size)
            var position = -1
            val last = size - 1
            if (source == null) {
                current += -index
                position = -1
            }
            while (true) {
                index++
                position++
                result[position] = current.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one character, so the string has the
                    // same length as result.
                    output[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // The subtraction uses the signed value of each byte, and the running value is
                // truncated to a byte only when it is stored.
                current += -source[index]
            }
        }

    }

}
