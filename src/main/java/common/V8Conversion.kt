/*
 * Copies org.json objects and arrays into values of a V8 runtime, including nested ones. The
 * public convert builds a V8 object key by key. The private convert builds a V8 array index by
 * index. For each member, toV8 sends a JSONObject or JSONArray back to the matching convert, and
 * passes any other value through as it is.
 */
package common

import com.velratra.javet.interop.V8Runtime
import com.velratra.javet.values.reference.V8ValueArray
import com.velratra.javet.values.reference.V8ValueObject
import org.json.JSONArray
import org.json.JSONObject

/** Copies a JSON object, nested objects and arrays included, into a new object of the script runtime. */
fun convert(json: JSONObject, runtime: V8Runtime): V8ValueObject {
    val result = runtime.createV8ValueObject()
    for (key in json.keys()) {
        val value = json.opt(key)
        // An explicit JSON null arrives as JSONObject.NULL, so it becomes a V8 null through
        // setNull.
        if (value == null || value == JSONObject.NULL) result.setNull(key) else result.set(key, toV8(value, runtime))
    }
    return result
}

private fun convert(json: JSONArray, runtime: V8Runtime): V8ValueArray {
    val result = runtime.createV8ValueArray()
    for (i in 0 until json.length()) {
        val value = json.opt(i)
        if (value == null || value == JSONObject.NULL) result.pushNull() else result.push(toV8(value, runtime))
    }
    return result
}

private fun toV8(value: Any, runtime: V8Runtime): Any = when (value) {
    is JSONObject -> convert(value, runtime)
    is JSONArray -> convert(value, runtime)
    else -> value
}
