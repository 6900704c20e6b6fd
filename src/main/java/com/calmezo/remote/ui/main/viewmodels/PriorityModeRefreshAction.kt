package com.calmezo.remote.ui.main.viewmodels

import o.connectToServices
import o.getCurrentAdIndexInAdGroup
import o.removeObserverInternal

/**
 * Lambda that supplies a flow of Int values backed by the view model.
 */
class PriorityModeRefreshAction internal constructor(
    private val model: RemoteExposurePriorityModeQamViewModel,
) : connectToServices(0),
    Function0<getCurrentAdIndexInAdGroup<Int>> {

    /**
     * invoke only delegates, so calling the lambda and calling modesObserver give the same result.
     */
    override fun invoke(): getCurrentAdIndexInAdGroup<Int> = modesObserver()

    fun modesObserver(): getCurrentAdIndexInAdGroup<Int> = removeObserverInternal(model)

    companion object {
        // JvmStatic lets Java callers call refresh on the class without going through Companion.
        @JvmStatic
        fun refresh(model: RemoteExposurePriorityModeQamViewModel) {
            refreshPriority(model)
        }

        // Refreshes the view model's priority mode
        private fun refreshPriority(model: RemoteExposurePriorityModeQamViewModel) {
            model.refreshPriorityMode()
        }
    }
}
