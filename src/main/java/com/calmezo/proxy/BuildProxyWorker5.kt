/*
 * A three-argument callback that takes a task, a string and a size, ignores all of them and
 * returns Unit.
 */
package com.calmezo.proxy

import android.util.Size
import common.ProxyTask
import kotlin.jvm.internal.Lambda

internal object BuildProxyWorker5 : Lambda<Unit>(3), (ProxyTask, String, Size) -> Unit {
    override fun invoke(
        task: ProxyTask,
        str: String,
        size: Size
    ) {
        // No-op callback
    }
}
