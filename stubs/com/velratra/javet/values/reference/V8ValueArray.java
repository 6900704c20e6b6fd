// Stand-in for the script engine's V8ValueArray (a renamed Javet over V8, not served): a script
// array, handed on to a Mozilla Rhino array.
package com.velratra.javet.values.reference;

import com.velratra.javet.interfaces.IJavetUniConsumer;
import com.velratra.javet.interop.V8Runtime;
import com.velratra.javet.values.V8Value;
import org.mozilla.javascript.NativeArray;
import org.mozilla.javascript.ScriptableObject;

public class V8ValueArray extends V8ValueObject {
    public V8ValueArray(V8Runtime runtime, NativeArray array) {
        super(runtime, array);
    }

    private int length() {
        return (int) ((NativeArray) object).getLength();
    }

    /** Appends a boolean, number, string or script value. */
    public int push(Object value) {
        ScriptableObject.putProperty(object, length(), rhino(value));
        return length();
    }

    public int pushNull() {
        ScriptableObject.putProperty(object, length(), null);
        return length();
    }

    /** Hands each item to the consumer, in index order. */
    public <E extends Throwable> int forEach(IJavetUniConsumer<? super V8Value, E> consumer) throws E {
        int length = length();
        for (int i = 0; i < length; i++) {
            consumer.accept(V8Value.of(runtime, ScriptableObject.getProperty(object, i)));
        }
        return length;
    }

    @Override
    public String toString() {
        return "[object Array]";
    }
}
