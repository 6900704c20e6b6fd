/*
 * Converts JSON objects to Settings objects and back with Moshi, using twenty fixed JSON keys.
 * Reading walks the object once, matches each key by its index in the option list, decodes its
 * value with one of five shared adapters and clears that index's bit in a mask. When all twenty
 * bits are cleared, the values go straight to the Settings constructor. Otherwise the mask and
 * placeholder values go to a defaults constructor, which is looked up by reflection once and then
 * cached. Writing emits every key in option order, each taken from the matching Settings property.
 */
package com.dormevan.oracle.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Holds adapters built once from the Moshi passed in, so every fromJson and toJson call on this
 * instance reuses them instead of asking Moshi again.
 */
class SettingsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Settings>() {

    /**
     * Key order here is the contract for fromJson: position n is what selectName returns, the when
     * branch that runs and bit n of the mask. Inserting or reordering a key means moving its
     * branch and its bit constant together, or values land in the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "__terms_of_service_url__",
        "__privacy_notice_url__",
        "__terms_of_service_version__",
        "__privacy_notice_version__",
        "__terms_of_service_effective_date__",
        "__terms_of_service_update_message__",
        "__is_free__",
        "__is_baseline__",
        "__experiments__",
        "privacy_request_email",
        "privacy_request_email_cc",
        "review_soft_trigger_factor",
        "review_hard_trigger_factor",
        "review_max_requests_per_version",
        "review_min_time_between_requests",
        "review_first_soft_trigger_factor_divider",
        "review_min_time_after_accepted_review_request",
        "__encryption_algorithm__",
        "__encryption_key_id__",
        "__encryption_public_key__"
    )
    /**
     * Shared by the ten string properties whose JSON value must not be null; each caller checks
     * the result and throws on null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "tosUrl")
    /**
     * Used only for tosUpdateMessage, the single property whose JSON value may be null without
     * fromJson throwing.
     */
    private val stringNullableAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "tosUpdateMessage")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isFreeUser")
    /**
     * Map values are given as the boxed Integer type, because a generic type argument cannot be a
     * primitive.
     */
    private val experimentsAdapter: JsonAdapter<Map<String, Int>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Int::class.javaObjectType), emptySet(), "experiments")
    /**
     * Shared by the six review properties, each of which rejects a JSON null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "softReviewTriggersFactor")

    // Cached synthetic constructor used when some properties fall back to their defaults
    @Volatile
    private var constructorRef: Constructor<Settings>? = null

    /**
     * Reads one JSON object and builds a Settings from it. A JSON null for any key except the
     * update message throws through Util.unexpectedNull, naming both the property and the JSON
     * key. Keys not in options are skipped. If a key appears twice, the later value replaces the
     * earlier one, and the mask is unchanged because its bit is already cleared.
     */
    override fun fromJson(reader: JsonReader): Settings {
        var tosUrl: String? = null
        var privacyUrl: String? = null
        var tosVersion: String? = null
        var privacyVersion: String? = null
        var tosEffectiveDate: String? = null
        var tosUpdateMessage: String? = null
        // The Boolean and Int locals start at false and 0 rather than null. When their key is
        // absent, they are still passed to the defaults constructor, whose parameters for them are
        // primitive and would reject null.
        var isFreeUser: Boolean? = false
        var isBaselineUser: Boolean? = false
        var experiments: Map<String, Int>? = null
        var privacyRequestEmail: String? = null
        var privacyRequestEmailCC: String? = null
        var softReviewTriggersFactor: Int? = 0
        var hardReviewTriggersFactor: Int? = 0
        var maxReviewRequestsPerVersion: Int? = 0
        var minTimeBetweenReviewRequests: Int? = 0
        var firstSoftReviewTriggersFactorDivider: Int? = 0
        var minTimeAfterAcceptedReviewRequest: Int? = 0
        var encryptionAlgorithm: String? = null
        var encryptionKeyId: String? = null
        var encryptionPublicKey: String? = null
        // One bit per property; a cleared bit means the property was read from JSON
        var mask0 = -1
        // Fails unless the next token opens an object, so a top-level array or scalar never
        // reaches the loop.
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the key's index in options, or -1 for a name that is not listed.
            when (reader.selectName(options)) {
                0 -> {
                    tosUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tosUrl", "__terms_of_service_url__", reader)
                    // Each constant clears exactly one bit: 0xfffffffe clears bit 0 here,
                    // 0xfffffffd clears bit 1 in the next branch, and so on up to bit 19.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    privacyUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("privacyUrl", "__privacy_notice_url__", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    tosVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tosVersion", "__terms_of_service_version__", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    privacyVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("privacyVersion", "__privacy_notice_version__", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    tosEffectiveDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tosEffectiveDate", "__terms_of_service_effective_date__", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    // No null check here: a JSON null is stored as null and still counts as
                    // present, so its bit is cleared.
                    tosUpdateMessage = stringNullableAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    isFreeUser = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFreeUser", "__is_free__", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    isBaselineUser = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBaselineUser", "__is_baseline__", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    experiments = experimentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("experiments", "__experiments__", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    privacyRequestEmail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("privacyRequestEmail", "privacy_request_email", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    privacyRequestEmailCC = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("privacyRequestEmailCC", "privacy_request_email_cc", reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    softReviewTriggersFactor = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("softReviewTriggersFactor", "review_soft_trigger_factor", reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    hardReviewTriggersFactor = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hardReviewTriggersFactor", "review_hard_trigger_factor", reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    maxReviewRequestsPerVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxReviewRequestsPerVersion", "review_max_requests_per_version", reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    minTimeBetweenReviewRequests = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minTimeBetweenReviewRequests", "review_min_time_between_requests", reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    firstSoftReviewTriggersFactorDivider = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstSoftReviewTriggersFactorDivider", "review_first_soft_trigger_factor_divider", reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    minTimeAfterAcceptedReviewRequest = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minTimeAfterAcceptedReviewRequest", "review_min_time_after_accepted_review_request", reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    encryptionAlgorithm = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("encryptionAlgorithm", "__encryption_algorithm__", reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    encryptionKeyId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("encryptionKeyId", "__encryption_key_id__", reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    encryptionPublicKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("encryptionPublicKey", "__encryption_public_key__", reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so both the name and its
                    // value are skipped to put the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader is positioned after this object for any
        // enclosing adapter.
        reader.endObject()

        // With all twenty keys read, bits 0 to 19 are cleared and only the twelve unused high bits
        // remain, giving 0xfff00000. If only __is_free__ (index 6) is missing, the mask is
        // 0xfff00040 and the reflective path below runs. On this path the casts hold because each
        // required value was read non-null, or fromJson would already have thrown.
        if (mask0 == 0xfff00000.toInt()) {
            // Every property was present
            return Settings(
                tosUrl = tosUrl as String,
                privacyUrl = privacyUrl as String,
                tosVersion = tosVersion as String,
                privacyVersion = privacyVersion as String,
                tosEffectiveDate = tosEffectiveDate as String,
                tosUpdateMessage = tosUpdateMessage,
                isFreeUser = isFreeUser as Boolean,
                isBaselineUser = isBaselineUser as Boolean,
                experiments = experiments as Map<String, Int>,
                privacyRequestEmail = privacyRequestEmail as String,
                privacyRequestEmailCC = privacyRequestEmailCC as String,
                softReviewTriggersFactor = softReviewTriggersFactor as Int,
                hardReviewTriggersFactor = hardReviewTriggersFactor as Int,
                maxReviewRequestsPerVersion = maxReviewRequestsPerVersion as Int,
                minTimeBetweenReviewRequests = minTimeBetweenReviewRequests as Int,
                firstSoftReviewTriggersFactorDivider = firstSoftReviewTriggersFactorDivider as Int,
                minTimeAfterAcceptedReviewRequest = minTimeAfterAcceptedReviewRequest as Int,
                encryptionAlgorithm = encryptionAlgorithm as String,
                encryptionKeyId = encryptionKeyId as String,
                encryptionPublicKey = encryptionPublicKey as String
            )
        }
        // Looks up the synthetic constructor that Kotlin emits for parameters with defaults: the
        // twenty property types in declaration order, then an Int mask, then the marker type. The
        // result is stored in constructorRef, so later calls skip the reflection. Concurrent first
        // calls may each do the lookup, and whichever is stored last is kept. The argument types
        // must match Settings' declared parameters exactly, or getDeclaredConstructor throws.
        val localConstructor: Constructor<Settings> = this.constructorRef ?: Settings::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Map::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // Missing properties are passed as their starting values (null, false or 0). Bits still
        // set in mask0 tell the synthetic constructor which parameters to replace with their
        // declared defaults. The trailing null fills the marker slot.
        return localConstructor.newInstance(
            tosUrl,
            privacyUrl,
            tosVersion,
            privacyVersion,
            tosEffectiveDate,
            tosUpdateMessage,
            isFreeUser,
            isBaselineUser,
            experiments,
            privacyRequestEmail,
            privacyRequestEmailCC,
            softReviewTriggersFactor,
            hardReviewTriggersFactor,
            maxReviewRequestsPerVersion,
            minTimeBetweenReviewRequests,
            firstSoftReviewTriggersFactorDivider,
            minTimeAfterAcceptedReviewRequest,
            encryptionAlgorithm,
            encryptionKeyId,
            encryptionPublicKey,
            mask0,
            null
        )
    }

    /**
     * Writes a Settings as a single JSON object whose keys have the same spelling and order as
     * options, so output passed back through fromJson has every key present. A null value throws
     * at once instead of writing JSON null; nullSafe() is the way to allow that.
     */
    override fun toJson(writer: JsonWriter, value: Settings?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("__terms_of_service_url__")
        stringAdapter.toJson(writer, value.tosUrl)
        writer.name("__privacy_notice_url__")
        stringAdapter.toJson(writer, value.privacyUrl)
        writer.name("__terms_of_service_version__")
        stringAdapter.toJson(writer, value.tosVersion)
        writer.name("__privacy_notice_version__")
        stringAdapter.toJson(writer, value.privacyVersion)
        writer.name("__terms_of_service_effective_date__")
        stringAdapter.toJson(writer, value.tosEffectiveDate)
        writer.name("__terms_of_service_update_message__")
        // The only property written through the nullable adapter; all other values go through
        // adapters for non-null types.
        stringNullableAdapter.toJson(writer, value.tosUpdateMessage)
        writer.name("__is_free__")
        booleanAdapter.toJson(writer, value.isFreeUser)
        writer.name("__is_baseline__")
        booleanAdapter.toJson(writer, value.isBaselineUser)
        writer.name("__experiments__")
        experimentsAdapter.toJson(writer, value.experiments)
        writer.name("privacy_request_email")
        stringAdapter.toJson(writer, value.privacyRequestEmail)
        writer.name("privacy_request_email_cc")
        stringAdapter.toJson(writer, value.privacyRequestEmailCC)
        writer.name("review_soft_trigger_factor")
        intAdapter.toJson(writer, value.softReviewTriggersFactor)

        writer.name("review_hard_trigger_factor")
        intAdapter.toJson(writer, value.hardReviewTriggersFactor)

        writer.name("review_max_requests_per_version")
        intAdapter.toJson(writer, value.maxReviewRequestsPerVersion)

        writer.name("review_min_time_between_requests")
        intAdapter.toJson(writer, value.minTimeBetweenReviewRequests)

        writer.name("review_first_soft_trigger_factor_divider")
        intAdapter.toJson(writer, value.firstSoftReviewTriggersFactorDivider)

        writer.name("review_min_time_after_accepted_review_request")
        intAdapter.toJson(writer, value.minTimeAfterAcceptedReviewRequest)
        writer.name("__encryption_algorithm__")
        stringAdapter.toJson(writer, value.encryptionAlgorithm)
        writer.name("__encryption_key_id__")
        stringAdapter.toJson(writer, value.encryptionKeyId)
        writer.name("__encryption_public_key__")
        stringAdapter.toJson(writer, value.encryptionPublicKey)
        writer.endObject()
    }

    /**
     * Fixed label shown when the adapter is printed or logged.
     */
    override fun toString(): String = "GeneratedJsonAdapter(Settings)"
}
