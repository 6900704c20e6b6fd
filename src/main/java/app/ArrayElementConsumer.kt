/*
 * Turns a V8 array into JSON when passed to the array's forEach, appending each element in order
 * to the target JSONArray. Nested arrays and objects are copied depth first, since this class and
 * ObjectPropertyConsumer create each other for every nested level.
 */
package app

import com.velratra.javet.interfaces.IJavetUniConsumer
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

/** Appends each V8 array element to [array] as JSON; functions are skipped. */
internal class ArrayElementConsumer(private val array: JSONArray) : IJavetUniConsumer<V8Value, Throwable> {

    override fun accept(t: V8Value) {
        // Kotlin takes the first matching branch, so functions are checked before arrays and
        // objects. A value that matches no branch is dropped, which leaves the JSON array shorter
        // than the source.
        when (t) {
            is V8ValueBoolean -> array.put(t.toPrimitive())
            is V8ValueInteger -> array.put(t.toPrimitive())
            is V8ValueDouble -> array.put(t.toPrimitive())
            is V8ValueString -> array.put(t.toPrimitive())
            is V8ValueFunction -> Unit
            is V8ValueArray -> {
                val mArray = JSONArray()
                // Builds the inner array completely before it is appended, so it takes this
                // element's slot.
                t.forEach(ArrayElementConsumer(mArray))
                array.put(mArray)
            }

            is V8ValueObject -> {
                val obj = JSONObject()
                t.forEach(ObjectPropertyConsumer(obj))
                array.put(obj)
            }
        }
    }
}
