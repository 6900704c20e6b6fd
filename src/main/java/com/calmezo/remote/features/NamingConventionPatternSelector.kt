package com.calmezo.remote.features

import kotlin.jvm.internal.Lambda

internal object NamingConventionPatternSelector : Lambda<Unit>(1), Function1<Boolean?, Unit> {
    /**
     * A null argument throws from the !! before any pattern is set, leaving the active pattern
     * unchanged.
     */
    fun update(useCustomPattern: Boolean?) {
        // Use the custom pattern when enabled, otherwise fall back to the date preset
        val pattern = if (useCustomPattern!!) {
            NamingConvention.getCustomPattern()
        } else {
            NamingConvention.Type.DATE.pattern()
        }
        NamingConvention.setActivePattern(pattern)
    }

    override fun invoke(p1: Boolean?) {
        update(p1)
    }
}
