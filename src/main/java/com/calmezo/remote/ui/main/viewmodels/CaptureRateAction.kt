/*
 * Acts as a factory with no arguments whose invoke hands back, through createDispatcher, a
 * CaptureRateChangeDispatcher bound to the view model. The companion's setCaptureRate first passes
 * the new rate to the model's captureRate, then refreshes the shutter presets.
 */
package com.calmezo.remote.ui.main.viewmodels

import o.CaptureRateChangeDispatcher
import o.getCurrentAdIndexInAdGroup
import o.isRound

internal class CaptureRateAction(private val model: RemoteShutterQamViewModel): () -> getCurrentAdIndexInAdGroup<Int>{
    companion object {



        fun setCaptureRate(model: RemoteShutterQamViewModel, captureRate: Int) { var viewModel = model

            updateCaptureRate(viewModel, captureRate)
            // This runs after updateCaptureRate, so the preset refresh happens only once the new
            // rate has been handed to captureRate.
            viewModel.updateShutterPresetValues()

        }


        /**
         * Passes captureFPS unchanged to ServiceStartNotAllowedException on the model's
         * captureRate. The local aliases add no range check, so any Int, including zero or a
         * negative value, goes through as given.
         */
        private fun updateCaptureRate(model: RemoteShutterQamViewModel, captureFPS: Int){
            var channel: isRound<Int> = model.captureRate
            var it: Int = captureFPS


            val sending: isRound<Int> = channel
            sending.ServiceStartNotAllowedException(it)

        }



    }

    override fun invoke(): getCurrentAdIndexInAdGroup<Int> {
        return createDispatcher()
    }

    fun createDispatcher() : getCurrentAdIndexInAdGroup<Int> {
        return CaptureRateChangeDispatcher(model)
    }
}
