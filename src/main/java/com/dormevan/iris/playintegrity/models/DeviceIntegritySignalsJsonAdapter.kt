/*
 * Reads and writes DeviceIntegritySignals as a JSON object with no known fields. Reading consumes
 * and discards every name and value, and writing emits an empty object.
 */
package com.dormevan.iris.playintegrity.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class DeviceIntegritySignalsJsonAdapter(moshi: Moshi): JsonAdapter<DeviceIntegritySignals>() {

    /**
     * No names are registered here, so selectName returns -1 for every key.
     */
    private val options = JsonReader.Options.of()

    override fun fromJson(pool: JsonReader): DeviceIntegritySignals {
        pool.beginObject()



        loop@ while (pool.hasNext()) {
            when (pool.selectName(options)) {
                -1 -> {
                    pool.skipName()
                    pool.skipValue()
                }
            }
        }


        pool.endObject()
        return DeviceIntegritySignals()
    }

    override fun toJson(daemon: JsonWriter, adjust: DeviceIntegritySignals?) {

        // Null is rejected, so callers that need null output must wrap this adapter with
        // nullSafe().
        if (adjust == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        daemon.beginObject()


        daemon.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DeviceIntegritySignals)"
    }
}
