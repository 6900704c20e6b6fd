/*
 * Runs a coroutine body that pauses once and then passes the captured read value on. The label
 * field marks the step: invokeSuspend first runs with label 0, and if the pause suspends it is
 * entered again with label 1. invoke goes through runTask, which builds a fresh task with create,
 * bound to the same read value and the given completion, and runs that copy. A failure result
 * delivered on entry is rethrown rather than handled.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package com.calmezo.remote.viewmodel

import kotlinx.coroutines.CoroutineScope
import o.CameraInfoOuterClassCameraInfoStabilizationModeStabilizationModeVerifier
import o.PermissionsScreenKtMandatoryPermissionsDeniedDialog5
import o.WorkManagerInitializer
import o.getMustShowImportError
import o.getOnboardingEnabled
import o.getVideoSurface
import o.onEmailIsMissing
import o.onPresetQrCodeClicked
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class SatelliteCameraListViewModelReadTask internal constructor(
    private val readValue: WorkManagerInitializer.getArrayClass,
    completion: getOnboardingEnabled<in SatelliteCameraListViewModelReadTask>?
) : onEmailIsMissing(2, completion as getOnboardingEnabled<Any?>?),
    PermissionsScreenKtMandatoryPermissionsDeniedDialog5<Any?, Any?, Any?> {
    private var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: getOnboardingEnabled<*>): getOnboardingEnabled<onPresetQrCodeClicked> {
        return SatelliteCameraListViewModelReadTask(
            readValue,
            completion as getOnboardingEnabled<in SatelliteCameraListViewModelReadTask>
        ) as getOnboardingEnabled<onPresetQrCodeClicked>
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? {
        return runTask(scope as CoroutineScope, completion as getOnboardingEnabled<in onPresetQrCodeClicked>)
    }

    private fun runTask(scope: CoroutineScope, completion: getOnboardingEnabled<in onPresetQrCodeClicked>): Any? {
        // Running the copy leaves this instance's label at its own value, so each invoke starts
        // from label 0.
        return (create(scope, completion) as SatelliteCameraListViewModelReadTask)
            .invokeSuspend(onPresetQrCodeClicked)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                if (result is getMustShowImportError.containsTypeVariable) {
                    throw result.createSpecializedTypeReference
                }
                // Set before pausing so that a later resumption lands in branch 1 and does not
                // pause again.
                label = 1
                // waits two seconds before handling the read value
                if (CameraInfoOuterClassCameraInfoStabilizationModeStabilizationModeVerifier.TypeReference(2000L, this) == suspended) {
                    return suspended
                }
            }
            // Resumption after the pause: only the failure check runs, then control falls through
            // to the hand-off below.
            1 -> {
                if (result is getMustShowImportError.containsTypeVariable) {
                    throw result.createSpecializedTypeReference
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // hands the read value to the video surface
        getVideoSurface.createSpecializedTypeReference(
            arrayOf<Any?>(getVideoSurface.INSTANCE, readValue),
            1383702225,
            -1383702208,
            System.identityHashCode(getVideoSurface.INSTANCE)
        )
        // Both branches end here with the same completion value once the hand-off is done.
        return onPresetQrCodeClicked
    }
}
