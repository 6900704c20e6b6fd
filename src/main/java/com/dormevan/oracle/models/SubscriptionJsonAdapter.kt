/*
 * Reads and writes Subscription objects as JSON objects through Moshi, mapping the keys
 * product_id, features, plan_id, secondary_apps and status onto the id, features, planId,
 * secondaryApps and status properties. fromJson collects each known key into a local, skips
 * unknown keys and records in a bit mask which of the four non-id properties were read. It then
 * calls the plain constructor or a defaults-aware one found by reflection and cached in
 * constructorRef.
 */
package com.dormevan.oracle.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SubscriptionJsonAdapter(moshi: Moshi) : JsonAdapter<Subscription>() {
    /**
     * selectName returns an index into this list, and the when branches in fromJson match on those
     * indexes, so the order must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "product_id",
            "features",
            "plan_id",
            "secondary_apps",
            "status")

    /**
     * Shared by both id and status.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        Util.NO_ANNOTATIONS, "id")

    private val setOfStringAdapter: JsonAdapter<Set<String>> =
        moshi.adapter<Set<String>>(Types.newParameterizedType(Set::class.java, String::class.java),
        Util.NO_ANNOTATIONS, "features")

    private val planIdAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        Util.NO_ANNOTATIONS, "planId")

    private val listOfSecondaryAppAdapter: JsonAdapter<List<SecondaryApp>> =
        moshi.adapter<List<SecondaryApp>>(Types.newParameterizedType(List::class.java,
        SecondaryApp::class.java), Util.NO_ANNOTATIONS, "secondaryApps")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter").append('(').append("Subscription").append(')') }

    override fun fromJson(reader: JsonReader): Subscription {
        var id: String? = null
        var features: Set<String>? = null
        var planId: String? = null
        var secondaryApps: List<SecondaryApp>? = null
        var status: String? = null
        // Starts with every bit set; bits valued 2, 4, 8 and 16 are cleared as features, plan_id,
        // secondary_apps and status are read. id has no bit and is checked on its own.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "product_id", reader)

                1 -> {
                    features = setOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "features", "features", reader)
                    mask = mask and 2.inv()

                }

                2 -> {
                    // An explicit null is accepted here and still clears the bit, so null is
                    // passed rather than the default.
                    planId = planIdAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    secondaryApps = listOfSecondaryAppAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "secondaryApps", "secondary_apps", reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                    mask = mask and 16.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with 2, 4, 8 and 16 cleared is -31, so all four were read. With only features and
        // status present, the mask is -1 & ~2 & ~16 = -19, and the reflective path runs.
        if (mask == -31) {
            return Subscription(
                id = id ?: throw Util.missingProperty("id", "product_id", reader),
                features = features!!,
                planId = planId,
                secondaryApps = secondaryApps!!,
                status = status!!
            )
        } else {
            // Cached reflective constructor taking the defaults mask and marker
            @Suppress("UNCHECKED_CAST")
            val constructor: Constructor<Subscription> = this.constructorRef
                ?: Subscription::class.java.getDeclaredConstructor(
                String::class.java, Set::class.java, String::class.java, List::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Unread properties arrive as null; the still-set bits in mask make the constructor
            // use their default values, and the trailing null fills the marker parameter.
            return constructor.newInstance(
                id ?: throw Util.missingProperty("id", "product_id", reader),
                features,
                planId,
                secondaryApps,
                status,
                mask,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Subscription?) {
        if (value == null) {
            // Callers must wrap the adapter with nullSafe to write a null Subscription.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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

    /**
     * Volatile so a constructor cached by one thread is seen by others; racing threads may each
     * look it up and store an equal result.
     */
    @Volatile
    private var constructorRef: Constructor<Subscription>? = null
}
