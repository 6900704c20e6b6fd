/*
 * Tracks purchase-screen events through the tracker, runs purchases and restores on
 * viewModelScope, and leaves each screen's reactions to abstract hooks. onPurchaseClicked stores
 * the chosen product id, and observePurchaseState reads it: once it is set, every emitted purchase
 * state calls onPurchaseCompleted. Subclasses must call observePurchaseState themselves, since
 * nothing here starts it. isLoading is set true in onPurchaseStarted and cleared in
 * onFlowFinished; its setter is private, so subclasses change it only through those two methods.
 */
package o

import android.app.Activity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Base view model for purchase screens: tracks screen events, starts purchases and restores them.
 *
 * @param tracker event tracker, also provides the purchase manager
 * @param source source name sent with tracked events
 * @param placement placement sent with the screen-shown event
 */
public abstract class BasePurchaseViewModel<Action, State>(
    private val tracker: PurchaseTracker,
    private val source: String,
    private val placement: Placement
) : ViewModel() {

    /**
     * Stays null until the first non-empty purchase click and is never cleared here, so later
     * state emissions keep reaching onPurchaseCompleted.
     */
    private var selectedProductId: String? = null

    public val purchaseManager: PurchaseManager = tracker.purchaseManager()

    /**
     * Whether a purchase or restore is in progress.
     */
    public var isLoading: Boolean by mutableStateOf(false)
        private set

    /**
     * With no replay or buffer, actions emitted while nobody collects are dropped.
     */
    public val mutableActions: MutableSharedFlow<Action> = MutableSharedFlow()

    public val actions: SharedFlow<Action> = mutableActions

    /**
     * Collects purchase state updates for the lifetime of the view model.
     */
    protected fun observePurchaseState(): Job = viewModelScope.launch {
        purchaseManager.purchaseState().collect {
            // Skips states that arrive before any product was selected, such as the value a state
            // flow emits when collection starts.
            if (selectedProductId != null) {
                onPurchaseCompleted()
            }
        }
    }

    fun onRestoreClicked() {
        tracker.track(PurchaseEvent.RestoreClicked)
        onProcessingStarted()
        viewModelScope.launch {
            val result = purchaseManager.restorePurchases()
            // Runs for every restore result before the branch, so hooks in the branches see
            // restore as already finished.
            onRestoreCompleted()
            when (result) {
                RestoreResult.CONNECTION_ERROR -> {
                    tracker.trackError(ErrorReports.connectionError())
                    onRestoreConnectionError()
                }
                RestoreResult.RESTORED -> {
                    tracker.track(
                        PurchaseEvent.Source(source),
                        PurchaseEvent.Result(PurchaseResult.SUCCESSFUL_RESTORE)
                    )
                    onFlowFinished(true)
                }
                RestoreResult.NOTHING_TO_RESTORE -> onNothingToRestore()
                else -> Unit
            }
        }
    }

    open fun onCloseClicked() {
        tracker.track(PurchaseEvent.CloseClicked)
    }

    fun onDismissClicked() {
        tracker.track(PurchaseEvent.DismissClicked)
    }

    fun onPurchaseFailed() {
        viewModelScope.launch {
            onFlowFinished(false)
        }
    }

    fun onPurchaseClicked(activity: Activity, productId: String) {
        // An empty product id starts nothing
        if (productId == "") return

        viewModelScope.launch {
            // Set inside the coroutine, so a state emitted before this coroutine runs is still
            // filtered out.
            selectedProductId = productId
            tracker.track(PurchaseEvent.ProductSelected(productId))
            onProcessingStarted()
            (purchaseManager as PurchaseLauncher).launchPurchase(activity, productId)
        }
    }

    fun onScreenShown() {
        tracker.track(PurchaseEvent.ScreenShown(placement, source))
        viewModelScope.launch {
            // Clears isLoading whenever the screen is shown, even if a previous flow left it set.
            onFlowFinished(false)
        }
    }

    open fun onPurchaseStarted() {
        isLoading = true
    }

    protected abstract suspend fun onNothingToRestore()
    protected abstract fun onRestoreCompleted()
    protected abstract suspend fun onRestoreConnectionError()
    protected abstract fun onProcessingStarted()

    open suspend fun onFlowFinished(success: Boolean) {
        isLoading = false
    }

    protected abstract fun onPurchaseCompleted()
}
