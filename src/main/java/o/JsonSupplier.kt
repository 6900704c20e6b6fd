/*
 * Parses the stored JSON text into a new JSONObject on each call.
 */
package o

import org.json.JSONObject

internal class JsonSupplier(private val json: String) : () -> JSONObject {
    override operator fun invoke() = JSONObject(json)
}
