/*
 * Zero-argument singleton callback whose invoke calls AppSettings.setFlag(false) through
 * clearFlag() and then returns Unit.
 */
package com.calmezo.ui.main.viewmodels

import com.calmezo.settings.AppSettings

import kotlin.jvm.internal.Lambda

internal object DialogViewModel5 : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        clearFlag()
        return Unit
    }

    fun clearFlag() {
        AppSettings.setFlag(false)
    }
}
