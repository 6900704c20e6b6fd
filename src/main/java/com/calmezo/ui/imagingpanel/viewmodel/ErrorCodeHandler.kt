/*
 * Records an error code in ref.getArrayClass and builds a ShowErrorMessageReference on the model.
 * The untyped invoke converts its argument to Int and forwards it to the typed invoke.
 */
package com.calmezo.ui.imagingpanel.viewmodel

import o.PermissionsViewModel
import o.clearRightLevel
import o.getMandatoryPermissionsList
import o.onPresetQrCodeClicked

/**
 * Handler for error codes.
 */
internal class ErrorCodeHandler(
    private val ref: clearRightLevel.getComponentType,
    private val model: LutViewModel
) : PermissionsViewModel(1), getMandatoryPermissionsList {
    fun invoke(errCode: Int) {
        ref.getArrayClass = errCode
        ShowErrorMessageReference(model)
    }

    override fun invoke(p1: Any?): Any? {
        // A non-Number argument throws ClassCastException, and toInt truncates a Long or Double.
        val errCode = (p1 as Number).toInt()
        invoke(errCode)

        return onPresetQrCodeClicked
    }
}
