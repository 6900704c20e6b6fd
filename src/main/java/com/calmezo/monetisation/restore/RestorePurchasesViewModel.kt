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

class RestorePurchasesViewModel @V8ValueWeakSet constructor(
    private val ramen: BandwidthStatistic
) : BaseViewModel() {
    private val _viewState: PanelSingleCommandOuterClass<RestoreViewState> =
        mergeAudioSingleCmd.ForegroundServiceStartNotAllowedException(INITIAL_STATE)
    /**
     * Publishes the same object as _viewState under the clearFrameRateSingleCmd type, so only this
     * class updates state.
     */
    val viewState: clearFrameRateSingleCmd<RestoreViewState> = _viewState

    // all three parameters are left at their defaults
    private val _viewAction: getRemoteLibraryVersionBytes<RestoreViewAction> =
        clearDeviceSingleCmd.SuppressLint(0, 0, null, 7)
    /**
     * Same pattern as viewState: outside code sees only the narrower type.
     */
    val viewAction: `PanelSingleCommandOuterClass$1`<RestoreViewAction> = _viewAction

    companion object {
        /**
         * Every instance starts from this shared Idle(false) state.
         */
        val INITIAL_STATE: RestoreViewState = RestoreViewState.Idle(false)
    }
}
