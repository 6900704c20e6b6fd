package com.calmezo.permissions

import o.MutableValue

/**
 * Used to open the permissions dialog with the given description and title
 */
internal class PermissionsListDialogAction(
    private val dialogControl: MutableValue<Boolean>,
    private val dialogDescription: MutableValue<String>,
    private val dialogTitle: MutableValue<String>,
) :
    (
    String,
    String,
) -> Unit {
    override fun invoke(
    description: String,
    title: String,
) {
        // Each call overwrites the stored description and title, so only the latest pair is kept.
        dialogControl.setValue(true)
        dialogDescription.setValue(description)
        dialogTitle.setValue(title)
    }
}
