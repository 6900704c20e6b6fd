// Stand-in for the script engine's V8Runtime (a renamed Javet over V8, not served): a script
// runtime, handed on to a Mozilla Rhino scope with the standard JavaScript objects.
package com.velratra.javet.interop;

import com.velratra.javet.interop.callback.IJavetPromiseRejectCallback;
import com.velratra.javet.values.reference.V8ValueArray;
import com.velratra.javet.values.reference.V8ValueObject;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeArray;
import org.mozilla.javascript.ScriptableObject;

public class V8Runtime implements AutoCloseable {
    private final ScriptableObject scope;
    private IJavetPromiseRejectCallback promiseRejectCallback;
    private boolean closed;

    V8Runtime() {
        Context context = Context.enter();
        try {
            scope = context.initStandardObjects();
        } finally {
            Context.exit();
        }
    }

    /**
     * The callback is stored but never called in this stub. Javet calls it on unhandled promise
     * rejections.
     */
    public void setPromiseRejectCallback(IJavetPromiseRejectCallback callback) {
        promiseRejectCallback = callback;
    }

    public V8ValueObject createV8ValueObject() {
        Context context = Context.enter();
        try {
            return new V8ValueObject(this, context.newObject(scope));
        } finally {
            Context.exit();
        }
    }

    public V8ValueArray createV8ValueArray() {
        Context context = Context.enter();
        try {
            return new V8ValueArray(this, (NativeArray) context.newArray(scope, 0));
        } finally {
            Context.exit();
        }
    }

    /**
     * Only sets a flag, and nothing checks it. Javet instead frees the runtime.
     */
    @Override
    public void close() {
        closed = true;
    }
}
