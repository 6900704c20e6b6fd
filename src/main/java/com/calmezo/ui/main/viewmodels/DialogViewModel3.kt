/*
 * Zero-argument singleton callback whose invoke runs the empty beforeInvoke() and then returns
 * Unit.
 */
package com.calmezo.ui.main.viewmodels

import kotlin.jvm.internal.Lambda

internal object DialogViewModel3 : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        beforeInvoke()
        return Unit
    }

    fun beforeInvoke() {
        // Intentionally does nothing.
    }
}
