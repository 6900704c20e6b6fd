/*
 * Stores a Locale as a JSON string holding its language tag. JSON null maps to a null value.
 */
package com.dormevan.serialization.json.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.util.Locale

internal class LocaleJsonAdapter : JsonAdapter<Locale?>() {
    @FromJson
    override fun fromJson(reader: JsonReader): Locale? {
        return if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull<Locale>()
        } else {
            // forLanguageTag does not throw on an ill-formed tag. It drops the first bad subtag
            // and every subtag after it.
            Locale.forLanguageTag(reader.nextString())
        }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: Locale?) {
        if (value == null || writer.value(value.toLanguageTag()) == null) {
            writer.nullValue()
        }
    }
}
