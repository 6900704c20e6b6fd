/*
 * Item record with an id, a name and a mutable type, which can be built from JSON.
 */
package model

import org.json.JSONObject

data class TypedItem(
    val id: String? = null,
    val name: String? = null,
    @JvmField
    var type: String? = null
) {
    /**
     * The type comes from the "_type" key, not from "type".
     */
    constructor(json: JSONObject) : this(
        json.optString("id"),
        json.optString("name"),
        json.optString("_type")
    )
}
