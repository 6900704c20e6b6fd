/*
 * Connects the zoom quick-access menu to a ZoomManager. From construction on, the view model
 * follows the current QAM value and hands each value to a collector. subscribe starts one job per
 * zoom-manager flow and keeps them in jobCollectors; unsubscribe cancels and empties that list, so
 * the two calls can alternate. Most UI callbacks pass pull points, position or speed straight to
 * the ZoomManager, and every callback steps the companion counters.
 */
package com.calmezo.ui.main.viewmodels

import android.util.Range
import androidx.lifecycle.viewModelScope
import com.calmezo.layout.qam.model.ZoomQamModel
import core.ZoomManager
import common.QamType
import javax.inject.Inject
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import core.DefaultQamSource
import core.QamSources
import core.QamState
import o.RemoteRequestFlow
import core.RequestFlow
import o.ServiceStartNotAllowedException
import o.SuppressLint
import o.TargetApi
import o.checkDeviceLocationSettings
import o.setDeviceSingleCmd
import o.value
import java.util.concurrent.CancellationException

/**
 * The view model is built by injection, and the dispatcher it receives runs the QAM collection
 * started in init.
 */
class ZoomQamViewModel @Inject constructor(
    val zoomManager: ZoomManager,
    private val defaultDispatcher: CoroutineDispatcher,
) : ZoomQamModel() {

    /**
     * Holds the jobs started by subscribe. subscribe treats a non-empty list as already
     * subscribed, and only unsubscribe empties it.
     */
    private val jobCollectors = ArrayList<Job>()

    /**
     * android.util.Range bounds are inclusive, so the speed scale runs from 0.05 to 0.75.
     */
    val speedScale = Range(0.05f, 0.75f)

    init {
        // Follow the current QAM value on the default dispatcher; work for a stale value is cancelled
        viewModelScope.launch(defaultDispatcher) {
            currentQamFlow.collectLatest { qamValue -> onQamValueChanged(qamValue) }
        }
    }


    // Each QAM value runs ZoomQamViewModelZoomCollector: the zoom QAM subscribes and enters zoom
    // mode, any other unsubscribes and leaves it.
    private suspend fun onQamValueChanged(qamValue: QamType) {
        // The raw continuation goes to the collector, which can finish inline or suspend.
        // collectLatest cancels this suspended call when a newer QAM value arrives.
        suspendCoroutineUninterceptedOrReturn<Any?> { completion ->
            ZoomQamViewModelZoomCollector(this, null).invoke(qamValue, checkDeviceLocationSettings.of(completion))
        }
    }

    // The alternate source's flow is used while it is available, the default source's otherwise.
    private val currentQamFlow: RemoteRequestFlow<QamState>
        get() {
            // isAvailable is checked on every read of this getter, but init reads it once, so the
            // source picked at construction stays in use.
            val flow: RequestFlow<QamState> = if (QamSources.Alternate.isAvailable()) {
                QamSources.Alternate.qamFlow()
            } else {
                DefaultQamSource.qamFlow()
            }
            // The cast is unchecked and fails with ClassCastException if the chosen flow is not a
            // RemoteRequestFlow.
            return flow as RemoteRequestFlow<QamState>
        }


    // Starts the collectors only once; while the jobs are kept, later calls do nothing.
    fun subscribe() {
        // After unsubscribe has cleared the list, a new call starts a fresh set of five
        // collectors.
        if (jobCollectors.isNotEmpty()) {
            return
        }
        // Each job runs an action on every value of one of the zoom manager's flows.
        jobCollectors.add(TargetApi().ServiceStartNotAllowedException {
            // The first job passes a lambda that calls setZoomPosition for each position. The jobs
            // after it pass helper objects built from this view model and a null argument.
            zoomManager.ForegroundServiceStartNotAllowedException()
                .value({ position: Float -> setZoomPosition(this@ZoomQamViewModel, position) })
                .value()
                .TargetApi(setDeviceSingleCmd)
        })
        jobCollectors.add(TargetApi().ServiceStartNotAllowedException {
            zoomManager.value()
                .value(ZoomQamViewModelSetSpeedLambda(this@ZoomQamViewModel, null))
                .value()
                .TargetApi(setDeviceSingleCmd)
        })
        jobCollectors.add(TargetApi().ServiceStartNotAllowedException {
            zoomManager.TargetApi()
                .value(ZoomQamViewModelLambda(this@ZoomQamViewModel, null))
                .value()
                .TargetApi(setDeviceSingleCmd)
        })
        jobCollectors.add(TargetApi().ServiceStartNotAllowedException {
            zoomManager.ServiceStartNotAllowedException()
                .value(PullPointBSetter(this@ZoomQamViewModel, null))
                .value()
                .TargetApi(setDeviceSingleCmd)
        })
        jobCollectors.add(TargetApi().ServiceStartNotAllowedException {
            zoomManager.SuppressLint()
                .value(ZoomRangeSetter(this@ZoomQamViewModel, null))
                .value()
                .TargetApi(setDeviceSingleCmd)
        })
    }


    // Call counters stepped by every handler; on some parities a handler throws on purpose.
    companion object {
        internal var state: Int = 1
        internal var index: Int = 0
    }

    internal fun unsubscribe() {
        // (a and b) + (a or b) always equals a + b. For example, with the initial state of 1 this
        // gives 80, so index becomes 80 and, being even, does not throw.
        val constant = (state and 79) + (state or 79)
        index = constant % 128
        if ((constant % 2) != 0) throw NullPointerException()
        index = ((state xor 99) + ((state and 99) shl 1)) % 128

        jobCollectors.forEach {
            val step = index + 119; state = step % 128
            // Each kept job is called with a null CancellationException as its cause.
            it.SuppressLint(null as CancellationException?)
            if ((step % 2) == 0) throw NullPointerException()
        }

        // The list is cleared only after the loop has finished, and an empty list lets subscribe
        // start again.
        jobCollectors.clear()
        val end = index + 93; state = end % 128
        if ((end % 2) == 0) throw ArithmeticException("/ by zero")
    }

    override fun onSetZoomPullAClicked() {
        val constant = (state and 95) + (state or 95); index = constant % 128
        // pullA runs before the parity check, so it is called whatever the check decides.
        zoomManager.pullA()
        if ((constant % 2) != 0) throw ArithmeticException("/ by zero")
        val next = state + 53; index = next % 128
        if ((next % 2) != 0) throw NullPointerException()
    }

    override fun onSetZoomPullBClicked() {
        val constant = (state xor 83) + ((state and 83) shl 1); index = constant % 128
        // The next value is built from index as it was just set, not from state.
        zoomManager.pullB()

        val next = (index xor 91) + ((index and 91) shl 1); state = next % 128
        if ((next % 2) == 0) throw NullPointerException()
    }

    override fun onZoomPullAClicked() {
        val constant = (state and 71) + (state or 71); index = constant % 128
        // startPullA is called before the check that may throw.
        zoomManager.startPullA()
        if ((constant % 2) != 0) throw NullPointerException()
    }

    override fun onZoomPullBClicked() {
        val constant = (index and 121) + (index or 121); state = constant % 128
        // Unlike the other handlers, this one reads index to set state, so the two counters trade
        // roles here.
        zoomManager.startPullB()
        if ((constant % 2) == 0) throw ArithmeticException("/ by zero")
    }

    override fun onZoomSliderDraggingStarted() {
        // This handler only steps the counters and sends nothing to the ZoomManager.
        val constant = (state and 9) + (state or 9); index = constant % 128
        if ((constant % 2) != 0) throw NullPointerException()
    }

    override fun onPositionChanged(position: Float) {
        val constant = (state and 25) + (state or 25); index = constant % 128
        // The new position goes to the ZoomManager before the counter check runs.
        zoomManager.setPosition(position)

        val next = (index xor 7) + ((index and 7) shl 1); state = next % 128
        if ((next % 2) == 0) throw NullPointerException()
    }

    override fun onZoomSpeedSliderChanged(speed: Float) {
        val constant = (state xor 69) + ((state and 69) shl 1); index = constant % 128
        // The speed is passed on unchanged and is not clamped to speedScale.
        zoomManager.setSpeed(speed)

        val next = (index and 109) + (index or 109); state = next % 128
    }

    override fun onZoomSliderDraggingStopped() {
        // This handler only sets index and has no parity check, so it never throws.
        val constant = (state and 61) + (state or 61); index = constant % 128
    }
}
