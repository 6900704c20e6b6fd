// Stand-in for the script engine's V8ValueInteger (a renamed Javet, not served): a script integer.
package com.velratra.javet.values.primitive;

import com.velratra.javet.values.V8Value;

public final class V8ValueInteger extends V8Value {
    private final int value;

    public V8ValueInteger(int value) {
        this.value = value;
    }

    public int toPrimitive() {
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
