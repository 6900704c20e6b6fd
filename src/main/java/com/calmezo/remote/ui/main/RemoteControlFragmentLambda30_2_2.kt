package com.calmezo.remote.ui.main

import com.calmezo.remote.ui.main.viewmodels.RemoteControlFragmentViewModel
import kotlin.jvm.internal.Lambda
import o.SetTargetFragmentUsageViolation

internal class RemoteControlFragmentLambda30_2_2(
    private val model: RemoteControlFragmentViewModel
) : Lambda<Any>(0), () -> Any? {
    override fun invoke(): Any {
        // Wraps the raw value read from the view model again before handing it back
        return SetTargetFragmentUsageViolation.SuppressLint(currentValue())
    }

    /**
     * Reads the Long field from the current value.
     */
    fun currentValue(): Long {
        // A null value, or one of any other type, makes this cast throw instead of returning a
        // default.
        val violation = model.reactiveBackgroundColor.ForegroundServiceStartNotAllowedException() as SetTargetFragmentUsageViolation
        return violation.SuppressLint
    }
}
