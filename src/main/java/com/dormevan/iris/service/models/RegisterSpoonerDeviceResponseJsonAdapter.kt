/*
 * Converts RegisterSpoonerDeviceResponse to and from a JSON object. The status_code value is
 * handed to a StatusCode adapter taken from the Moshi instance at construction. Reading collects
 * the field into a nullable local and builds the object only after endObject, while writing always
 * emits the one field.
 */
package com.dormevan.iris.service.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import o.StatusCode

internal class RegisterSpoonerDeviceResponseJsonAdapter(moshi: Moshi): JsonAdapter<RegisterSpoonerDeviceResponse>() {

    /**
     * Index 0 in this list maps to the statusCode branch in fromJson.
     */
    private val options = JsonReader.Options.of("status_code")

    private val statusCodeAdapter = moshi.adapter<StatusCode>(StatusCode::class.java,
        emptySet(), "statusCode")

    override fun fromJson(pool: JsonReader): RegisterSpoonerDeviceResponse {
        pool.beginObject()

        var statusCode: StatusCode? = null


        // If status_code appears twice, the last value wins.
        loop@ while (pool.hasNext()) {
            when (pool.selectName(options)) {
                -1 -> {
                    pool.skipName()
                    pool.skipValue()
                }

                0 -> statusCode = statusCodeAdapter.fromJson(pool).let {
                    // An explicit JSON null for status_code fails here, while an absent key is
                    // reported later as missing.
                    it ?: throw Util.unexpectedNull("statusCode", "status_code", pool)
                }
            }
        }


        pool.endObject()
        return RegisterSpoonerDeviceResponse(
            statusCode = statusCode ?: throw Util.missingProperty("statusCode", "status_code", pool)
        )
    }

    override fun toJson(daemon: JsonWriter, adjust: RegisterSpoonerDeviceResponse?) {

        if (adjust == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        daemon.beginObject()

        daemon.name("status_code")
        statusCodeAdapter.toJson(daemon, adjust.statusCode)

        daemon.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RegisterSpoonerDeviceResponse)"
    }
}
