/*
 * Suspending block that, once invoked in a CoroutineScope, turns the sticky sample into a flow,
 * runs a handler bound to the view model on each item and collects the result conflated.
 * invokeSuspend is a two-state machine: label records whether collection has started, so a later
 * resumption only rethrows a carried failure or completes.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package com.calmezo.ui.imagingpanel.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.onEach
import o.PermissionsScreenKtMandatoryPermissionsDeniedDialog5
import o.SlidingPercentileSample
import o.getMustShowImportError
import o.getOnboardingEnabled
import o.getUseDynamicToneMappingAsHDR
import o.onEmailIsMissing
import o.onPresetQrCodeClicked
import o.setAudioEncoder
import o.setDefaultDirectory
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class `WhiteBalanceViewModel$createSpecializedTypeReference`(
    private val sticky: SlidingPercentileSample,
    private val model: WhiteBalanceViewModel,
    completion: getOnboardingEnabled<in `WhiteBalanceViewModel$createSpecializedTypeReference`>?
) : onEmailIsMissing(2, completion as getOnboardingEnabled<Any?>?),
    PermissionsScreenKtMandatoryPermissionsDeniedDialog5<CoroutineScope, getOnboardingEnabled<in onPresetQrCodeClicked>, Any?> {

    // 0 = not started, 1 = suspended in collect
    private var label = 0

    public override fun invokeSuspend(current: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                // A failure delivered as the resume value is rethrown before any collection
                // starts.
                if (current is getMustShowImportError.containsTypeVariable) {
                    throw current.createSpecializedTypeReference
                }
                val samples = SlidingPercentileSample.getArrayClass(
                    arrayOf<Any?>(sticky), 294874650, -294874555, System.identityHashCode(sticky)
                ) as setAudioEncoder
                val onEach = `WhiteBalanceViewModel$createSpecializedTypeReference$4`(model, null)
                // Set before collect so that a resumption after suspension lands in branch 1
                // instead of starting a second collection.
                label = 1
                // onEach sits before conflate, so the handler sees every sample; only delivery to
                // the collector below is reduced to the latest value when it falls behind.
                val boxed = samples.onEach(onEach).conflate()
                // Returning the suspended marker hands control back to the caller; when collect
                // ends, this object is resumed at label 1.
                if (boxed.collect(getUseDynamicToneMappingAsHDR as setDefaultDirectory, this) === suspended) {
                    return suspended
                }
            }
            // On the resumption path a failure carried from collect is rethrown; otherwise the
            // block finishes with onPresetQrCodeClicked.
            1 -> if (current is getMustShowImportError.containsTypeVariable) {
                throw current.createSpecializedTypeReference
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return onPresetQrCodeClicked
    }

    /**
     * The new instance starts at label 0 and keeps only sticky and model; the scope argument is
     * not stored.
     */
    override fun create(current: Any?, completion: getOnboardingEnabled<*>): getOnboardingEnabled<onPresetQrCodeClicked> =
        `WhiteBalanceViewModel$createSpecializedTypeReference`(
            sticky,
            model,
            completion as getOnboardingEnabled<in `WhiteBalanceViewModel$createSpecializedTypeReference`>
        )

    override fun invoke(scope: CoroutineScope, completion: getOnboardingEnabled<in onPresetQrCodeClicked>): Any? =
        (create(scope, completion) as `WhiteBalanceViewModel$createSpecializedTypeReference`).invokeSuspend(onPresetQrCodeClicked)
}
