package com.calmezo.activity

import o.connectToServices

// Sends the activity's info to support, tagged as coming from Compose.
internal class SupportInfoAction(
    private val activity: RemoteActivity
) : connectToServices(0), Function0<Any> {
    override fun invoke(): Any {
        sendSupportInfo()
        return Unit.`INSTANCE`
    }

    /**
     * Throws ClassCastException if the activity's view model is not a CalmezoActivityViewModel.
     */
    fun sendSupportInfo() {
        (activity.getViewModel() as CalmezoActivityViewModel).sendInfoToSupport(
            activity,
            "[Compose]"
        )
    }
}
