package com.calmezo.monetisation.restore

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import o.RamenEvent

private const val TAG = "RestorePurchasesViewModel"

class RestorePurchasesViewModel: ViewModel() {
    sealed interface RestorePurchasesEvent {
        data object Close: RestorePurchasesEvent
    }
    /**
     * CONFLATED keeps only the latest undelivered event, so send never suspends and repeated Close
     * clicks before collection collapse into one delivery.
     */
    private val restoreChannel = Channel<RestorePurchasesEvent>( Channel.CONFLATED )
    val restoreFlow = restoreChannel.receiveAsFlow()
        .cancellable()
    data class ViewState(
        val isRestoreValidating: Boolean = true,
        val restoreResult: Result<List<EntitlementRecord>>? = null,
        val entitlementMap: Map<Product, List<Entitlement>> = emptyMap(),
        val productPriceMap: Map<Product, Product.Price?> = emptyMap(),
        val uiState: UiState = UiState.Initial
    )
    sealed interface UiState {
        data object Initial : UiState
        data object SuccessNoneFound : UiState
        data object Failure : UiState
        data class SuccessFound( val items: List<Product> ) : UiState
    }
    private val _viewState = MutableStateFlow( ViewState() )

    private lateinit var restoreDataFetchJob: Job

    private val ramen =
        myOwnRamen!!

    init {
        restoreDataFetchJob = viewModelScope.launch {
            val products = when( val source = ramen.productSource ) {
                is ProductSource.Branded -> source.productList.product
                is ProductSource.FeatureGated -> ramen.allFeatureProductTypes.toList()
            }
            _viewState.update {
                it.copy(
                    isRestoreValidating = true
                )
            }
            val result = ramen.restorePurchases()
                .getOrElse {
                    Log.e( TAG, "Failed to restore purchases, ${it.message}" )
                    _viewState.update { state ->
                        state.copy(
                            isRestoreValidating = false,
                            uiState = UiState.Failure
                        )
                    }
                    // Leaves restoreResult null and both maps empty, so Failure carries no restore
                    // data.
                    return@launch
                }
            val entitlementMap = ramen.getAllActiveUserOwnedEntitlements()!!
            // A failed price lookup becomes null for that product and does not fail the restore.
            val priceMap = products.associateWith { ramen.getProductTypePrice( it ).getOrNull() }
            _viewState.update {
                it.copy(
                    isRestoreValidating = false,
                    restoreResult = Result.success( result ),
                    entitlementMap = entitlementMap,
                    productPriceMap = priceMap,
                    uiState = when {
                        // An empty restore result shows SuccessNoneFound even when entitlementMap
                        // has entries.
                        result.isEmpty() -> UiState.SuccessNoneFound
                        else -> UiState.SuccessFound(
                            items = entitlementMap.filter { (_, entitlements) ->
                                entitlements.isNotEmpty()
                            }.keys.mapNotNull {
                                // Keeps only owned products that are also in this screen's product
                                // list, ordered as the entitlement map's keys. Products with an
                                // empty entitlement list are dropped.
                                products.find { product -> product == it }
                            }
                        )
                    }
                )
            }
        }
    }

    fun onCangePlanClicked() {
        viewModelScope.launch {
            restoreChannel.send( RestorePurchasesEvent.Close )
        }
    }

    fun onStartTrialClicked()  {
        viewModelScope.launch {
            restoreChannel.send( RestorePurchasesEvent.Close )
        }
    }

    fun onDismissFailureScreenClicked(): Job = viewModelScope.launch {
        ramen.logEvents( RamenEvent.FailureScreenDismissed )
        // Replaces the whole state: maps and result return to defaults and uiState goes back to
        // Initial.
        _viewState.emit( ViewState( false ) )
    }
    
}
