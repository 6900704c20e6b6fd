package com.calmezo.activity

import common.Requirements
import kotlinx.coroutines.withContext

internal class ShowErrorDialogCoroutine(
    private val activity: RemoteActivity
) {
    suspend operator fun invoke(flags: Requirements.RequirementFlags) {
        // Only this flag state leads to the error dialog; every other state is ignored.
        if (flags is Requirements.RequirementFlags.containsTypeVariable) {
            // withContext suspends until disconnect finishes on the activity's dispatcher, so the
            // dialog appears only after disconnecting.
            withContext(activity.dispatcher) {
                activity.disconnect()
            }
            activity.dialogViewModel.showDefaultErrorDialog(SupportInfoAction(activity))
        }
    }
}
