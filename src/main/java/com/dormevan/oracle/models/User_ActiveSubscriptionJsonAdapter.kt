/*
 * Reads and writes User.ActiveSubscription as a three-entry JSON object, the second entry named
 * vendor and the third timestamp. Reading matches each name against options and records in
 * mutableMask whether timestamp appeared. If it did, the plain constructor is called; if not, a
 * constructor that takes the mask is found by reflection and cached in constructorRef. Writing
 * emits the same names in the same order.
 */
package com.dormevan.oracle.models

import o.ChromaKeyUtilsKt
import o.FaceTracking
import o.RemoteFeature
import o.Screen
import o.generateLUTlambda1
import java.io.IOException
import java.lang.reflect.Constructor

/**
 * JSON adapter for [User.ActiveSubscription].
 */
internal class User_ActiveSubscriptionJsonAdapter(moshi: ChromaKeyUtilsKt) : FaceTracking<User.ActiveSubscription>() {

    /**
     * The order here fixes the indexes the read loop switches on: 0 for the first name, 1 for
     * vendor and 2 for timestamp.
     */
    private val options: RemoteFeature.getComponentType =
        RemoteFeature.getComponentType.getComponentType("", "vendor", "timestamp")

    private val stringAdapter: FaceTracking<String> = moshi.getComponentType(String::class.java, emptySet(), "")

    /**
     * Uses the boxed Long class, so timestamp may be null.
     */
    private val longAdapter: FaceTracking<Long> =
        moshi.getComponentType(Long::class.javaObjectType, emptySet(), "timestamp")

    /**
     * Set by the first read that lacks timestamp and reused after that; concurrent first reads
     * only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<User.ActiveSubscription>? = null

    override fun containsTypeVariable(reader: RemoteFeature): User.ActiveSubscription {
        var id: String? = null
        reader.getArrayClass()
        var timestamp: Long? = null
        // After the loop, id1 holds the first field and id holds vendor.
        var id1 = id
        // Starts with all bits set; bit 2 is cleared whenever a timestamp entry is read, even if
        // its value is null.
        var mutableMask = -1
        while (reader.containsTypeVariable()) {
            when (reader.containsTypeVariable(options)) {
                -1 -> {
                    reader.MediaBrowserCompatCustomActionResultReceiver()
                    reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver()
                }
                0 -> {
                    id1 = stringAdapter.containsTypeVariable(reader)
                    // A required string that is present but null throws at once instead of at the
                    // end-of-object check.
                    if (id1 == null) {
                        throw generateLUTlambda1.createSpecializedTypeReference("", "", reader)
                    }
                }
                1 -> {
                    id = stringAdapter.containsTypeVariable(reader)
                    if (id == null) {
                        throw generateLUTlambda1.createSpecializedTypeReference("vendor", "vendor", reader)
                    }
                }
                2 -> {
                    timestamp = longAdapter.containsTypeVariable(reader)
                    // -1 and 0xfffffffb gives 0xfffffffb (-5), which is the exact value tested
                    // after the loop.
                    mutableMask = mutableMask and 0xfffffffb.toInt()
                }
            }
        }
        reader.getComponentType()
        // Timestamp was present, so all three values come from the input and the plain constructor
        // applies.
        if (mutableMask == 0xfffffffb.toInt()) {
            if (id1 == null) {
                throw generateLUTlambda1.containsTypeVariable("", "", reader)
            } else {
                if (id != null) {
                    return User.ActiveSubscription(id1, id, timestamp)
                } else {
                    throw generateLUTlambda1.containsTypeVariable("vendor", "vendor", reader)
                }
            }
        } else {
            // This is Kotlin's default-arguments constructor: bit 2 of the trailing Int mask makes
            // it use the class's own default for timestamp.
            val constructor = this.constructorRef
                ?: User.ActiveSubscription::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Long::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    generateLUTlambda1.getArrayClass
                ).also { constructorRef = it }

            // Missing required strings throw here, before the constructor runs.
            val localInstance: User.ActiveSubscription = constructor.newInstance(
                id1 ?: throw generateLUTlambda1.containsTypeVariable("", "", reader),
                id ?: throw generateLUTlambda1.containsTypeVariable("vendor", "vendor", reader),
                timestamp,
                mutableMask,
                null,
            )
            return localInstance
        }
    }

    @Throws(IOException::class)
    override fun createSpecializedTypeReference(writer: Screen, value: User.ActiveSubscription?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.containsTypeVariable()
        // Names are written in the same order as options, so the output reads back through the
        // same indexes.
        writer.containsTypeVariable("")
        stringAdapter.createSpecializedTypeReference(writer, value.subscriptionId)
        writer.containsTypeVariable("vendor")
        stringAdapter.createSpecializedTypeReference(writer, value.vendor)
        writer.containsTypeVariable("timestamp")
        longAdapter.createSpecializedTypeReference(writer, value.timestamp)
        writer.getComponentType()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("User.ActiveSubscription").append(')')
    }
}
