/*
 * Converts NonConsumable to and from a JSON object with the keys product_id, features, plan_id,
 * secondary_apps and status. fromJson reads the keys in any order into locals and records in a bit
 * mask which optional fields appeared. It then calls the primary constructor when all of them
 * appeared, or a reflected defaults constructor otherwise. toJson writes the five keys back in a
 * fixed order through the same member adapters.
 */
package com.dormevan.oracle.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class NonConsumableJsonAdapter(moshi: Moshi) : JsonAdapter<NonConsumable>() {
    /**
     * Order matters: selectName returns the index of the matched name, which is the case number in
     * fromJson's when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("product_id",
                                                                    "features", "plan_id", "secondary_apps",
                                                                    "status")

    /**
     * Reused for both product_id and status.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val setOfStringAdapter: JsonAdapter<Set<String>> = moshi.adapter(Types.newParameterizedType(Set::class.java,
                                                                                                        String::class.java), emptySet(), "features")
    private val planIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "planId")
    private val listOfSecondaryAppAdapter: JsonAdapter<List<SecondaryApp>> = moshi.adapter(Types.newParameterizedType(
        List::class.java, SecondaryApp::class.java), emptySet(), "secondaryApps")

    @Volatile
    private var constructorRef: Constructor<NonConsumable>? = null

    override fun fromJson(reader: JsonReader): NonConsumable {
        var id: String? = null
        var features: Set<String>? = null
        var planId: String? = null
        var secondaryApps: List<SecondaryApp>? = null
        var status: String? = null
        // One bit per defaulted parameter; a cleared bit means the value was read from the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(
                        reader) ?: throw Util.unexpectedNull("id", "product_id", reader)
                1 -> {
                    features = setOfStringAdapter.fromJson(
                            reader) ?: throw Util.unexpectedNull("features", "features", reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }

                2 -> {
                    // Unlike the other fields, an explicit JSON null is accepted here and still
                    // clears the bit, so the constructor receives null rather than its default.
                    planId = planIdAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    secondaryApps = listOfSecondaryAppAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "secondaryApps", "secondary_apps", reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }

                4 -> {
                    status = stringAdapter.fromJson(
                            reader) ?: throw Util.unexpectedNull("status", "status", reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }

                -1 -> {
                    // Unknown keys are skipped together with their values; a repeated known key
                    // just overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 1 through 4 from -1 gives -1-2-4-8-16 = -31, so this holds only when
        // features, plan_id, secondary_apps and status were all read; the !! cannot fail because
        // each bit is cleared only after a non-null read.
        if (mask0 == -31) {
            // Every defaulted parameter was present
            return NonConsumable(id ?: throw Util.missingProperty("id", "product_id",
                                                                  reader), features!!, planId, secondaryApps!!, status!!)
        }
        // Otherwise Kotlin's synthetic default-arguments constructor takes the mask and
        // substitutes defaults where a bit is still set, e.g. a missing status leaves bit 4 set.
        val localConstructor: Constructor<NonConsumable> = this.constructorRef
            ?: NonConsumable::class.java.getDeclaredConstructor(String::class.java, Set::class.java,
                                                                String::class.java, List::class.java, String::class.java,
                                                                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER slot.
        return localConstructor.newInstance(id ?: throw Util.missingProperty("id", "product_id", reader),
                                            features, planId, secondaryApps, status, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: NonConsumable?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written on each call, including plan_id when planId is null.
        writer.beginObject()
        writer.name("product_id")
        stringAdapter.toJson(writer, value.id)
        writer.name("features")
        setOfStringAdapter.toJson(writer, value.features)
        writer.name("plan_id")
        planIdAdapter.toJson(writer, value.planId)
        writer.name("secondary_apps")
        listOfSecondaryAppAdapter.toJson(writer, value.secondaryApps)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NonConsumable)"
}
