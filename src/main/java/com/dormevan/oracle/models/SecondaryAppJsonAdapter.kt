/*
 * Converts SecondaryApp to and from a JSON object with the keys bsp_id and plan_id. fromJson
 * records in a bitmask which keys appeared. If both are present it calls the constructor directly;
 * otherwise it reflectively calls Kotlin's default-argument constructor, cached after the first
 * lookup. toJson writes both keys in order.
 */
package com.dormevan.oracle.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SecondaryAppJsonAdapter(moshi: Moshi): JsonAdapter<SecondaryApp>() {

    private val options: JsonReader.Options = JsonReader.Options.of("bsp_id", "plan_id")
    private val bspIdAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, setOf(), "bspId")
    private val planIdAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, setOf(), "planId")

    @Volatile
    private var constructorRef: Constructor<SecondaryApp>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("SecondaryApp").append(')')
    }

    override fun fromJson(reader: JsonReader): SecondaryApp {
        reader.beginObject()
        var bspId: String? = null
        var planId: String? = null
        // Bit 1 stands for bsp_id and bit 2 for plan_id; both start set and are cleared when their
        // key is read.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    bspId = bspIdAdapter.fromJson(reader)
                    // Only bsp_id rejects an explicit null; a missing bsp_id instead falls through
                    // to its default of an empty string.
                    if (bspId == null) {
                        throw Util.unexpectedNull("bspId", "bsp_id", reader)
                    }
                    mask0 = mask0 and 0x0000_0001.inv()
                }
                1 -> {
                    // A JSON null is accepted here and still clears the bit, so planId ends up
                    // null whether the key is missing or null.
                    planId = planIdAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0002.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both bits were cleared. Example: {"bsp_id":"a"} leaves mask0 at
        // 0xfffffffe, so the reflective path runs with planId null and bit 2 still set.
        if (mask0 == 0xffff_fffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return SecondaryApp(
                bspId = bspId as String,
                planId = planId
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SecondaryApp> = this.constructorRef ?:
                SecondaryApp::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The arguments follow the defaults constructor's signature: the two values, then the
            // mask, then null in the marker slot.
            return localConstructor.newInstance(
                bspId,
                planId,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, app: SecondaryApp?) {
        if (app == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bsp_id")
        bspIdAdapter.toJson(writer, app.bspId)
        writer.name("plan_id")
        planIdAdapter.toJson(writer, app.planId)
        writer.endObject()
    }
}
