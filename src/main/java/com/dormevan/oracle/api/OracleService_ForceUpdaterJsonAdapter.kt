/*
 * Converts the force-update payload to and from JSON with Moshi, mapping three snake_case keys to
 * the version string, the alert frequency and the action. Reading records in a bit mask which keys
 * were seen. When all three appear the primary constructor is used; otherwise the Kotlin defaults
 * constructor is looked up once, cached, and called with the mask so it fills in what is missing.
 * Writing always emits all three keys.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package com.dormevan.oracle.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import o.JsonUtil

class OracleService_ForceUpdaterJsonAdapter(moshi: Moshi) :
    JsonAdapter<OracleService.ForceUpdater>() {
    /**
     * The key order sets the selectName indices 0, 1 and 2 handled below and the mask bits 1, 2
     * and 4 cleared for them.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("suggested_build_version", "suggested_update_frequency", "action")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "suggestedVersion")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "suggestedUpdateAlertFrequency")

    private val actionAdapter: JsonAdapter<OracleService.ForceUpdater.Action> =
        moshi.adapter(OracleService.ForceUpdater.Action::class.java, emptySet(), "action")

    /**
     * Volatile, so a constructor found by one thread is seen by others; two threads may both look
     * it up, which only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<OracleService.ForceUpdater>? = null

    public override fun fromJson(reader: JsonReader): OracleService.ForceUpdater {
        reader.beginObject()
        var suggestedVersion: String? = null
        // 0.0 is only a placeholder passed through when the key is absent; the still-set mask bit
        // tells the defaults constructor to replace it.
        var suggestedUpdateAlertFrequency: Double? = 0.0
        var action: OracleService.ForceUpdater.Action? = null
        // All bits start set, and each key seen clears its own bit, so a set bit means use the
        // default for that parameter.
        var mask = 0xFFFFFFFF.toInt()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    suggestedVersion = stringAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull(
                            "suggestedVersion",
                            "suggested_build_version",
                            reader,
                        )
                    mask = mask and 1.inv()
                }
                1 -> {
                    suggestedUpdateAlertFrequency = doubleAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull(
                            "suggestedUpdateAlertFrequency",
                            "suggested_update_frequency",
                            reader,
                        )
                    mask = mask and 2.inv()
                }
                2 -> {
                    action = actionAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull(
                            "action",
                            "action",
                            reader,
                        )
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // -8 is all bits set except the low three, meaning every key was present. Missing only the
        // frequency clears bits 1 and 4 but not 2, leaving -6, which falls through to the defaults
        // constructor.
        if (mask == -8) {
            return OracleService.ForceUpdater(
                suggestedVersion = suggestedVersion as String,
                suggestedUpdateAlertFrequency = suggestedUpdateAlertFrequency!!,
                action = action as OracleService.ForceUpdater.Action,
            )
        }
        var localConstructor: Constructor<OracleService.ForceUpdater>? = this.constructorRef
        if (localConstructor == null) {
            // The defaults constructor takes the three values, the int mask and a trailing marker
            // parameter; null is passed for the marker.
            localConstructor = OracleService.ForceUpdater::class.java.getDeclaredConstructor(
                String::class.java,
                Double::class.javaPrimitiveType,
                OracleService.ForceUpdater.Action::class.java,
                Int::class.javaPrimitiveType,
                JsonUtil.DEFAULT_CONSTRUCTOR_MARKER,
            )!!
            this.constructorRef = localConstructor
        }
        return localConstructor.newInstance(suggestedVersion, suggestedUpdateAlertFrequency, action, mask, null)!!
    }

    public override fun toJson(writer: JsonWriter, value: OracleService.ForceUpdater?) {
        // Null values are refused here; wrapping the adapter with nullSafe() is the stated way to
        // allow them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("suggested_build_version")
        stringAdapter.toJson(writer, value.suggestedVersion)
        writer.name("suggested_update_frequency")
        doubleAdapter.toJson(writer, value.suggestedUpdateAlertFrequency)
        writer.name("action")
        actionAdapter.toJson(writer, value.action)
        writer.endObject()
    }

    public override fun toString(): String {
        return buildString(48) {
            append("GeneratedJsonAdapter(")
            append("OracleService.ForceUpdater")
            append(')')
        }
    }
}
