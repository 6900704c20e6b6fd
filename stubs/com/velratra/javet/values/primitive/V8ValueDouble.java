// Stand-in for the script engine's V8ValueDouble (a renamed Javet, not served): a script double.
package com.velratra.javet.values.primitive;

import com.velratra.javet.values.V8Value;

public final class V8ValueDouble extends V8Value {
    private final double value;

    public V8ValueDouble(double value) {
        this.value = value;
    }

    public double toPrimitive() {
        return value;
    }

    @Override
    public Object toRhino() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
