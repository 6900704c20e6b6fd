/*
 * Converts between a JSON object with two boolean keys and OracleService.LegalNotifications.
 * fromJson records which keys appeared in a bit mask. If both keys appeared, it calls the
 * two-argument constructor directly. Otherwise it looks up, once, a constructor that also takes
 * the mask and a marker, and caches it in constructorRef. toJson always writes both keys.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package com.dormevan.oracle.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [OracleService.LegalNotifications].
 */
public class OracleService_LegalNotificationsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OracleService.LegalNotifications>() {
    /**
     * Index order matters: selectName returns 0 for the privacy key and 1 for the terms key,
     * matching the when branches below.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("to_notify_privacy_policy", "to_notify_terms_of_service")

    /**
     * A single primitive-boolean adapter serves both fields.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
            "toNotifyPrivacyPolicy")

    /**
     * Volatile so that a constructor found on one thread is visible to others; if two threads
     * race, each repeats the same lookup and stores the same result.
     */
    @Volatile
    private var constructorRef: Constructor<OracleService.LegalNotifications>? = null

    override fun fromJson(reader: JsonReader): OracleService.LegalNotifications {
        // These false starting values only reach the constructor when the key was absent, and in
        // that case the mask marks the parameter as not supplied.
        var toNotifyPrivacyPolicy: Boolean? = false
        var toNotifyTermsOfService: Boolean? = false
        // All bits start set; bit 0 is cleared when the privacy key is read and bit 1 when the
        // terms key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // toNotifyPrivacyPolicy
                    toNotifyPrivacyPolicy = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("toNotifyPrivacyPolicy",
                            "to_notify_privacy_policy", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // toNotifyTermsOfService
                    toNotifyTermsOfService = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("toNotifyTermsOfService",
                            "to_notify_terms_of_service", reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value after the name consumes the whole unknown entry,
                    // including nested arrays or objects, so the loop stays aligned on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared, so both keys were present. If only the
        // privacy key arrived, the mask is 0xfffffffe and the reflective branch runs.
        return if (mask0 == 0xfffffffc.toInt()) {
            OracleService.LegalNotifications(
                    toNotifyPrivacyPolicy!!,
                    toNotifyTermsOfService!!
            )
        } else {
            // The lookup runs only on the first partial object; later calls reuse the cached
            // constructor.
            val localConstructor: Constructor<OracleService.LegalNotifications> = this.constructorRef ?:
            OracleService.LegalNotifications::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter, and mask0 tells the constructor which
            // of the two booleans were not supplied.
            localConstructor.newInstance(
                    toNotifyPrivacyPolicy,
                    toNotifyTermsOfService,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, `value`: OracleService.LegalNotifications?) {
        // A null value is rejected here; callers that need null output must use a nullSafe wrapper
        // around this adapter.
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("to_notify_privacy_policy")
        booleanAdapter.toJson(writer, `value`.toNotifyPrivacyPolicy)
        writer.name("to_notify_terms_of_service")
        booleanAdapter.toJson(writer, `value`.toNotifyTermsOfService)
        writer.endObject()
    }

    /**
     * The capacity 54 equals the text length: 21 for the prefix, 32 for the type name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("OracleService.LegalNotifications").append(')')
    }
}
