// Stand-in for the script engine's V8ValueObject (a renamed Javet over V8, not served): a script
// object, handed on to a Mozilla Rhino object.
package com.velratra.javet.values.reference;

import com.velratra.javet.interfaces.IJavetBiConsumer;
import com.velratra.javet.interop.V8Runtime;
import com.velratra.javet.values.V8Value;
import com.velratra.javet.values.primitive.V8ValueString;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public class V8ValueObject extends V8Value {
    final V8Runtime runtime;
    final Scriptable object;

    public V8ValueObject(V8Runtime runtime, Scriptable object) {
        this.runtime = runtime;
        this.object = object;
    }

    /** Sets a property to a boolean, number, string or script value. */
    public boolean set(Object key, Object value) {
        ScriptableObject.putProperty(object, String.valueOf(key), rhino(value));
        return true;
    }

    public boolean setNull(Object key) {
        ScriptableObject.putProperty(object, String.valueOf(key), null);
        return true;
    }

    /** Hands each property's key, as a string, and value to the consumer, in the object's key order. */
    public <E extends Throwable> int forEach(IJavetBiConsumer<? super V8Value, ? super V8Value, E> consumer) throws E {
        Object[] ids = object.getIds();
        for (Object id : ids) {
            V8Value key = new V8ValueString(String.valueOf(id));
            Object value = id instanceof Number ? ScriptableObject.getProperty(object, ((Number) id).intValue())
                    : ScriptableObject.getProperty(object, String.valueOf(id));
            consumer.accept(key, V8Value.of(runtime, value));
        }
        return ids.length;
    }

    static Object rhino(Object value) {
        if (value instanceof V8Value) {
            return ((V8Value) value).toRhino();
        }
        if (value instanceof Integer || value instanceof Long || value instanceof Float) {
            return ((Number) value).doubleValue();
        }
        return value;
    }

    @Override
    public Object toRhino() {
        return object;
    }

    @Override
    public String toString() {
        return "[object Object]";
    }
}
