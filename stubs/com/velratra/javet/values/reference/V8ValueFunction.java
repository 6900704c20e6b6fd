// Stand-in for the script engine's V8ValueFunction (a renamed Javet over V8, not served): a script
// function, handed on to a Mozilla Rhino function.
package com.velratra.javet.values.reference;

import com.velratra.javet.interop.V8Runtime;
import org.mozilla.javascript.Function;

public class V8ValueFunction extends V8ValueObject {
    public V8ValueFunction(V8Runtime runtime, Function function) {
        super(runtime, function);
    }

    @Override
    public String toString() {
        return "[object Function]";
    }
}
