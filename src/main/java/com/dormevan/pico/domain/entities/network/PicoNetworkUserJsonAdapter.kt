/*
 * Converts a PicoNetworkUser to and from a JSON object with the keys "ids", "info" and
 * "additional_info", handing each value to a child adapter that is fetched from the Moshi instance
 * once, at construction. Reading accepts the keys in any order, skips unknown ones and builds the
 * user only when all three keys were present with non-null values. Writing emits the same three
 * keys in a fixed order.
 */
package com.dormevan.pico.domain.entities.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class PicoNetworkUserJsonAdapter(moshi: Moshi) : JsonAdapter<PicoNetworkUser>() {
    /**
     * The index of each name here is the value selectName returns, so it must match the branches
     * in fromJson: 0 is ids, 1 is info and 2 is additional_info.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ids", "info", "additional_info")

  /**
   * The last argument is the property name that Moshi uses when it reports errors from this
   * adapter.
   */
  private val idsAdapter: JsonAdapter<Map<String, String?>> = moshi.adapter(Types.newParameterizedType(MutableMap::class.java,
      String::class.java, String::class.java), emptySet(), "ids")

  private val infoAdapter: JsonAdapter<PicoNetworkBaseUserInfo> =
      moshi.adapter(PicoNetworkBaseUserInfo::class.java, emptySet(), "info")

  private val additionalInfoAdapter: JsonAdapter<Map<String, Any>> = moshi.adapter(Types.newParameterizedType(MutableMap::class.java,
      String::class.java, Any::class.java), emptySet(), "additionalInfo")

  public override fun fromJson(reader: JsonReader): PicoNetworkUser {
    var ids: Map<String, String?>? = null
    var info: PicoNetworkBaseUserInfo? = null
    var additionalInfo: Map<String, Any>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A JSON null throws at once instead of being stored. A repeated key overwrites the value
        // read earlier.
        0 -> ids = this.idsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ids", "ids", reader)

        1 -> info = this.infoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("info", "info", reader)

        2 -> additionalInfo = this.additionalInfoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("additionalInfo", "additional_info", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object reaches here still null and throws. For example, an object
    // holding only ids and info fails on additionalInfo.
    return PicoNetworkUser(
        ids = ids ?: throw Util.missingProperty("ids", "ids", reader),
        info = info ?: throw Util.missingProperty("info", "info", reader),
        additionalInfo = additionalInfo ?: throw Util.missingProperty("additionalInfo",
            "additional_info", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: PicoNetworkUser?) {
    // Null is refused here, so callers that need to write null must wrap the adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ids")
    this.idsAdapter.toJson(writer, value.ids)
    writer.name("info")
    this.infoAdapter.toJson(writer, value.info)
    writer.name("additional_info")
    this.additionalInfoAdapter.toJson(writer, value.additionalInfo)
    writer.endObject()
  }

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PicoNetworkUser").append(')') }
}
