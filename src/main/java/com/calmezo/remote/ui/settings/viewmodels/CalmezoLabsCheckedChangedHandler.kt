package com.calmezo.remote.ui.settings.viewmodels

import o.connectToServices as PermissionsViewModel
import o.UnaryFunction as getMandatoryPermissionsList

// Ignores the new Calmezo Labs state and always reports it as disabled
internal object CalmezoLabsCheckedChangedHandler : PermissionsViewModel(1), getMandatoryPermissionsList<Boolean, Boolean> {
    /**
     * Returns false whatever checked holds, so this handler can never switch the feature on.
     */
    override fun invoke(checked: Boolean): Boolean = false
}
