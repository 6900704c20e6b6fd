// Stand-in for the script engine's V8ValueBoolean (a renamed Javet, not served): a script boolean.
package com.velratra.javet.values.primitive;

import com.velratra.javet.values.V8Value;

public final class V8ValueBoolean extends V8Value {
    private final boolean value;

    public V8ValueBoolean(boolean value) {
        this.value = value;
    }

    public boolean toPrimitive() {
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
