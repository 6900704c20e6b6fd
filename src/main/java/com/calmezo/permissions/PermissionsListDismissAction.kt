/*
 * Callable that hides a dialog by setting its shared visibility state to false.
 */
package com.calmezo.permissions

import androidx.compose.runtime.MutableState

internal class PermissionsListDismissAction(
    private val dialogControl: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        dialogControl.value = false
    }
}
