/*
 * Converts OracleService.Settings to and from a JSON object whose keys are the twenty names in
 * options, one per constructor parameter. Reading walks the object once. Each key is matched to an
 * index and decoded with the shared adapter for its type, and that index's bit is cleared in a
 * mask. A JSON null for a known key raises an error, and unknown keys are skipped. When every key
 * was seen the constructor is called directly; otherwise the mask goes to Settings' defaults
 * constructor, which is found by reflection once and then cached. Writing emits all twenty keys in
 * options order.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package com.dormevan.oracle.api

import com.dormevan.oracle.api.OracleService.Settings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Takes a Moshi only to resolve the four value adapters when the adapter is built. Apart from the
 * cached constructor it keeps no state between calls, so one instance serves repeated fromJson and
 * toJson calls.
 */
public class OracleService_SettingsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Settings>() {
  /**
   * Index i of this list is the value selectName returns for that key, the when branch that
   * handles it, and bit i of mask0. For example, "__is_free__" is index 5, so reading it clears
   * bit 0x20. Inserting or reordering names without shifting all three together would route values
   * into the wrong parameters.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("__terms_of_service_url__",
      "__privacy_notice_url__", "__terms_of_service_version__", "__privacy_notice_version__",
      "__terms_of_service_effective_date__", "__is_free__", "__is_baseline__", "__experiments__",
      "privacy_request_email", "privacy_request_email_cc", "skip_paywall",
      "review_soft_trigger_factor", "review_hard_trigger_factor",
      "review_max_requests_per_version", "review_min_time_between_requests",
      "review_first_soft_trigger_factor_divider",
      "review_min_time_after_accepted_review_request", "__encryption_algorithm__",
      "__encryption_key_id__", "__encryption_public_key__")

  /**
   * One String adapter is shared by all ten string keys; "tosUrl" is only the field name Moshi
   * reports if resolving the adapter fails.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "tosUrl")

  /**
   * Resolved for the primitive boolean type and shared by the three flag keys.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isFreeUser")

  /**
   * The value type must be the boxed Integer class because type arguments cannot be primitive; the
   * map is decoded as one whole value.
   */
  private val mapOfStringIntAdapter: JsonAdapter<Map<String, Int>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Int::class.javaObjectType), emptySet(), "experiments")

  /**
   * Shared by the six integer review keys.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "softReviewTriggersFactor")

  @Volatile
  private var constructorRef: Constructor<Settings>? = null

  /**
   * Used only to identify the adapter in logs and error text; 44 is the builder's initial
   * capacity.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("OracleService.Settings").append(')') }

  /**
   * Expects the reader to be at the start of a JSON object and consumes it through its closing
   * brace. Keys may come in any order and any may be absent. A repeated key overwrites the earlier
   * value, and its bit is simply cleared again.
   */
  public override fun fromJson(reader: JsonReader): Settings {
    var tosUrl: String? = null
    var privacyUrl: String? = null
    var tosVersion: String? = null
    var privacyVersion: String? = null
    var tosEffectiveDate: String? = null
    // Primitive-backed locals start at false or 0 instead of null because they are passed into
    // primitive parameters of the defaults constructor even when their key is absent, and
    // reflection cannot unbox null into a primitive.
    var isFreeUser: Boolean? = false
    var isBaseline: Boolean? = false
    var experiments: Map<String, Int>? = null
    var privacyRequestEmail: String? = null
    var privacyRequestEmailCC: String? = null
    var skipPaywall: Boolean? = false
    var softReviewTriggersFactor: Int? = 0
    var hardReviewTriggersFactor: Int? = 0
    var maxReviewRequestsPerVersion: Int? = 0
    var minTimeBetweenReviewRequests: Int? = 0
    var firstSoftReviewTriggersFactorDivider: Int? = 0
    var minTimeAfterAcceptedReviewRequest: Int? = 0
    var encryptionAlgorithm: String? = null
    var encryptionKeyId: String? = null
    var encryptionPublicKey: String? = null
    // Starts with every bit set, and each branch below clears its own bit. After the loop, any set
    // bit among the low twenty marks a key that never appeared; the top twelve bits are never
    // cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName yields the option index of the next key, or -1 when the key is not in options.
      when (reader.selectName(options)) {
        0 -> {
          tosUrl = stringAdapter.fromJson(reader)
          // An explicit JSON null is rejected before the bit is cleared. A key that is present but
          // null therefore fails the whole read instead of falling back to a default.
          if (tosUrl == null) {
            throw Util.unexpectedNull("tosUrl", "__terms_of_service_url__", reader)
          }
          // 0xfffffffe clears bit 0. Each later branch clears the next bit up, ending with
          // 0xfff7ffff for bit 19.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          privacyUrl = stringAdapter.fromJson(reader)
          if (privacyUrl == null) {
            throw Util.unexpectedNull("privacyUrl", "__privacy_notice_url__", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          tosVersion = stringAdapter.fromJson(reader)
          if (tosVersion == null) {
            throw Util.unexpectedNull("tosVersion", "__terms_of_service_version__", reader)
          }
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          privacyVersion = stringAdapter.fromJson(reader)
          if (privacyVersion == null) {
            throw Util.unexpectedNull("privacyVersion", "__privacy_notice_version__", reader)
          }
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          tosEffectiveDate = stringAdapter.fromJson(reader)
          if (tosEffectiveDate == null) {
            throw Util.unexpectedNull("tosEffectiveDate", "__terms_of_service_effective_date__",
                reader)
          }
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          isFreeUser = booleanAdapter.fromJson(reader)
          if (isFreeUser == null) {
            throw Util.unexpectedNull("isFreeUser", "__is_free__", reader)
          }
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          isBaseline = booleanAdapter.fromJson(reader)
          if (isBaseline == null) {
            throw Util.unexpectedNull("isBaselineUser", "__is_baseline__", reader)
          }
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          // An empty JSON object is accepted here and clears bit 7 like any other map.
          experiments = mapOfStringIntAdapter.fromJson(reader)
          if (experiments == null) {
            throw Util.unexpectedNull("experiments", "__experiments__", reader)
          }
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          privacyRequestEmail = stringAdapter.fromJson(reader)
          if (privacyRequestEmail == null) {
            throw Util.unexpectedNull("privacyRequestEmail", "privacy_request_email", reader)
          }
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          privacyRequestEmailCC = stringAdapter.fromJson(reader)
          if (privacyRequestEmailCC == null) {
            throw Util.unexpectedNull("privacyRequestEmailCC", "privacy_request_email_cc", reader)
          }
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          skipPaywall = booleanAdapter.fromJson(reader)
          if (skipPaywall == null) {
            throw Util.unexpectedNull("skipPaywall", "skip_paywall", reader)
          }
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          softReviewTriggersFactor = intAdapter.fromJson(reader)
          if (softReviewTriggersFactor == null) {
            throw Util.unexpectedNull("softReviewTriggersFactor", "review_soft_trigger_factor",
                reader)
          }
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          hardReviewTriggersFactor = intAdapter.fromJson(reader)
          if (hardReviewTriggersFactor == null) {
            throw Util.unexpectedNull("hardReviewTriggersFactor", "review_hard_trigger_factor",
                reader)
          }
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          maxReviewRequestsPerVersion = intAdapter.fromJson(reader)
          if (maxReviewRequestsPerVersion == null) {
            throw Util.unexpectedNull("maxReviewRequestsPerVersion",
                "review_max_requests_per_version", reader)
          }
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          minTimeBetweenReviewRequests = intAdapter.fromJson(reader)
          if (minTimeBetweenReviewRequests == null) {
            throw Util.unexpectedNull("minTimeBetweenReviewRequests",
                "review_min_time_between_requests", reader)
          }
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          firstSoftReviewTriggersFactorDivider = intAdapter.fromJson(reader)
          if (firstSoftReviewTriggersFactorDivider == null) {
            throw Util.unexpectedNull("firstSoftReviewTriggersFactorDivider",
                "review_first_soft_trigger_factor_divider", reader)
          }
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          minTimeAfterAcceptedReviewRequest = intAdapter.fromJson(reader)
          if (minTimeAfterAcceptedReviewRequest == null) {
            throw Util.unexpectedNull("minTimeAfterAcceptedReviewRequest",
                "review_min_time_after_accepted_review_request", reader)
          }
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          encryptionAlgorithm = stringAdapter.fromJson(reader)
          if (encryptionAlgorithm == null) {
            throw Util.unexpectedNull("encryptionAlgorithm", "__encryption_algorithm__", reader)
          }
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          encryptionKeyId = stringAdapter.fromJson(reader)
          if (encryptionKeyId == null) {
            throw Util.unexpectedNull("encryptionKeyId", "__encryption_key_id__", reader)
          }
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          encryptionPublicKey = stringAdapter.fromJson(reader)
          if (encryptionPublicKey == null) {
            throw Util.unexpectedNull("encryptionPublicKey", "__encryption_public_key__", reader)
          }
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName must come first to move past the key; skipValue then discards the value,
          // including any nested array or object.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace and leaves the reader positioned after this object.
    reader.endObject()
    // 0xfff00000 is the mask with bits 0 to 19 all cleared, meaning all twenty keys were read, so
    // every local is non-null and the casts and !! cannot fail. For example, JSON missing only
    // "skip_paywall" (index 10) leaves bit 0x400 set and gives 0xfff00400, which takes the
    // reflective branch.
    if (mask0 == 0xfff00000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Settings(
        tosUrl = tosUrl as String,
        privacyUrl = privacyUrl as String,
        tosVersion = tosVersion as String,
        privacyVersion = privacyVersion as String,
        tosEffectiveDate = tosEffectiveDate as String,
        isFreeUser = isFreeUser!!,
        isBaselineUser = isBaseline!!,
        experiments = experiments as Map<String, Int>,
        privacyRequestEmail = privacyRequestEmail as String,
        privacyRequestEmailCC = privacyRequestEmailCC as String,
        skipPaywall = skipPaywall!!,
        softReviewTriggersFactor = softReviewTriggersFactor!!,
        hardReviewTriggersFactor = hardReviewTriggersFactor!!,
        maxReviewRequestsPerVersion = maxReviewRequestsPerVersion!!,
        minTimeBetweenReviewRequests = minTimeBetweenReviewRequests!!,
        firstSoftReviewTriggersFactorDivider = firstSoftReviewTriggersFactorDivider!!,
        minTimeAfterAcceptedReviewRequest = minTimeAfterAcceptedReviewRequest!!,
        encryptionAlgorithm = encryptionAlgorithm as String,
        encryptionKeyId = encryptionKeyId as String,
        encryptionPublicKey = encryptionPublicKey as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Settings> = this.constructorRef ?:
          Settings::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Map::class.java,
          String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Reached only on a cache miss, after getDeclaredConstructor found the constructor taking
        // the twenty parameter types in order plus one Int mask and the marker class. A single Int
        // mask suffices because there are fewer than 32 parameters. A NoSuchMethodException
        // propagates before this store and leaves the cache empty.
        this.constructorRef = it
      }
      // Arguments follow the lookup signature's order, with mask0 in the Int mask slot. By
      // Kotlin's convention, each bit still set makes the constructor use Settings' declared
      // default for that parameter instead of the passed value. The trailing null fills the marker
      // slot. Exceptions thrown while building Settings arrive wrapped in
      // InvocationTargetException.
      return localConstructor.newInstance(
          tosUrl,
          privacyUrl,
          tosVersion,
          privacyVersion,
          tosEffectiveDate,
          isFreeUser,
          isBaseline,
          experiments,
          privacyRequestEmail,
          privacyRequestEmailCC,
          skipPaywall,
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
          /* DefaultConstructorMarker */ null)
    }
  }

  /**
   * Writes every field, always in options order. Output read back by fromJson therefore clears all
   * twenty bits and takes the direct-constructor branch.
   */
  public override fun toJson(writer: JsonWriter, value: Settings?) {
    // Null is refused rather than written as JSON null, so nullable Settings values need this
    // adapter wrapped with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Key names here must stay identical to those in options, or a round trip would leave bits set
    // and replace the written values with defaults.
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
    writer.name("__is_free__")
    booleanAdapter.toJson(writer, value.isFreeUser)
    writer.name("__is_baseline__")
    booleanAdapter.toJson(writer, value.isBaselineUser)
    writer.name("__experiments__")
    // The map goes through its own adapter and appears as a nested JSON object.
    mapOfStringIntAdapter.toJson(writer, value.experiments)
    writer.name("privacy_request_email")
    stringAdapter.toJson(writer, value.privacyRequestEmail)
    writer.name("privacy_request_email_cc")
    stringAdapter.toJson(writer, value.privacyRequestEmailCC)
    writer.name("skip_paywall")
    booleanAdapter.toJson(writer, value.skipPaywall)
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
    // The three encryption fields come last, matching indices 17 to 19 of options.
    stringAdapter.toJson(writer, value.encryptionAlgorithm)
    writer.name("__encryption_key_id__")
    stringAdapter.toJson(writer, value.encryptionKeyId)
    writer.name("__encryption_public_key__")
    stringAdapter.toJson(writer, value.encryptionPublicKey)
    writer.endObject()
  }
}
