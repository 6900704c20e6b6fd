package com.calmezo.ui.settings.viewmodels

import kotlinx.coroutines.CoroutineScope
import o.CameraStateOuterClass
import o.DefaultBandwidthMeter1
import o.LocalMediaDrmCallback
import o.clearAllKeyRequestProperties
import o.getAudioEncoderOrBuilder
import o.hasReachedServerSideInsertedAdsTransition
import o.hasTintRange
import o.isIgnorableServerSideAdInsertionPeriodChange
import o.onSurfaceCreated

class InformationPanelViewModel : hasReachedServerSideInsertedAdsTransition(), DefaultBandwidthMeter1 {

    // Launches a coroutine in the view model's scope that keeps collecting the purchase state flow.
    private fun observePurchaseState(): CameraStateOuterClass {
        val scope: CoroutineScope = isIgnorableServerSideAdInsertionPeriodChange.containsTypeVariable(this)
        return hasTintRange.containsTypeVariable(scope, null, null, {
            val args = arrayOfNulls<Any>(1)
            args[0] = ramen
            // The same object in args[0] is passed inside the array and as its identity hash, so
            // both must come from one element.
            val purchaseStates: getAudioEncoderOrBuilder<LocalMediaDrmCallback> =
                (onSurfaceCreated.containsTypeVariable(
                    args,
                    -758642696,
                    758642722,
                    System.identityHashCode(args[0])
                ) as clearAllKeyRequestProperties).TypeReference()
            // Each collected state goes to a collector holding this view model, so the collector
            // can reach it for as long as collection runs.
            purchaseStates.collect(PurchaseStateCollector(this@InformationPanelViewModel))
        }, 3)
    }
}
