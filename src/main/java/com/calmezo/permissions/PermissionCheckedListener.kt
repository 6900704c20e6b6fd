/*
 * Forwards each permission and its new checked state unchanged to the view model's
 * onCheckedChange.
 */
package com.calmezo.permissions

private class PermissionCheckedListener(private val viewModel: PermissionsViewModel) :
    (Permission, Boolean) -> Unit {
    override fun invoke(permission: Permission, checked: Boolean) {
        viewModel.onCheckedChange(permission, checked)
    }
}
