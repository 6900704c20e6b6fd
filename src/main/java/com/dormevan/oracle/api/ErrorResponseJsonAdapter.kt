/*
 * Reads and writes ErrorResponse with Moshi, matching keys by their index in one options table and
 * handing each value to an adapter built once from the Moshi instance. fromJson records in a
 * bitmask whether the defaulted error parameter was supplied, then either calls the constructor
 * directly or reflects into the Kotlin defaults constructor, and assigns httpCode afterwards only
 * if its key appeared. toJson writes the same four keys in a fixed order.
 */
package com.dormevan.oracle.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATED_CALLABLE_ADDITION")
public class ErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorResponse>() {
    /**
     * Order matters: selectName returns the position in this list, so 0 is error and 3 is
     * httpCode, which the when branches rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("error", "message",
        "error_code", "httpCode")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "error")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "message")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "errorCode")

    @Volatile
    private var constructorRef: Constructor<ErrorResponse>? = null

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): ErrorResponse {
        var error: Boolean? = false
        var message: String? = null
        var errorCode: Int? = null
        var httpCode: Int? = null

        // One bit per defaulted constructor parameter; all bits start set, and reading error
        // clears bit 0, turning -1 into -2.
        var mask0 = -1
        // Records whether an httpCode key was seen at all, even with a null value.
        var mask1 = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for error fails immediately instead of falling back to the false
                    // default.
                    error = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error",
                            "error", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    message = stringAdapter.fromJson(reader)
                }
                2 -> {
                    errorCode = nullableIntAdapter.fromJson(reader)
                }
                3 -> {
                    httpCode = nullableIntAdapter.fromJson(reader)
                    mask1 = 1
                }
                -1 -> {
                    // Keys absent from options are skipped together with their values, so extra
                    // fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means error was present and no default is needed; for {"error":true} this branch
        // builds the object directly.
        val localResult: ErrorResponse = if (mask0 == -2) {
            ErrorResponse(
                error = error!!,
                message = message,
                errorCode = errorCode
            )
        } else {
            // A missing error leaves mask0 at -1, so the defaults constructor (parameters, then
            // the int mask and a marker) gives error its false default; the constructor is cached,
            // and concurrent callers at worst repeat the lookup.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ErrorResponse> = this.constructorRef ?:
                ErrorResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                        String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(
                error,
                message,
                errorCode,
                /* mask */ mask0,
                /*default constructor marker*/ null
            )
        }
        // Only an explicit httpCode key writes the property, so {"httpCode":null} assigns null
        // while an absent key leaves the initial value.
        if (mask1 != 0) {
            localResult.httpCode = httpCode
        }
        return localResult
    }

    override fun toJson(writer: JsonWriter, value: ErrorResponse?) {
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values."
                }
        writer.beginObject()
        writer.name("error")
        booleanAdapter.toJson(writer, value.error)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("error_code")
        nullableIntAdapter.toJson(writer, value.errorCode)
        writer.name("httpCode")
        nullableIntAdapter.toJson(writer, value.httpCode)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ErrorResponse").append(')')
    }
}
