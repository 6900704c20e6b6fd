/*
 * Merges the "settings" objects of two oracle responses' raw JSON bodies, letting the first
 * response's values win, and stores the result back into that response. The task collects both
 * settings into one map through flattenJson, encodes that map, then rebuilds the first body around
 * it with mergeJson and parses it with SettingsJsonAdapter. The first response's rawBody and
 * settings are replaced only after every step has succeeded.
 */
package o

import com.dormevan.oracle.models.OracleResponse
import com.dormevan.oracle.models.SettingsJsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import okio.Buffer
import o.Eithers.catching as runCatchingEither

object SettingsMerger {
    /**
     * selectName returns 0 for "settings" and -1 for any other name.
     */
    private val settingsOptions = JsonReader.Options.of("settings")

    /**
     * Merges the settings of [other] into the settings of [response].
     * The values of [response] take precedence.
     *
     * @return The failure, if any.
     */
    @JvmStatic
    fun mergeSettings(
        response: OracleResponse,
        other: OracleResponse
    ): Either<Throwable, Unit> {
        return runCatchingEither(
            MergeSettingsTask(
                response = response,
                other = other
            )
        )
    }

    /**
     * Task to merge two settings into one.
     */
    private class MergeSettingsTask(
        private val response: OracleResponse,
        private val other: OracleResponse,
    ) : () -> Unit {
        override fun invoke() {
            val response = response.rawBody
                ?: throw IllegalStateException("rawBody is null")
            val other = other.rawBody
                ?: throw IllegalStateException("other's rawBody is null")

            val keys = mutableMapOf<String, Any?>()
            // Other is flattened first so that response's entries, written second, overwrite equal
            // keys: other {a:1,b:2} and response {a:5} give {a:5,b:2}.
            other.flattenJson(map = keys)
            response.flattenJson(map = keys)

            val encodedJson = moshi()
                .adapter(Map::class.java)
                .toJson(keys)

            val mergedJson = response.mergeJson(source = encodedJson)
            // The settings object is parsed from the flat settings map, not from mergedJson, so
            // the adapter sees only the settings entries.
            val mergedSettings = SettingsJsonAdapter(moshi())
                .fromJson(encodedJson)
                ?: throw IllegalStateException("Unable to construct Settings object from merged json.")

            // These are assigned last, so an exception thrown above leaves the response unchanged.
            this.response.rawBody = mergedJson
            this.response.settings = mergedSettings
        }
    }

    /**
     * Puts the entries of the "settings" object of this json into [map].
     */
    @JvmStatic
    fun String.flattenJson(map: MutableMap<String, Any?>) {
        // Expects an object at the top level and an object under "settings"; other fields are
        // skipped, and a body without "settings" adds nothing to map.
        JsonReader.of(Buffer().writeUtf8(this)).use { reader: JsonReader ->
            reader.beginObject()
            while (reader.hasNext()) {
                // 0 is the index of "settings" in the options.
                if (reader.selectName(settingsOptions) == 0) {
                    reader.beginObject()
                    while (reader.hasNext()) {
                        val key = reader.nextName()
                        val value = reader.readJsonValue()
                        map[key] = value
                    }
                    reader.endObject()
                } else {
                    reader.skipName()
                    reader.skipValue()
                }
            }
            reader.endObject()
        }
    }

    /**
     * Copies this json, replacing its "settings" object with one holding
     * the entries of [source].
     */
    @JvmStatic
    fun String.mergeJson(source: String): String {
        val buffer = Buffer()
        val writer = JsonWriter.of(buffer)
        val reader = JsonReader.of(Buffer().writeUtf8(this))
        val otherReader = JsonReader.of(Buffer().writeUtf8(source))
        writer.use {
            writer.beginObject()
            reader.use {
                reader.beginObject()
                while (reader.hasNext()) {
                    if (reader.selectName(settingsOptions) == 0) {
                        reader.skipValue()
                    } else {
                        // A failed selectName leaves the name unread, so nextName still returns
                        // it.
                        writer.name(reader.nextName())
                        writer.jsonValue(reader.readJsonValue())
                    }
                }
                reader.endObject()
            }

            // Settings are written after all the other fields, even when this JSON had no
            // "settings" field.
            otherReader.use {
                writer.name("settings")
                writer.beginObject()
                otherReader.beginObject()
                while (otherReader.hasNext()) {
                    writer.name(otherReader.nextName())
                    writer.jsonValue(otherReader.readJsonValue())
                }
                otherReader.endObject()
                writer.endObject()
            }
            writer.endObject()
        }

        // The buffer is read only after use has closed the writer.
        return buffer.readUtf8()
    }
}
