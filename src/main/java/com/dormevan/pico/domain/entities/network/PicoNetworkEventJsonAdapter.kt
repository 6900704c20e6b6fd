/*
 * Converts PicoNetworkEvent to and from a JSON object with Moshi, mapping JSON keys such as
 * request_timestamp onto the Kotlin properties. fromJson walks the object key by key and matches
 * each name by its index in the options table. It hands each value to a per-type adapter that the
 * Moshi instance supplies once, at construction. Required fields are checked for presence only
 * after the whole object has been read. toJson writes the same seven keys in a fixed order through
 * those same adapters.
 */
package com.dormevan.pico.domain.entities.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class PicoNetworkEventJsonAdapter(moshi: Moshi) : JsonAdapter<PicoNetworkEvent>() {

    /**
     * The position of each name here is the branch number in fromJson's when, so adding or
     * reordering names means renumbering those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "timestamp",
        "request_timestamp",
        "app",
        "user",
        "type",
        "data"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "id"
    )

    /**
     * One primitive double adapter serves both timestamp and request_timestamp.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType,
        emptySet(), "timestamp"
    )

    private val userAdapter: JsonAdapter<PicoNetworkUser> = moshi.adapter(
        PicoNetworkUser::class.java,
        emptySet(), "user"
    )

    /**
     * data has no declared shape, so it is read and written through Moshi's adapter for Any.
     */
    private val anyAdapter: JsonAdapter<Any> =
        moshi.adapter(Any::class.java, emptySet(), "data")

    /**
     * Every local starts as null so that a key never seen can be told apart from one that was
     * read.
     */
    override fun fromJson(reader: JsonReader): PicoNetworkEvent {
        var id: String? = null
        var timestamp: Double? = null
        var requestTimestamp: Double? = null
        var app: String? = null
        var user: PicoNetworkUser? = null
        var type: String? = null
        var data: Any? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null in a required field fails at once; a repeated key simply
                // overwrites the earlier value.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader
                )
                1 -> timestamp = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "timestamp", "timestamp", reader
                )
                2 -> requestTimestamp = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "requestTimestamp", "request_timestamp", reader
                )
                3 -> app = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "app", "app", reader
                )
                4 -> user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "user", "user", reader
                )
                5 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type", "type", reader
                )
                // data is the only field allowed to be null, so a JSON null here is kept rather
                // than rejected.
                6 -> data = anyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed so that hasNext and selectName
                    // see the next key; for example, an extra "version": 3 entry is dropped this
                    // way.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are caught only here, in argument order, so {"id":"a"} fails on timestamp
        // first. An absent data key leaves data null.
        return PicoNetworkEvent(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            timestamp = timestamp
                ?: throw Util.missingProperty("timestamp", "timestamp", reader),
            requestTimestamp = requestTimestamp
                ?: throw Util.missingProperty("requestTimestamp", "request_timestamp", reader),
            app = app ?: throw Util.missingProperty("app", "app", reader),
            user = user ?: throw Util.missingProperty("user", "user", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            data = data
        )
    }

    /**
     * Writing a null event is refused outright; callers needing nulls must use the nullSafe
     * wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: PicoNetworkEvent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("timestamp")
        doubleAdapter.toJson(writer, value_.timestamp)
        writer.name("request_timestamp")
        doubleAdapter.toJson(writer, value_.requestTimestamp)
        writer.name("app")
        stringAdapter.toJson(writer, value_.app)
        writer.name("user")
        userAdapter.toJson(writer, value_.user)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("data")
        anyAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PicoNetworkEvent)"
}
