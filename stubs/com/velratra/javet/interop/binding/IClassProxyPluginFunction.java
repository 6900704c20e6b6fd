// Stand-in for the script engine's IClassProxyPluginFunction (a renamed Javet, not served): makes
// a script value for a Java object.
package com.velratra.javet.interop.binding;

import com.velratra.javet.exceptions.JavetException;
import com.velratra.javet.interop.V8Runtime;
import com.velratra.javet.values.V8Value;

public interface IClassProxyPluginFunction {
    V8Value invoke(V8Runtime runtime, Object object) throws JavetException;
}
