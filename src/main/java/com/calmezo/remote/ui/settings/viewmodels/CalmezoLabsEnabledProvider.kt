package com.calmezo.remote.ui.settings.viewmodels

import o.NoArgFunction as PermissionsScreenKtContinueButton3
import o.connectToServices as PermissionsViewModel

// Calmezo Labs is always reported as disabled
internal object CalmezoLabsEnabledProvider : PermissionsViewModel(0), PermissionsScreenKtContinueButton3<Boolean> {
    /**
     * A single shared instance, so every caller gets the same constant.
     */
    override fun invoke(): Boolean = false
}
