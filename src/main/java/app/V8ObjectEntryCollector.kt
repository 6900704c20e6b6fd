/*
 * Copies each key-value pair of a V8 object into ObjectBuilder.properties, converting values the
 * same way V8ArrayItemCollector converts array items. Nested arrays become lists and nested
 * objects become maps, each filled by a fresh collector, so the result is a tree of Kotlin maps,
 * lists and primitives.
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

class V8ObjectEntryCollector(
    private val target: ObjectBuilder
) : IJavetBiConsumer<V8Value, V8Value, Throwable> {
    override fun accept(value1: V8Value, value2: V8Value?) {
        // Keys must be V8 strings; any other key makes this cast throw ClassCastException.
        val key = (value1 as V8ValueString).toPrimitive()

        // A value that matches no branch, such as a function or null, leaves the key absent rather
        // than mapped to null.
        when (value2) {
            is V8ValueBoolean -> target.properties[key] = value2.toPrimitive()
            is V8ValueInteger -> target.properties[key] = value2.toPrimitive()
            is V8ValueDouble -> target.properties[key] = value2.toPrimitive()
            is V8ValueString -> target.properties[key] = value2.toPrimitive()
            is V8ValueFunction -> {
                // Functions are skipped.
            }
            is V8ValueArray -> {
                val array = ArrayBuilder()
                value2.forEach(
                    V8ArrayItemCollector(array)
                )
                target.properties[key] = array.items
            }
            is V8ValueObject -> {
                val child = ObjectBuilder()
                value2.forEach(
                    V8ObjectEntryCollector(child)
                )
                target.properties[key] = child.properties
            }
        }
    }
}
