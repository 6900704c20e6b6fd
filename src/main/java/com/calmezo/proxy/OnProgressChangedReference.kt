/*
 * Adapts a BuildProxyWorker into a two-argument function: invoking it with a URI string and a
 * progress value forwards both to the worker's onProgressChanged.
 */
package com.calmezo.proxy

import kotlin.jvm.internal.FunctionReference

/** Bound reference to [BuildProxyWorker]'s `onProgressChanged(String, Float)`. */
internal class OnProgressChangedReference(instance: Any?) : FunctionReference(2, instance, BuildProxyWorker::class.java, "onProgressChanged", "onProgressChanged(Ljava/lang/String;F)V", 0), Function2<String, Float, Unit> {
    override fun invoke(p1: String, p2: Float) {
        onProgressChanged(p1, p2)
    }

    fun onProgressChanged(str: String, f: Float) {
        (receiver as BuildProxyWorker).onProgressChanged(str, f)
    }
}
