// Stand-in for the script engine's V8ValueString (a renamed Javet, not served): a script string.
package com.velratra.javet.values.primitive;

import com.velratra.javet.values.V8Value;

public final class V8ValueString extends V8Value {
    private final String value;

    public V8ValueString(String value) {
        this.value = value;
    }

    public String toPrimitive() {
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
