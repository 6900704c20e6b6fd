/*
 * Runs a two-state suspendable block whose first step sends "closePreview" to each listener from a
 * RemoteData lookup and passes a block built from RemoteData.containsTypeVariable_4 to
 * hasTintRange.containsTypeVariable. It then logs CalmezoAnalytics.logAllServicesDisconnected with
 * source and emits true into the view model's goToRemoteListFragmentFlow. invoke builds a fresh
 * instance through create and starts it with onPresetQrCodeClicked, and meta records whether the
 * emit already ran.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package com.calmezo.remote.ui

import com.calmezo.firebase.CalmezoAnalytics
import com.calmezo.remote.RemoteData
import kotlinx.coroutines.CoroutineScope
import o.PermissionsScreenKtMandatoryPermissionsDeniedDialog5
import o.RestorePurchasesViewModel
import o.SceneRendererExternalSyntheticLambda0
import o.clearHeight
import o.clearSupportsManualExposure
import o.getMustShowImportError
import o.getOnboardingEnabled
import o.hasTintRange
import o.onEmailIsMissing
import o.onPresetQrCodeClicked
import o.setOsVersionBytes
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class GetArrayClassContinuation(
    private val source: String,
    private val viewModel: PreviewFragmentViewModel,
    enabled: getOnboardingEnabled<Any?>?,
) : onEmailIsMissing(2, enabled),
    PermissionsScreenKtMandatoryPermissionsDeniedDialog5<CoroutineScope, getOnboardingEnabled<in onPresetQrCodeClicked>, Any?> {
    /**
     * Resume state: 0 means the body has not run and 1 means it is waiting on the emit. Any other
     * value makes invokeSuspend throw.
     */
    private var meta: Int = 0

    override fun invokeSuspend(s: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (meta == 0) {
            // A getMustShowImportError.containsTypeVariable value carries a failure from the
            // previous step, so its createSpecializedTypeReference is rethrown instead of running
            // the body.
            if (s is getMustShowImportError.containsTypeVariable) {
                throw s.createSpecializedTypeReference
            }
            val remoteData = RemoteData.containsTypeVariable_4
            val set = (RemoteData.TypeReference(
                arrayOf<Any?>(), 1719862705, -1719862692, System.currentTimeMillis().toInt()
            ) as HashMap<*, *>).entries
            // Forward "closePreview" to every registered callback.
            for (entry in set) {
                val listener = entry.value as SceneRendererExternalSyntheticLambda0
                SceneRendererExternalSyntheticLambda0.getArrayClass(
                    arrayOf<Any?>(listener, "closePreview"), -630352015, 630352099,
                    System.identityHashCode(listener)
                )
            }
            hasTintRange.containsTypeVariable(
                clearHeight.getArrayClass(clearSupportsManualExposure.getComponentType() as RestorePurchasesViewModel),
                null,
                null,
                `PreviewFragmentViewModel$getArrayClass$TypeReference`(remoteData, null),
                3
            )
            CalmezoAnalytics.logAllServicesDisconnected(source)
            val setValue: setOsVersionBytes =
                PreviewFragmentViewModel.`access$get_goToRemoteListFragmentFlow$p`(viewModel)
            // Set before emit so that, if emit returns COROUTINE_SUSPENDED, the later resume
            // enters the else branch. It then does not repeat the listener calls, logging or emit.
            meta = 1
            if (setValue.emit(true, this as getOnboardingEnabled<Any?>) === suspended) return suspended
        } else {
            if (meta != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            if (s is getMustShowImportError.containsTypeVariable) {
                throw s.createSpecializedTypeReference
            }
        }
        return onPresetQrCodeClicked
    }

    override fun invoke(scope: CoroutineScope, enabled: getOnboardingEnabled<in onPresetQrCodeClicked>): Any? =
        (create(scope, enabled) as GetArrayClassContinuation).invokeSuspend(onPresetQrCodeClicked)

    /**
     * Copies source and viewModel into a new instance with meta 0, so each invoke runs on its own
     * state; value is ignored.
     */
    override fun create(value: Any?, enabled: getOnboardingEnabled<*>): getOnboardingEnabled<onPresetQrCodeClicked> =
        GetArrayClassContinuation(source, viewModel, enabled as getOnboardingEnabled<Any?>)
}
