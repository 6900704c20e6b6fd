/*
 * Binds a receiver to LutViewModel.showErrorMessage(Int) as a one-argument callable. The untyped
 * invoke narrows a Number to Int and forwards it to the typed invoke, which casts the receiver to
 * LutViewModel.
 */
package com.calmezo.ui.imagingpanel.viewmodel

import o.PermissionsScreenKtPermissionsScreen3
import o.getMandatoryPermissionsList
import o.onPresetQrCodeClicked

/**
 * Function accepting error code.
 */
internal class ShowErrorMessageReference(receiver: Any?) :
    PermissionsScreenKtPermissionsScreen3(1, receiver, LutViewModel::class.java, "showErrorMessage", "showErrorMessage(I)V", 0),
    getMandatoryPermissionsList {
    operator fun invoke(errCode: Int) {
        (receiver as LutViewModel).showErrorMessage(errCode)
    }

    override fun invoke(p1: Any?): Any? {
        invoke((p1 as Number).toInt())

        // Returned as the result because showErrorMessage returns nothing.
        return onPresetQrCodeClicked
    }
}
