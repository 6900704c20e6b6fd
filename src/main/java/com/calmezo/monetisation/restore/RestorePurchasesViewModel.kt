/*
 * Runs the restore-purchases screen by holding one state flow, `_viewState`, that several kinds of
 * state share: `Idle`, `RestorePurchasesViewState` values, `RestoreState` values and the nested
 * `ViewState`. It also holds a `viewAction` stream for commands to the view and a conflated
 * channel of `Close` events. On construction it fetches the restored purchases, the active
 * entitlements and the product prices, and folds them into `ViewState` through a compare-and-set
 * update. Click and sign-in handlers first report an event through `ramen`, then publish a state
 * or an action, in that order. Sign-in success goes through email verification to `Restoring` or
 * `Failed`, while a sign-in failure runs `RestoreCoroutine`, which reports the `Status` before it
 * publishes a state.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package com.calmezo.monetisation.restore

import androidx.lifecycle.ViewModel as BaseViewModel
import common.RestoreViewAction
import common.RestoreViewState
import o.BandwidthStatistic
import o.PanelSingleCommandOuterClass
import o.`PanelSingleCommandOuterClass$1`
import o.V8ValueWeakSet
import o.clearDeviceSingleCmd
import o.clearFrameRateSingleCmd
import o.getRemoteLibraryVersionBytes
import o.mergeAudioSingleCmd
import o.ConstantsHolder
import o.Loader
import o.getPlaylistMetadata
import o.getTrackSelectionParameters
import o.hasFpEvent
import o.setDeviceInfo
import common.RamenEvent
import o.RestorePurchasesViewAction
import o.RestorePurchasesViewState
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
import o.Analytics
import o.AnalyticsTracker
import app.Outcome
import shared.verifyEmail
import shared.RestoreState
import shared.StreamStatistics
import shared.ViewStateStore
import common.RestorePurchasesEvents
import com.google.android.gms.common.api.Status
import kotlinx.coroutines.CoroutineScope
import o.Loader.ReleaseCallback
import o.checkDeviceLocationSettings
import o.getDisplayCutoutList
import o.getInitialBitrateEstimateForNetworkType
import o.getIterator
import o.onRecordingToFileDescriptorStopped
import common.RestorePurchasesState
import com.dormevan.monopoly.product.Product
import o.TargetApi
import o.value
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * `ramen` serves as the event sink, the purchase and entitlement source, the user verifier and the
 * statistics client that gets refreshed.
 */
