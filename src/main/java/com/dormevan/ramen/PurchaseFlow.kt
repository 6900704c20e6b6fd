package com.dormevan.ramen

import android.app.Activity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import o.PurchaseState

/**
 * Ramen's billing client as the information panel uses it: the states of the purchases it starts
 * (TypeReference) and the purchase flow (containsTypeVariable.launchPurchaseFlow). A stand-in for
 * the store: billing answers unpaid, so a purchase flow ends at once with ERROR and nothing bought.
 */
class PurchaseFlow {

    private val states = MutableSharedFlow<PurchaseState>(extraBufferCapacity = 1)

    /** The state of each purchase, as the store reports it. */
    fun TypeReference(): Flow<PurchaseState> = states

    /** The store stand-in is always there to answer (unpaid). */
    fun isReady(): Boolean = true

    /** Starts the store's purchase flow for a product: the store answers unpaid, nothing is bought. */
    fun launchPurchase(activity: Activity, productId: String) {
        states.tryEmit(PurchaseState.ERROR)
    }

    companion object {
        /** The one billing client of an app whose store answers unpaid. */
        @JvmField
        val UNPAID = PurchaseFlow()
    }

    /** How a plan change is charged. */
    enum class ReplacementMode { WITHOUT_PRORATION }

    /** The purchase flow as compiled callers call it, with a mask of the arguments left to their defaults. */
    object containsTypeVariable {
        @JvmStatic
        fun launchPurchaseFlow(
            manager: PurchaseFlow,
            activity: Activity,
            productId: String,
            replacementMode: ReplacementMode?,
            oldPurchase: Any?,
            completion: Continuation<*>,
            mask: Int
        ): Any {
            manager.launchPurchase(activity, productId)
            return Unit
        }
    }
}
