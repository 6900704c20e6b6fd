package com.dormevan.crisper.internal.context

import com.velratra.javet.interop.V8Runtime
import com.velratra.javet.values.reference.V8ValueObject
import common.convert
import org.json.JSONObject

/**
 * Context object available in the Javascript running inside the VM to access the application metadata
 */
class CrisperContext(private val runtime: V8Runtime, private val appInfo: JSONObject) {
    @Throws(Exception::class)
    fun getAppInfo(): V8ValueObject {
        // The conversion runs on every call, so later changes to appInfo reach the script.
        // Conversion failures are thrown to the caller.
        return convert(appInfo, runtime)
    }
}
