// Stand-in for the script engine's V8Host (a renamed Javet over V8, not served). Its runtimes hand
// on to Mozilla Rhino, a JavaScript engine written in Java.
package com.velratra.javet.interop;

public final class V8Host {
    private static final V8Host INSTANCE = new V8Host();

    private V8Host() {
    }

    public static V8Host getV8Instance() {
        return INSTANCE;
    }

    public V8Runtime createV8Runtime() {
        return new V8Runtime();
    }
}
