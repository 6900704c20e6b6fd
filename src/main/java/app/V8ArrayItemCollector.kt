/*
 * Converts the elements of a V8 array into plain Kotlin values appended to ArrayBuilder.items,
 * recursing into nested arrays and objects. Booleans, integers, doubles and strings are added as
 * primitives, nested arrays as lists built by a new collector, and objects as property maps built
 * by V8ObjectEntryCollector.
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

class V8ArrayItemCollector(private val v: ArrayBuilder) : IJavetUniConsumer<V8Value, Throwable> {
    override fun accept(value: V8Value?) {
        // Values that match no branch, including null, are skipped like functions, so later items
        // shift down: a V8 array of 1, a function and 2 yields [1, 2].
        when (value) {
            is V8ValueBoolean -> v.items.add(value.toPrimitive())
            is V8ValueInteger -> v.items.add(value.toPrimitive())
            is V8ValueDouble -> v.items.add(value.toPrimitive())
            is V8ValueString -> v.items.add(value.toPrimitive())
            is V8ValueFunction -> {
                // Functions are skipped.
            }
            is V8ValueArray -> {
                val array = ArrayBuilder()
                value.forEach(
                    V8ArrayItemCollector(array)
                )
                v.items.add(array.items)
            }
            is V8ValueObject -> {
                val child = ObjectBuilder()
                value.forEach(
                    V8ObjectEntryCollector(child)
                )
                v.items.add(child.properties)
            }
        }
    }
}
