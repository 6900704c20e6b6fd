/*
 * Runs RestorePurchasesViewModel against two monetisation clients: a RamenWrapper as built, and an
 * object that forwards to a RamenWrapper but fails restorePurchases. Each test builds the model,
 * drains the main looper, then casts viewState's value to ViewState and checks the UI state and
 * the restore result.
 */
package com.calmezo.monetisation.restore

import android.os.Looper
import core.RamenWrapper
import java.io.IOException
import o.BandwidthStatistic
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Restoring purchases with the graph's monetisation client finds none (billing answers unpaid). */
@RunWith(RobolectricTestRunner::class)
class RestorePurchasesViewModelTest {

    @Test
    fun restoringFindsNoPurchase() {
        val model = RestorePurchasesViewModel(RamenWrapper())
        shadowOf(Looper.getMainLooper()).idle()

        val state = model.viewState.value as RestorePurchasesViewModel.ViewState
        assertEquals(RestorePurchasesViewModel.UiState.SuccessNoneFound, state.uiState)
        assertEquals(false, state.isRestoreValidating)
        // restoreResult is a Result. getOrNull yields the list on success, so an empty list means
        // the restore succeeded and found nothing.
        assertEquals(emptyList<EntitlementRecord>(), state.restoreResult?.getOrNull())
    }

    @Test
    fun aStoreThatFailsShowsTheFailureScreen() {
        // Kotlin delegation: every BandwidthStatistic member goes to a new RamenWrapper except the
        // overridden restorePurchases.
        val store = object : BandwidthStatistic by RamenWrapper() {
            override suspend fun restorePurchases(): Result<List<EntitlementRecord>> =
                Result.failure(IOException("The store is not reachable"))
        }
        val model = RestorePurchasesViewModel(store)
        shadowOf(Looper.getMainLooper()).idle()

        val state = model.viewState.value as RestorePurchasesViewModel.ViewState
        assertEquals(RestorePurchasesViewModel.UiState.Failure, state.uiState)
        // After a failure the state holds no result at all, rather than a failed Result.
        assertEquals(null, state.restoreResult)
    }
}