class RestorePurchasesViewModel @V8ValueWeakSet constructor(
    private val ramen: BandwidthStatistic
) : BaseViewModel() {
    /**
     * Starts at `INITIAL_STATE`; any `RestoreViewState` can be written here, so readers must not
     * assume it holds a `ViewState`.
     */
    private val _viewState: PanelSingleCommandOuterClass<RestoreViewState> =
        mergeAudioSingleCmd.ForegroundServiceStartNotAllowedException(INITIAL_STATE)
    val viewState: clearFrameRateSingleCmd<RestoreViewState> = _viewState

    // all three parameters are left at their defaults
    private val _viewAction: getRemoteLibraryVersionBytes<RestoreViewAction> =
        clearDeviceSingleCmd.SuppressLint(0, 0, null, 7)
    val viewAction: `PanelSingleCommandOuterClass$1`<RestoreViewAction> = _viewAction

    companion object {
        val INITIAL_STATE: RestoreViewState = RestoreViewState.Idle(false)

        /** The companion, which the graph (app/AppComponent.java) reads before it builds the model. */
        @JvmField
        val staticMarker: Any = this

        /** The state that the restore screen shows before the model publishes one (RestorePurchasesFragment). */
        fun initialViewState(): RestoreViewState = INITIAL_STATE

        /** State the restore screen starts from. */
    
    }

    /**
     * The event is reported before the `Close` action is pushed, so the analytics call runs even
     * if the view leaves at once.
     */
    fun onCloseClicked(): hasFpEvent =
        setDeviceInfo.ServiceStartNotAllowedException(getTrackSelectionParameters.TargetApi(this)) {
            ramen.TargetApi(Loader.ReleaseTask.QueueItem)
            _viewAction.TargetApi(ConstantsHolder.Close)
        }

    /** Restore Purchases ViewModel */
    /** Button clicked to sign-in with Google */
    fun onGoogleSignInClicked(): hasFpEvent =
        setDeviceInfo.ServiceStartNotAllowedException(getTrackSelectionParameters.TargetApi(this)) {
            // Record the click, show the busy state, then ask the view to start the sign-in
            ramen.post(RamenEvent.Token)
            // `Loading(true)` stays until another state replaces it, for example `Loading(false)`
            // from `onEmailIsMissing`.
            _viewState.TargetApi(RestorePurchasesViewState.Loading(true))
            _viewAction.TargetApi(RestorePurchasesViewAction.StartGoogleSignIn)
        }

    sealed interface RestorePurchasesEvent {
        data object Close: RestorePurchasesEvent
    }
    /**
     * CONFLATED keeps only the latest unreceived event, so two quick `Close` sends reach the
     * collector as one, and `send` never suspends; `receiveAsFlow` hands each event to only one
     * collector.
     */
    private val restoreChannel = Channel<RestorePurchasesEvent>( Channel.CONFLATED )
    val restoreFlow = restoreChannel.receiveAsFlow()
        .cancellable()
    /**
     * `isRestoreValidating` defaults to true, so a fresh `ViewState()` reads as "still validating"
     * with `uiState` `Initial`.
     */
    data class ViewState(
        val isRestoreValidating: Boolean = true,
        val restoreResult: Result<List<EntitlementRecord>>? = null,
        val entitlementMap: Map<Product, List<Entitlement>> = emptyMap(),
        val productPriceMap: Map<Product, Product.Price?> = emptyMap(),
        val uiState: UiState = UiState.Initial
    ) : RestoreViewState
    sealed interface UiState {
        data object Initial : UiState
        data object SuccessNoneFound : UiState
        data object Failure : UiState
        data class SuccessFound( val items: List<Product> ) : UiState
    }

    /**
     * Holds the Job of the fetch launched in `init`.
     */
    private lateinit var restoreDataFetchJob: Job

    /**
     * The plain generation's update of its ViewState in the one state flow; while another
     * generation's state is shown it starts from a fresh ViewState.
     */
    private fun PanelSingleCommandOuterClass<RestoreViewState>.update(function: (ViewState) -> ViewState) {
        // Compare-and-set retry loop: if another writer changes the state between the read and the
        // set, it reads again and reapplies `function`, so `function` may run more than once and
        // must not have side effects.
        while (true) {
            val previous = value
            // A non-`ViewState` such as `Idle(false)` is replaced by the defaults, so the first
            // update here yields `ViewState(isRestoreValidating = true, uiState = Initial)` before
            // `copy` applies.
            if (compareAndSet(previous, function(previous as? ViewState ?: ViewState()))) return
        }
    }

    /** The client that onRestorePurchasesSuccess refreshes: the Ramen client itself. */
    private val statistics: StreamStatistics = ramen

    init {
        restoreDataFetchJob = viewModelScope.launch {
            // The product list depends on the source: `Branded` takes its `productList`,
            // `FeatureGated` takes every feature product type.
            val products = when( val source = ramen.productSource ) {
                is ProductSource.Branded -> source.productList.product
                is ProductSource.FeatureGated -> ramen.allFeatureProductTypes.toList()
            }
            _viewState.update {
                it.copy(
                    isRestoreValidating = true
                )
            }
            // On failure the error is logged, the state becomes `Failure` and the launch returns
            // early, so entitlements and prices are never fetched; `restoreResult` is therefore
            // only ever set to a success.
            val result = ramen.restorePurchases()
                .getOrElse {
                    Log.e( TAG, "Failed to restore purchases, ${it.message}" )
                    _viewState.update { state ->
                        state.copy(
                            isRestoreValidating = false,
                            uiState = UiState.Failure
                        )
                    }
                    return@launch
                }
            // A null result here makes `!!` throw a NullPointerException inside the launched job.
            val entitlementMap = ramen.getAllActiveUserOwnedEntitlements()!!
            // A failed price lookup maps that product to null rather than aborting the whole map.
            val priceMap = products.associateWith { ramen.getProductTypePrice( it ).getOrNull() }
            _viewState.update {
                it.copy(
                    isRestoreValidating = false,
                    restoreResult = Result.success( result ),
                    entitlementMap = entitlementMap,
                    productPriceMap = priceMap,
                    uiState = when {
                        // With products [A, B, C] and entitlements {A:[e], B:[], D:[e]} and a
                        // non-empty result, items is [A]: B has no entitlements and D is not in
                        // products; items can be empty while the result is not.
                        result.isEmpty() -> UiState.SuccessNoneFound
                        else -> UiState.SuccessFound(
                            items = entitlementMap.filter { (_, entitlements) ->
                                entitlements.isNotEmpty()
                            }.keys.mapNotNull {
                                products.find { product -> product == it }
                            }
                        )
                    }
                )
            }
        }
    }

    /**
     * This and `onStartTrialClicked` both just close the screen through `restoreChannel`.
     */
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
        // `ViewState(false)` clears the failure: validating is off and `uiState` goes back to
        // `Initial`.
        _viewState.emit( ViewState( false ) )
    }

    /**
     * MVI:
     * Intent handler for the "continue to app" action.
     */
    fun onContinueToAppClicked(): hasFpEvent = setDeviceInfo.ServiceStartNotAllowedException(getTrackSelectionParameters.TargetApi(this)) {
        // log which state the user continued from, then ask the view to leave the restore screen
        val state = viewState.value()
        // Only `Restored` and `NothingRestored` are tracked, the first with `trackAll` and the
        // second with `track`; any other state logs nothing, but `ContinueToApp` is sent in every
        // case.
        if (state == RestorePurchasesViewState.Restored) {
            ramen.trackAll(Analytics.Event.ContinueAfterRestore)
        } else if (state == RestorePurchasesViewState.NothingRestored) {
            ramen.track(Analytics.Event.ContinueWithoutRestore)
        }
        _viewAction.TargetApi(RestorePurchasesViewAction.ContinueToApp)
    }


    fun onSignInSuccess(email: String) {
        verifyUser(email)
    }

    // Verifies the signed-in email, then reports whether the restore succeeded or failed.
    private fun verifyUser(email: String): Job {
        return viewModelScope.launch {
            val result = verifyEmail(ramen.userVerifier(), email)
            // An `Outcome` that is neither `Success` nor `Error` publishes no state.
            if (result is Outcome.Success<*>) {
                onRestorePurchasesSuccess()
            }
            if (result is Outcome.Error<*>) {
                onRestorePurchasesFailure()
            }
        }
    }

    private suspend fun onRestorePurchasesSuccess() {
        // Statistics are refreshed before `Restoring` is published, so observers reacting to
        // `Restoring` see refreshed data.
        this.statistics.refresh()
        this._viewState.emit(RestoreState.Restoring)
    }

    private suspend fun onRestorePurchasesFailure() {
        this._viewState.emit(RestoreState.Failed)
    }

    fun onEmailIsMissing(): Job = viewModelScope.launch {
        ramen.value(RestorePurchasesEvents.emailMissing())
        // Clears the `Loading(true)` that `onGoogleSignInClicked` set.
        _viewState.emit(RestorePurchasesViewState.Loading(false))
    }

    /**
     * Passes a `RestoreCoroutine` bound to this model and `status` as the block, instead of a
     * lambda.
     */
    fun onSignInFailure(status: Status): hasFpEvent {
        return setDeviceInfo.ServiceStartNotAllowedException(
            getTrackSelectionParameters.TargetApi(this), null, null, RestoreCoroutine(this, status, null), 3
        )
    }

    /**
     * Hand-written suspend block: `invoke` builds a fresh copy through `create` and runs it from
     * label 0, so the instance passed in keeps its initial label.
     */
    private class RestoreCoroutine(
        private var model: RestorePurchasesViewModel,
        private var status1: Status,
        settings1: checkDeviceLocationSettings<in RestoreCoroutine>?
    ) : getDisplayCutoutList(2, settings1 as checkDeviceLocationSettings<Any?>?),
        onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {
        private var label = 0

        // State 0 reports the failure and emits the new view state; state 1 resumes after the emit.
        override
        public fun invokeSuspend(result: Any?): Any? {
            val suspended: Any = COROUTINE_SUSPENDED
            if (label != 0) {
                if (label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (result is getIterator.TargetApi) {
                    throw result.ServiceStartNotAllowedException
                }
            } else {
                if (result is getIterator.TargetApi) {
                    throw result.ServiceStartNotAllowedException
                } else {
                    model.ramen.value(ReleaseCallback.ServiceStartNotAllowedException(this.status1))
                    val viewState = this.model._viewState
                    // The label is set before the call that may suspend, so a resume enters state
                    // 1 and does not report the failure a second time.
                    label = 1
                    if (viewState.TargetApi(getInitialBitrateEstimateForNetworkType.ServiceStartNotAllowedException, this) == suspended) {
                        return suspended
                    }
                }
            }
            return Unit
        }

        private fun ServiceStartNotAllowedException(scope: CoroutineScope, settings: checkDeviceLocationSettings<in Unit>): Any? {
            return (create(scope, settings) as RestoreCoroutine).invokeSuspend(Unit)
        }

        override
        public fun create(value: Any?, settings: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
            // Each copy shares the model and `status1` but starts with label 0.
            val coroutine = RestoreCoroutine(this.model, status1, settings as checkDeviceLocationSettings<in RestoreCoroutine>)
            return coroutine as checkDeviceLocationSettings<Unit>
        }

        override
        public fun invoke(scope: Any?, settings: Any?): Any? {
            return ServiceStartNotAllowedException(scope as CoroutineScope, settings as checkDeviceLocationSettings<in Unit>)
        }
    }


}

/**
 * Tag for the log entry written when restoring purchases fails.
 */
private const val TAG = "RestorePurchasesViewModel"
