/*
 * Reads and writes ErrorResponse as JSON, including httpCode, which lies outside the constructor.
 * fromJson gathers the three constructor values and builds the object directly or through a cached
 * reflective defaults constructor, depending on whether error arrived. Only after that does it
 * assign httpCode. toJson emits httpCode under the same key that fromJson reads back. Unknown keys
 * are skipped, a null error value fails, and null message, error_code or httpCode are accepted.
 */
package com.dormevan.oracle.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "ClassName", "SpellCheckingInspection")
class ErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorResponse>() {
    /**
     * The order gives selectName's indices 0 to 3; index 3, httpCode, is not a constructor
     * parameter and is set after construction.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("error", "message", "error_code", "httpCode")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(), "error"
    )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "errorCode"
    )

    /**
     * Found lazily on the first reflective build and then reused by later calls.
     */
    @Volatile
    private var constructorRef: Constructor<ErrorResponse>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ErrorResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ErrorResponse {
        // Starts as false rather than null, so the reflective branch passes a non-null value for
        // the primitive parameter when the key is missing; the mask still makes the constructor
        // use the default.
        var error: Boolean? = false
        var message: String? = null
        var errorCode: Int? = null
        var httpCode: Int? = null
        // Tells an absent httpCode key apart from one present with a null value, so only a key
        // actually read overwrites the property.
        var hasField = false
        // Only bit 0 is used, for error, the sole parameter with a default; message and errorCode
        // have none and need no bits.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for error throws here instead of falling back to the default.
                    error = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "error", "error",
                            reader
                        )
                    mask = mask and 1.inv()
                }
                1 -> message = stringAdapter.fromJson(reader)
                2 -> errorCode = integerAdapter.fromJson(reader)
                3 -> {
                    httpCode = integerAdapter.fromJson(reader)
                    hasField = true
                }
            }
        }
        reader.endObject()
        // -2 means bit 0 was cleared, that is, error was read. For example, {"message":"x"} leaves
        // mask at -1 and takes the reflective path, where error gets its default false.
        val result = when (mask) {
            -2 -> {
                // All parameters with defaults are set, invoke the constructor directly
                ErrorResponse(
                    error = error!!,
                    message = message,
                    errorCode = errorCode
                )
            }
            else -> {
                // Reflectively invoke the synthetic defaults constructor
                @Suppress("UNCHECKED_CAST")
                val localConstructor: Constructor<ErrorResponse> =
                    constructorRef ?: ErrorResponse::class.java.getDeclaredConstructor(
                        Boolean::class.javaPrimitiveType,
                        String::class.java,
                        Int::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { constructorRef = it }
                // The arguments follow the looked-up signature: the three values, the int mask,
                // and null for the marker parameter.
                localConstructor.newInstance(error, message, errorCode, mask, null)
            }
        }
        // Assigned after construction because httpCode is a mutable property, not a constructor
        // parameter.
        if (hasField) {
            result.httpCode = httpCode
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: ErrorResponse?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("error")
        booleanAdapter.toJson(writer, value.error)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("error_code")
        integerAdapter.toJson(writer, value.errorCode)
        writer.name("httpCode")
        integerAdapter.toJson(writer, value.httpCode)
        writer.endObject()
    }
}
