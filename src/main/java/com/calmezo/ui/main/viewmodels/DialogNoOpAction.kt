/*
 * Zero-argument singleton callback whose invoke runs the empty value() and then returns Unit.
 */
package com.calmezo.ui.main.viewmodels

import kotlin.jvm.internal.Lambda

internal object DialogNoOpAction : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        value()
        return Unit
    }

    fun value() {
        // Intentionally does nothing.
    }
}
