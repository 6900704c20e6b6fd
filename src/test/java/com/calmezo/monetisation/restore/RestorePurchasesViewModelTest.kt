package com.calmezo.monetisation.restore

import android.os.Looper
import core.RamenWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 30: restoring purchases with the graph's monetisation client finds none (billing answers unpaid). */
@RunWith(RobolectricTestRunner::class)
class RestorePurchasesViewModelTest {

    @Test
    fun restoringFindsNoPurchase() {
        val model = RestorePurchasesViewModel(RamenWrapper())
        shadowOf(Looper.getMainLooper()).idle()

        val state = model.viewState.value as RestorePurchasesViewModel.ViewState
        assertEquals(RestorePurchasesViewModel.UiState.SuccessNoneFound, state.uiState)
        assertEquals(false, state.isRestoreValidating)
        assertEquals(emptyList<EntitlementRecord>(), state.restoreResult?.getOrNull())
    }
}
