@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package com.calmezo.ui.settings.viewmodels

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import o.DefaultBandwidthMeter1
import o.MediaCodecVideoRendererVideoFrameProcessorManager1
import o.PermissionsScreenKtMandatoryPermissionsDeniedDialog5
import o.accessgetINITIAL_STATEcp
import o.acquireSessionAndGetOfflineLicenseKeySetIdOnHandlerThread
import o.getMustShowImportError
import o.getOnboardingEnabled
import o.hasReachedServerSideInsertedAdsTransition
import o.hasTintRange
import o.isIgnorableServerSideAdInsertionPeriodChange
import o.onEmailIsMissing
import o.onPresetQrCodeClicked
import o.onSurfaceCreated
import o.releaseManagerOnHandlerThread
import o.requireDialog

class InformationPanelViewModel(
    private val ramen: onSurfaceCreated,
    val isLoading: requireDialog<Boolean>,
) : hasReachedServerSideInsertedAdsTransition(), DefaultBandwidthMeter1 {

    fun upgradeToYearly(activity: Activity) {
        // Product id of the plan to upgrade to; nothing is done without one
        val productId = onSurfaceCreated.containsTypeVariable(arrayOf<Any?>(ramen), 704929468, -704929444, System.identityHashCode(ramen)) as String?
        productId ?: return

        val scope = isIgnorableServerSideAdInsertionPeriodChange.containsTypeVariable(this)

        // The coroutine is launched in the scope taken from this view model.
        hasTintRange.containsTypeVariable(scope, null, null, UpgradeCoroutine(this, productId, activity, null), 3,
            )
    }
    private class UpgradeCoroutine(
        val model: InformationPanelViewModel,
        val productId: String,
        val activity: Activity,
        completion: getOnboardingEnabled<*>?,
    ) : onEmailIsMissing(2, completion as getOnboardingEnabled<Any?>?),
        PermissionsScreenKtMandatoryPermissionsDeniedDialog5<CoroutineScope, getOnboardingEnabled<in onPresetQrCodeClicked>, Any?> {

        /**
         * Resume point: 0 before the purchase flow is launched, 1 after it completes or resumes.
         */
        var label: Int = 0

        override fun invokeSuspend(result: Any?): Any? {

            val coroutineSuspendedState = accessgetINITIAL_STATEcp.COROUTINE_SUSPENDED

            when (this.label) {
                0 -> {
                    // A failure passed in as result is rethrown, so the launching scope receives
                    // the exception.
                    if (result is getMustShowImportError.containsTypeVariable) {
                        throw result.createSpecializedTypeReference
                    }


                    // The product id and the loading flag are set before the purchase flow starts,
                    // so both hold while it runs.
                    model.processingProductId = productId
                    onSurfaceCreated.containsTypeVariable(
                        arrayOf<Any?>(
                            model.ramen,
                            arrayOf<MediaCodecVideoRendererVideoFrameProcessorManager1>(
                                MediaCodecVideoRendererVideoFrameProcessorManager1.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(productId)
                            )
                        ),
                        1437067128, -1437067118, System.identityHashCode(model.ramen)
                    )
                    model.isLoading.TypeReference(true)

                    val manager = onSurfaceCreated.containsTypeVariable(arrayOf<Any?>(model.ramen), -758642696, 758642722, System.identityHashCode(model.ramen)) as releaseManagerOnHandlerThread
                    val activity = activity
                    val productId = productId
                    val updateType = acquireSessionAndGetOfflineLicenseKeySetIdOnHandlerThread.WITHOUT_PRORATION

                    // Label is set to 1 before the call, so if the purchase flow suspends, the
                    // resumption only checks for failure and never starts a second purchase.
                    this.label = 1
                    val result = releaseManagerOnHandlerThread.containsTypeVariable.launchPurchaseFlow(manager, activity, productId, updateType, null, this, 16)

                    // Returning the suspended marker yields control; invokeSuspend runs again
                    // later with the flow's outcome as result.
                    if (result == coroutineSuspendedState) return coroutineSuspendedState
                }
                1 -> {
                    if (result is getMustShowImportError.containsTypeVariable) {
                        throw result.createSpecializedTypeReference
                    }
                }
                else -> {
                    // Any other label means resumption reached this coroutine without it having
                    // been started through invoke.
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            return onPresetQrCodeClicked.INSTANCE
        }

        /**
         * Each launch builds a fresh instance through create, so label always begins at 0.
         */
        override fun invoke(scope: CoroutineScope, completion: getOnboardingEnabled<in onPresetQrCodeClicked>): Any? {
            return (create(scope, completion) as UpgradeCoroutine).invokeSuspend(onPresetQrCodeClicked.INSTANCE)
        }

        override fun create(value: Any?, completion: getOnboardingEnabled<*>): getOnboardingEnabled<onPresetQrCodeClicked> {
            return UpgradeCoroutine(model, productId, activity, completion) as getOnboardingEnabled<onPresetQrCodeClicked>
        }

    }

}
