@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package com.calmezo.ui.settings.viewmodels

import common.PlanChange
import common.PurchaseOutcome
import com.dormevan.ramen.Ramen
import common.RamenEvent
import common.ViewAction
import kotlinx.coroutines.CoroutineScope
import o.DefaultBandwidthMeter1
import o.PermissionsScreenKtMandatoryPermissionsDeniedDialog5
import o.accessgetINITIAL_STATEcp
import o.getMustShowImportError
import o.getOnboardingEnabled
import o.hasReachedServerSideInsertedAdsTransition
import o.hasTintRange
import o.isIgnorableServerSideAdInsertionPeriodChange
import o.onEmailIsMissing
import o.onPresetQrCodeClicked
import o.requireDialog
import o.setOsVersionBytes

class InformationPanelViewModel : hasReachedServerSideInsertedAdsTransition(), DefaultBandwidthMeter1 {

    private var processingProductId: String? = null
    private val ramen: Ramen
    private val _viewAction: setOsVersionBytes<ViewAction>
    private val isLoading: requireDialog<Boolean>

    fun onPurchaseSuccessful() {
        val scope = isIgnorableServerSideAdInsertionPeriodChange.containsTypeVariable(this)

        // Waits for the Ramen call to finish, then hides the panel and reports the purchase.
        class PurchaseStateCollector(
            private val viewModel: InformationPanelViewModel,
            completion: getOnboardingEnabled<in PurchaseStateCollector>?,
        ) : onEmailIsMissing(2, completion as getOnboardingEnabled<Any?>?),
            PermissionsScreenKtMandatoryPermissionsDeniedDialog5<Any?, Any?, Any?> {

            private var label = 0

            public override fun invokeSuspend(result: Any?): Any? {
                val suspended = accessgetINITIAL_STATEcp.COROUTINE_SUSPENDED
                // Label 0 is the first run and 1 is the resume after the Ramen call. Any other
                // value means resume came before invoke, so it throws.
                when (label) {
                    0 -> {
                        // A failed result is rethrown. Loading is not cleared, the panel stays
                        // shown, and no events are sent.
                        if (result is getMustShowImportError.containsTypeVariable) {
                            throw result.createSpecializedTypeReference
                        }
                        val ramen = viewModel.ramen
                        // The label is set before the call so a resume enters branch 1 and does
                        // not repeat the call.
                        label = 1
                        // Suspending Ramen call; this coroutine resumes when it completes.
                        if (Ramen.dispatch(arrayOf<Any?>(ramen, this), 1226461393, -1226461365,
                                System.identityHashCode(ramen)) === suspended) {
                            // The suspended marker is passed up, and this method runs again in
                            // branch 1. If the call finishes at once, control falls through to the
                            // shared tail below.
                            return suspended
                        }
                    }
                    1 -> {
                        if (result is getMustShowImportError.containsTypeVariable) {
                            throw result.createSpecializedTypeReference
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                viewModel.isLoading().TypeReference(false)
                viewModel.hideSubscriptionsPanel()
                // With no product id, only PurchaseFinished is reported. PurchaseSucceeded and
                // ProductPurchased are skipped.
                val productId = viewModel.processingProductId
                if (productId != null) {
                    val ramen = viewModel.ramen
                    val events = arrayOf<RamenEvent>(
                        RamenEvent.PurchaseSucceeded,
                        RamenEvent.ProductPurchased(productId, PlanChange.SWITCH_TO_YEARLY.key(), PlanChange.SWITCH_TO_YEARLY),
                    )
                    // Reports the events to Ramen.
                    Ramen.dispatch(arrayOf<Any?>(ramen, events), 1437067128, -1437067118, System.identityHashCode(ramen))
                }
                // PurchaseFinished is reported whether or not a product id was set.
                val ramen = viewModel.ramen
                Ramen.dispatch(
                    arrayOf<Any?>(ramen, arrayOf<RamenEvent>(RamenEvent.PurchaseFinished(PurchaseOutcome.SUCCESSFUL_PURCHASE))),
                    1437067128, -1437067118, System.identityHashCode(ramen),
                )
                return onPresetQrCodeClicked.INSTANCE
            }

            private fun invoke(scope: CoroutineScope, completion: getOnboardingEnabled<in onPresetQrCodeClicked>): Any? =
                (create(scope, completion) as PurchaseStateCollector).invokeSuspend(onPresetQrCodeClicked.INSTANCE)

            override fun invoke(p1: Any?, p2: Any?): Any? =
                invoke(p1 as CoroutineScope, p2 as getOnboardingEnabled<in onPresetQrCodeClicked>)

            // Each start gets a fresh instance with label 0, so the instance passed at launch is
            // never itself resumed.
            override fun create(value: Any?, completion: getOnboardingEnabled<*>): getOnboardingEnabled<onPresetQrCodeClicked> =
                PurchaseStateCollector(viewModel, completion as getOnboardingEnabled<in PurchaseStateCollector>?)
                    as getOnboardingEnabled<onPresetQrCodeClicked>
        }

        hasTintRange.containsTypeVariable(scope, null, null, PurchaseStateCollector(this, null), 3)
    }

    /**
     * Loading is always cleared and the PurchasePending action is always emitted. Only the Ramen
     * event depends on a known product id.
     */
    fun onPurchasePending() {
        isLoading.TypeReference(false)
        processingProductId?.let { productId ->
            // Reports the event to Ramen.
            Ramen.dispatch(
                arrayOf<Any?>(ramen, arrayOf<RamenEvent>(RamenEvent.PurchasePending(productId))),
                1437067128, -1437067118, System.identityHashCode(ramen),
            )
        }
        _viewAction.getComponentType(ViewAction.PurchasePending)
    }

    /**
     * Unlike the pending case, no view action is emitted here.
     */
    fun onPurchaseCanceled() {
        isLoading.TypeReference(false)
        processingProductId?.let { productId ->
            // Reports the event to Ramen.
            Ramen.dispatch(
                arrayOf<Any?>(ramen, arrayOf<RamenEvent>(RamenEvent.PurchaseCanceled(productId))),
                1437067128, -1437067118, System.identityHashCode(ramen),
            )
        }
    }
}
