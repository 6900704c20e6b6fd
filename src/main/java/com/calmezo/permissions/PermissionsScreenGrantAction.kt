/*
 * Callable that sets the shared requested state to true each time it runs.
 */
package com.calmezo.permissions

import androidx.compose.runtime.MutableState

internal class PermissionsScreenGrantAction(
    private val requested: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        requested.value = true
    }
}
