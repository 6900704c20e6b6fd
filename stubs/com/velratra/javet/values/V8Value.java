// Stand-in for the script engine's V8Value (a renamed Javet over V8, not served): a script value,
// held here as a Mozilla Rhino value.
package com.velratra.javet.values;

import com.velratra.javet.interop.V8Runtime;
import com.velratra.javet.values.primitive.V8ValueBoolean;
import com.velratra.javet.values.primitive.V8ValueDouble;
import com.velratra.javet.values.primitive.V8ValueInteger;
import com.velratra.javet.values.primitive.V8ValueString;
import com.velratra.javet.values.reference.V8ValueArray;
import com.velratra.javet.values.reference.V8ValueFunction;
import com.velratra.javet.values.reference.V8ValueObject;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.NativeArray;
import org.mozilla.javascript.Scriptable;

public abstract class V8Value implements AutoCloseable {
    /** Values live in the runtime's Rhino scope, so closing one frees nothing. */
    @Override
    public void close() {
    }

    /** The script value of a Rhino value; JavaScript's null and undefined become a value of no kind. */
    public static V8Value of(V8Runtime runtime, Object value) {
        if (value instanceof Boolean) {
            return new V8ValueBoolean((Boolean) value);
        }
        if (value instanceof Number) {
            double number = ((Number) value).doubleValue();
            if (number == Math.rint(number) && number >= Integer.MIN_VALUE && number <= Integer.MAX_VALUE
                    && !(number == 0.0 && 1 / number < 0)) {
                return new V8ValueInteger((int) number);
            }
            return new V8ValueDouble(number);
        }
        if (value instanceof CharSequence) {
            return new V8ValueString(value.toString());
        }
        if (value instanceof NativeArray) {
            return new V8ValueArray(runtime, (NativeArray) value);
        }
        if (value instanceof Function) {
            return new V8ValueFunction(runtime, (Function) value);
        }
        if (value instanceof Scriptable) {
            return new V8ValueObject(runtime, (Scriptable) value);
        }
        return new Nothing();
    }

    /** The Rhino value of this value. */
    public abstract Object toRhino();

    private static final class Nothing extends V8Value {
        @Override
        public Object toRhino() {
            return null;
        }

        @Override
        public String toString() {
            return "null";
        }
    }
}
