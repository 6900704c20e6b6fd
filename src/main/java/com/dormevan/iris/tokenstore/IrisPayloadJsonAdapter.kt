/*
 * Converts IrisPayload to and from a JSON object with the keys exp and is_spooner. fromJson loops
 * over the object's names and skips unknown ones. It stores each known value in a nullable local
 * and builds the payload only after endObject, so key order does not matter. toJson writes both
 * keys in a fixed order.
 */
package com.dormevan.iris.tokenstore

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class IrisPayloadJsonAdapter(moshi: Moshi): JsonAdapter<IrisPayload>() {

    /**
     * Positions here must match the when branches: 0 is exp and 1 is is_spooner.
     */
    private val options = JsonReader.Options.of("exp", "is_spooner")

    private val expiryEpochAdapter = moshi.adapter<Long>(Long::class.java,
        emptySet(), "expiryEpoch")

    private val isSpoonerAdapter = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "isSpooner")

    override fun fromJson(pool: JsonReader): IrisPayload {
        pool.beginObject()

        // Nullable locals tell a key that was never seen from one that was read, and a repeated
        // key overwrites the earlier value.
        var expiryEpoch: Long? = null
        var isSpooner: Boolean? = null


        loop@ while (pool.hasNext()) {
            when (pool.selectName(options)) {
                -1 -> {
                    pool.skipName()
                    pool.skipValue()
                }

                0 -> {
                    // An explicit null such as {"exp": null} throws unexpectedNull rather than
                    // falling back to a default.
                    expiryEpoch = expiryEpochAdapter.fromJson(pool) ?: throw Util.unexpectedNull(
                        "expiryEpoch", "exp", pool
                    )
                }

                1 -> {
                    isSpooner = isSpoonerAdapter.fromJson(pool) ?: throw Util.unexpectedNull(
                        "isSpooner", "is_spooner", pool
                    )
                }
            }
        }


        pool.endObject()
        // For input {"exp": 5}, the missing is_spooner makes this throw missingProperty.
        return IrisPayload(
            expiryEpoch = expiryEpoch ?: throw Util.missingProperty("expiryEpoch", "exp", pool),
            isSpooner = isSpooner ?: throw Util.missingProperty("isSpooner", "is_spooner", pool)
        )
    }

    override fun toJson(daemon: JsonWriter, adjust: IrisPayload?) {

        if (adjust == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        daemon.beginObject()

        daemon.name("exp")
        expiryEpochAdapter.toJson(daemon, adjust.expiryEpoch)

        daemon.name("is_spooner")
        isSpoonerAdapter.toJson(daemon, adjust.isSpooner)

        daemon.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(IrisPayload)"
    }
}
