/*
 * Converts OracleService.User to and from a JSON object keyed unique_id, active_subscriptions_ids,
 * is_spooner, privacy_notice and terms_of_service. Delegate adapters for each property type are
 * fetched from the supplied Moshi once, at construction, and both directions reuse them. fromJson
 * clears one mask bit per key it reads. When all five keys were read it calls the constructor
 * directly. Otherwise it hands the mask to a defaults constructor found by reflection and cached
 * in constructorRef after first use.
 */
package com.dormevan.oracle.api

import java.lang.reflect.Constructor
import o.JsonAdapter
import com.squareup.moshi.JsonReader
import o.JsonUtil
import o.JsonWriter
import o.Moshi
import o.Types

public class OracleService_UserJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OracleService.User>() {
  /**
   * selectName returns an index into this list, so the order here must match the when branches in
   * fromJson, with 0 for unique_id through 4 for terms_of_service.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("unique_id",
      "active_subscriptions_ids", "is_spooner", "privacy_notice", "terms_of_service")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "activeSubscriptionsIds")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isSpooner")

  private val privacyNoticeAdapter: JsonAdapter<OracleService.User.PrivacyNotice> =
      moshi.adapter<OracleService.User.PrivacyNotice>(OracleService.User.PrivacyNotice::class.java,
      emptySet(), "privacyNotice")

  private val termsOfServiceAdapter: JsonAdapter<OracleService.User.TermsOfService> =
      moshi.adapter<OracleService.User.TermsOfService>(OracleService.User.TermsOfService::class.java,
      emptySet(), "termsOfService")

  @Volatile
  private var constructorRef: Constructor<OracleService.User>? = null

  public override fun fromJson(reader: JsonReader): OracleService.User {
    var uniqueId: String? = null
    var activeSubscriptionsIds: List<String>? = null
    // Starts as false, not null, so the reflective call never passes null for the primitive
    // boolean parameter when is_spooner is absent.
    var isSpooner: Boolean? = false
    var privacyNotice: OracleService.User.PrivacyNotice? = null
    var termsOfService: OracleService.User.TermsOfService? = null
    // All bits start set, and reading a key clears its bit, from bit 0 for unique_id up to bit 4
    // for terms_of_service, so any low bit still set marks an absent key.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws for every key of this type, so only an absent key, never a null
          // one, falls back to a default.
          uniqueId = stringAdapter.fromJson(reader) ?: throw
              JsonUtil.unexpectedNull("", "unique_id", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          activeSubscriptionsIds = listOfStringAdapter.fromJson(reader) ?: throw
              JsonUtil.unexpectedNull("activeSubscriptionsIds", "active_subscriptions_ids", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          isSpooner = booleanAdapter.fromJson(reader) ?: throw
              JsonUtil.unexpectedNull("isSpooner", "is_spooner", reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          privacyNotice = privacyNoticeAdapter.fromJson(reader) ?: throw
              JsonUtil.unexpectedNull("privacyNotice", "privacy_notice", reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          termsOfService = termsOfServiceAdapter.fromJson(reader) ?: throw
              JsonUtil.unexpectedNull("termsOfService", "terms_of_service", reader)
          mask = mask and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with the five low bits cleared. Example: an object lacking is_spooner
    // leaves 0xffffffe4, whose bit 2 sends construction down the reflective branch.
    if (mask == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return OracleService.User(
        uniqueId!!,
        activeSubscriptionsIds!!,
        isSpooner!!,
        privacyNotice!!,
        termsOfService!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (lazily looked up)
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<OracleService.User> =
          this.constructorRef ?:
          OracleService.User::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, Boolean::class.javaPrimitiveType!!,
          OracleService.User.PrivacyNotice::class.java,
          OracleService.User.TermsOfService::class.java, Int::class.javaPrimitiveType!!,
          JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Set bits in mask make the defaults constructor substitute declared defaults for those
      // parameters, and the final null fills the marker parameter that sets this constructor
      // apart.
      return localConstructor.newInstance(
        uniqueId,
        activeSubscriptionsIds,
        isSpooner,
        privacyNotice,
        termsOfService,
        mask,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: OracleService.User?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("unique_id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("active_subscriptions_ids")
    listOfStringAdapter.toJson(writer, value_.activeSubscriptionsIds)
    writer.name("is_spooner")
    booleanAdapter.toJson(writer, value_.isSpooner)
    writer.name("privacy_notice")
    privacyNoticeAdapter.toJson(writer, value_.privacyNotice)
    writer.name("terms_of_service")
    termsOfServiceAdapter.toJson(writer, value_.termsOfService)
    writer.endObject()
  }

  /**
   * Capacity 40 equals the result length: the 21-character prefix, the 18-character type name and
   * the closing parenthesis.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("OracleService.User").append(')')
  }
}
