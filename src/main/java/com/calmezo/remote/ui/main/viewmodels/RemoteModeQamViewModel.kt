/*
 * Tracks which metering mode the remote's mode QAM has selected and sends that choice to a
 * connected remote session as an exposure mode. The init block collects the remote state flow and,
 * for each boolean it yields, subscribes or unsubscribes an observer on the exposure reticle type;
 * onCleared unsubscribes as well. A selection goes from onModeIndexChanged through a separate
 * scope into applyMode. applyMode checks the index, stores it in modeIndex and sends the matching
 * exposure mode only when a session exists.
 */
package com.calmezo.remote.ui.main.viewmodels

import com.calmezo.layout.qam.model.ModeQamModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineScope as ForegroundServiceStartNotAllowedException
import common.RemoteStateProvider
import o.ServiceStartNotAllowedException
import kotlinx.coroutines.SupervisorJob as SuppressLint
import o.TargetApi
import o.V8ValueWeakSet
import kotlin.coroutines.CoroutineContext
import o.MutableValue
import o.ValueObserver
import o.clearRemoteLibraryVersion
import o.setRemoteProtobufVersion
import o.getCurrentAdIndexInAdGroup
import o.getHasInstance
import o.isRound
import o.setDeviceSingleCmd
import o.value
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmezo.remote.RemoteData
import kotlinx.coroutines.launch
import o.MeteringMode
import com.calmezo.features.ExposureFeature.ExposureMode
import com.calmezo.remote.sendAeMode
import support.ReticleController
import support.ReticleController.ReticleType

/**
 * ViewModel of the mode QAM on the remote.
 */
class RemoteModeQamViewModel @V8ValueWeakSet constructor() : ModeQamModel() {

    // A scope for coroutines that are not bound to the view model's own scope.
    private val defaultScope: CoroutineScope = ForegroundServiceStartNotAllowedException(SuppressLint() as CoroutineContext)
    /**
     * Starts at -1, which is not a MeteringMode index; applyMode only ever writes indices that are
     * in range.
     */
    override var modeIndex: MutableValue<Int> = ServiceStartNotAllowedException(-1)

    /**
     * Observes the current app's mode.
     */
    private val shootingModeObserver: ValueObserver<ReticleType> by getHasInstance({
        RemoteModeQamViewModelAction(this)()
    })

    /**
     * Subscribes to or unsubscribes from the app's mode, following the collected state.
     */
    init {
        TargetApi().ServiceStartNotAllowedException {
            // A true value attaches the reticle observer and a false value detaches it, so the
            // observer is only active while this state is true.
            clearRemoteLibraryVersion.value(setRemoteProtobufVersion.value(RemoteStateProvider.stateFlow()) { connected ->
                if (connected) subscribe() else unsubscribe()
            }).TargetApi(setDeviceSingleCmd)
        }
    }


    override fun onModeIndexChanged(position: Int) {
        defaultScope.ServiceStartNotAllowedException {
            applyMode(position)
        }
    }

    /**
     * Subscribe to changes of the app's mode.
     */
    internal fun subscribe() {
        // observeForever is not tied to any lifecycle, so the observer stays attached until
        // unsubscribe removes it.
        ReticleController.getExposureReticle().type.observeForever(shootingModeObserver)
    }

    /**
     * Unsubscribe from changes of the app's mode.
     */
    internal fun unsubscribe() {
        ReticleController.getExposureReticle().type.removeObserver(shootingModeObserver)
    }

    override fun onCleared() {
        // Detaches the forever-observer before the view model is torn down, so the controller does
        // not keep calling into a cleared model.
        unsubscribe()
        super.onCleared()
    }


    fun getModeIndex() : isRound<Int> { return modeIndex }

    /**
     * An out-of-range index, such as -1, is ignored: nothing is stored and nothing is sent.
     */
    fun applyMode( modeIndex : Int ) {
        viewModelScope.launch {
            MeteringMode.values().run {
                if ( modeIndex in indices ) {
                    getModeIndex().ServiceStartNotAllowedException( modeIndex )
                    // Mode is only sent when a remote is available
                    RemoteData.session()?.let {
                        // Any MeteringMode other than these three is stored but sends nothing.
                        when ( get( modeIndex ) ) {
                            MeteringMode.RETICLE       -> launch(block = it.sendAeMode(ExposureMode.RETICLE))
                            MeteringMode.SPOT          -> launch(block = it.sendAeMode(ExposureMode.POINT))
                            MeteringMode.CENTER_WEIGHT -> launch(block = it.sendAeMode(ExposureMode.CENTER))
                            else -> {}
                        }
                    }
                }
            }
        }
    }
}
