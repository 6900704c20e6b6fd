/*
 * Converts org.json trees into Javet V8 objects and arrays, or into plain Kotlin map and list
 * wrappers, recursing through nested objects and arrays. getOrNull turns a missing key or a
 * wrong-typed value into null. The getter classes below can be passed to it as its getter
 * function. V8 children are closed right after being attached, while each returned top-level V8
 * value stays with the caller.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package o

import com.velratra.javet.interop.V8Runtime
import com.velratra.javet.values.reference.V8ValueArray
import com.velratra.javet.values.reference.V8ValueObject
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object JsonConversions {
    @JvmStatic
    fun <T> getOrNull(jsonObject: JSONObject, key: String, getter: (String) -> T): T? {
        val has = jsonObject.has(key)
        var result: T? = null
        if (has) {
            try {
                result = getter(key)
            } catch (e: JSONException) {
                // a value of another type yields null
            }
        }
        return result
    }

    @JvmStatic
    fun toV8Object(jsonObject: JSONObject, v8Runtime: V8Runtime): V8ValueObject {
        val v8Object = v8Runtime.createV8ValueObject()
        val keys = jsonObject.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            // A Long beyond 2^53 loses precision when converted to a double; for example,
            // 9007199254740993 becomes 9007199254740992.
            when (val value = jsonObject.get(key)) {
                is Boolean -> v8Object.set(key, value)
                is Int -> v8Object.set(key, value)
                // stored as a double
                is Long -> v8Object.set(key, value.toLong().toDouble())
                is Double -> v8Object.set(key, value)
                is String -> v8Object.set(key, value)
                is JSONArray -> toV8Array(value, v8Runtime).use { v8Object.set(key, it) }
                is JSONObject -> {
                    if (value == JSONObject.NULL) {
                        v8Object.setNull(key)
                    }
                    toV8Object(value, v8Runtime).use { v8Object.set(key, it) }
                }
                else -> if (value == JSONObject.NULL) {
                    // A value of an unlisted type that is not JSONObject.NULL leaves the key
                    // unset.
                    v8Object.setNull(key)
                }
            }
        }
        return v8Object
    }

    @JvmStatic
    private fun toV8Array(jsonArray: JSONArray, v8Runtime: V8Runtime): V8ValueArray {
        val v8Array = v8Runtime.createV8ValueArray()
        val length = jsonArray.length()
        for (i in 0 until length) {
            when (val value = jsonArray.get(i)) {
                is Boolean -> v8Array.push(value)
                is Int -> v8Array.push(value)
                // stored as a double
                is Long -> v8Array.push(value.toLong().toDouble())
                is Double -> v8Array.push(value)
                is String -> v8Array.push(value)
                is JSONArray -> toV8Array(value, v8Runtime).use { v8Array.push(it) }
                is JSONObject -> toV8Object(value, v8Runtime).use { v8Array.push(it) }
                else -> if (value == JSONObject.NULL) {
                    // Nulls are pushed rather than skipped, so V8 indices match the JSON indices,
                    // unlike in toListValue.
                    v8Array.pushNull()
                }
            }
        }
        return v8Array
    }

    @JvmStatic
    fun toMapValue(jsonObject: JSONObject): JsonMapValue {
        val result = JsonMapValue()
        val keys = jsonObject.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            when (val value = jsonObject.get(key)) {
                is Boolean -> result.map[key] = value
                is Int -> result.map[key] = value
                is Long -> result.map[key] = value
                is Double -> result.map[key] = value
                is String -> result.map[key] = value
                is JSONArray -> result.map[key] = toListValue(value).value
                is JSONObject -> result.map[key] = toMapValue(value).map
                // null entries are left out
                JSONObject.NULL -> Unit
            }
        }
        return result
    }

    @JvmStatic
    private fun toListValue(jsonArray: JSONArray): JsonListValue {
        val result = JsonListValue()
        val length = jsonArray.length()
        for (i in 0 until length) {
            // Because nulls are dropped, later elements shift down: [1, null, 2] becomes [1, 2].
            when (val value = jsonArray.get(i)) {
                is Boolean -> result.value.add(value)
                is Int -> result.value.add(value)
                is Long -> result.value.add(value)
                is Double -> result.value.add(value)
                is String -> result.value.add(value)
                is JSONArray -> result.value.add(toListValue(value).value)
                is JSONObject -> result.value.add(toMapValue(value).map)
                // null entries are left out
                JSONObject.NULL -> Unit
            }
        }
        return result
    }

    /**
     * Each getter class binds one JSONObject and forwards invoke to its typed getter, which throws
     * JSONException on a missing or mistyped key; getOrNull turns that into null.
     */
    class GetJsonObject(jsonObject: Any?) :
        BoundMethodReference(1, jsonObject, JSONObject::class.java, "getJSONObject", "getJSONObject(Ljava/lang/String;)Lorg/json/JSONObject;", 0),
        (String) -> JSONObject {
        override fun invoke(key: String): JSONObject {
            return (receiver as JSONObject).getJSONObject(key)
        }
    }

    class GetString(jsonObject: Any?) :
        BoundMethodReference(1, jsonObject, JSONObject::class.java, "getString", "getString(Ljava/lang/String;)Ljava/lang/String;", 0),
        (String) -> String {
        override fun invoke(key: String): String {
            return (receiver as JSONObject).getString(key)
        }
    }

    class GetLong(jsonObject: Any?) :
        BoundMethodReference(1, jsonObject, JSONObject::class.java, "getLong", "getLong(Ljava/lang/String;)J", 0),
        (String) -> Long {
        override fun invoke(key: String): Long {
            return (receiver as JSONObject).getLong(key)
        }
    }

    class GetBoolean(jsonObject: Any?) :
        BoundMethodReference(1, jsonObject, JSONObject::class.java, "getBoolean", "getBoolean(Ljava/lang/String;)Z", 0),
        (String) -> Boolean {
        override fun invoke(key: String): Boolean {
            return (receiver as JSONObject).getBoolean(key)
        }
    }
}
