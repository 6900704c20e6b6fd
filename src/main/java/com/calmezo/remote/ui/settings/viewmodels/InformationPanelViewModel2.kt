package com.calmezo.remote.ui.settings.viewmodels

import o.PermissionsScreenKtContinueButton3
import o.PermissionsViewModel

// Calmezo Labs is always reported as disabled
internal object CalmezoLabsEnabledProvider : PermissionsViewModel(0), PermissionsScreenKtContinueButton3<Boolean> {
    /**
     * A single shared instance, so every caller gets the same constant.
     */
    override fun invoke(): Boolean = false
}
