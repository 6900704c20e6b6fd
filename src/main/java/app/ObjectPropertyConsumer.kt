/*
 * Turns a V8 object into a JSONObject when passed to the object's forEach, storing each property's
 * value under the key's string form. Primitives are stored as they are and functions are left out.
 * Nested arrays and objects are built depth first through ArrayElementConsumer and a fresh
 * instance of this class before being put.
 */
package app

import com.velratra.javet.interfaces.IJavetBiConsumer
import com.velratra.javet.values.V8Value
import com.velratra.javet.values.primitive.V8ValueBoolean
import com.velratra.javet.values.primitive.V8ValueDouble
import com.velratra.javet.values.primitive.V8ValueInteger
import com.velratra.javet.values.primitive.V8ValueString
import com.velratra.javet.values.reference.V8ValueArray
import com.velratra.javet.values.reference.V8ValueFunction
import com.velratra.javet.values.reference.V8ValueObject
import org.json.JSONArray
import org.json.JSONObject

/** Copies each V8 object property into [object] as JSON; functions are skipped. */
internal class ObjectPropertyConsumer(private val `object`: JSONObject) : IJavetBiConsumer<V8Value, V8Value, Throwable> {
    override fun accept(t: V8Value, u: V8Value) {
        // Keys are taken as strings, so two keys with the same string form end up in one JSON
        // entry, and JSONObject.put keeps the later value.
        val key = t.toString()
        // A value that matches no branch leaves the key out of the JSON.
        when (u) {
            is V8ValueBoolean -> {
                `object`.put(key, u.toPrimitive())
            }

            is V8ValueInteger -> {
                `object`.put(key, u.toPrimitive())
            }

            is V8ValueDouble -> {
                `object`.put(key, u.toPrimitive())
            }

            is V8ValueString -> {
                `object`.put(key, u.toPrimitive())
            }

            is V8ValueFunction -> {}
            is V8ValueArray -> {
                val array = JSONArray()
                u.forEach(ArrayElementConsumer(array))
                `object`.put(key, array)
            }

            is V8ValueObject -> {
                val mObject = JSONObject()
                u.forEach(ObjectPropertyConsumer(mObject))
                `object`.put(key, mObject)
            }
        }
    }
}
