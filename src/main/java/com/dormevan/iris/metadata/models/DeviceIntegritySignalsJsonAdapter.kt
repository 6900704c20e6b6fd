/*
 * Converts DeviceIntegritySignals to and from JSON by extending a Moshi-style adapter base class.
 * Reading walks every entry of the current object and skips each one. It then returns a new empty
 * instance. Writing refuses null and puts nothing between its two writer calls, so no fields are
 * ever emitted.
 */
package com.dormevan.iris.metadata.models

import java.io.IOException
import o.JavetEnginePool
import o.getLastActiveZonedDatetime
import o.setPoolShutdownTimeoutSeconds
import o.stopDaemon

class DeviceIntegritySignalsJsonAdapter(
    moshi: getLastActiveZonedDatetime,
) : setPoolShutdownTimeoutSeconds<DeviceIntegritySignals>() {
    /**
     * Match table handed to reader.value for each entry; only the -1 result is handled below.
     */
    private val options: JavetEnginePool.ServiceStartNotAllowedException = JavetEnginePool.ServiceStartNotAllowedException.TargetApi()

    @Throws(IOException::class)
    override fun ForegroundServiceStartNotAllowedException(reader: JavetEnginePool): DeviceIntegritySignals {
        // This opening reader call pairs with the closing call after the loop, and the loop reads
        // only the entries between them.
        reader.ServiceStartNotAllowedException()
        while (reader.SuppressLint()) {
            // The class has no properties, so every name and value read is skipped.
            when (reader.value(options)) {
                -1 -> {
                    reader.`TypeReference$SpecializedBaseTypeReference`()
                    reader.`MediaParser$OutputConsumer`()
                }
            }
        }
        reader.TargetApi()

        // A new instance is made on each read because nothing from the JSON is kept.
        return DeviceIntegritySignals()
    }

    @Throws(IOException::class)
    override fun TargetApi(
        writer: stopDaemon,
        value: DeviceIntegritySignals?,
    ) {
        // Throws instead of writing a JSON null, so null values need the wrapped adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // No properties are written between this call and the next.
        writer.ServiceStartNotAllowedException()

        writer.ForegroundServiceStartNotAllowedException()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeviceIntegritySignals)"
}
