/*
 * Wraps the view model as a new observable Int on each invoke, and has a static entry that asks
 * the model to refresh its priority mode.
 */
package com.calmezo.ui.main.viewmodels

import core.LambdaBase
import core.ModelIntValue
import core.NoArgFunction
import core.ObservableValue

class TargetIsoObserverProvider(
    private val model: ExposurePriorityModeQamViewModel
) : LambdaBase(0), NoArgFunction<ObservableValue<Int>> {

    override fun invoke() = attribution()

    /**
     * Nothing is cached, so each call returns a separate wrapper.
     */
    fun attribution(): ObservableValue<Int> = ModelIntValue(model)

    companion object {
        private fun refreshPriority(model: ExposurePriorityModeQamViewModel) {
            model.refreshPriorityMode()
        }

        @JvmStatic
        fun update(model: ExposurePriorityModeQamViewModel) {
            refreshPriority(model)
        }
    }
}
