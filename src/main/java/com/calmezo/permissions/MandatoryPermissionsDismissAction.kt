package com.calmezo.permissions

/**
 * Defines the action when trying to dismiss the Permissions dialog
 */
internal class MandatoryPermissionsDismissAction(private val dismiss: () -> Unit) :
    () -> Unit {
    override fun invoke() {
        // Each invocation runs the supplied dismiss callback once and adds nothing else.
        dismiss()
    }
}
