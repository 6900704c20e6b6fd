/*
 * Backs a focus quick-access panel: slider and button callbacks write speed, position and
 * pull-point values to FocusManager and, when a remote session exists, to RemoteData. The
 * constructor starts one coroutine on viewModelScope, and subscribe adds four more jobs, one per
 * collector class, each pairing a FocusArc flow with an action tied to this view model. Each
 * collector is a coroutine body driven by a stage field: stage 0 builds the flow pipeline and
 * passes itself in as the continuation, and stage 1 handles the resumed result. Position values
 * are inverted as 1 minus x before they leave this class, and speed values are reshaped by a
 * square-root curve.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package com.calmezo.remote.ui.main.viewmodels

import android.util.Range
import androidx.lifecycle.viewModelScope
import com.calmezo.layout.qam.model.FocusQamModel
import common.RemoteStateProvider
import kotlinx.coroutines.Job
import o.TargetApi
import kotlinx.coroutines.launch
import o.V8ValueWeakSet
import o.clearRemoteLibraryVersion
import o.setDeviceSingleCmd
import o.setRemoteProtobufVersion
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import o.getDisplayCutoutList
import o.getIterator
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import o.setDeviceInfo
import support.FocusArc
import o.onRecordingToFileDescriptorStopped
import o.setMinRemoteProtobufVersion
import o.checkDeviceLocationSettings
import com.calmezo.remote.RemoteData
import common.FocusDragTracker as FocusDragState
import com.calmezo.features.ReticlesFeature as FocusModeState
import common.FocusManager
import common.RangeMath
import kotlin.math.sqrt
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Besides the job list and speedScale it holds no state; FocusManager, FocusDragState,
 * FocusModeState and RemoteData are reached through static or singleton access, so anything
 * written there is shared with other code using those objects.
 */
class RemoteFocusQamViewModel @V8ValueWeakSet constructor() : FocusQamModel() {

    /*
     * Scale of the focus speed slider; assigned at construction.
     */
    val speedScale: Range<Float> = Range(0.05f, 0.75f)

    // jobs started by subscribe
    private val jobCollectors = ArrayList<Job>()

    /**
     * Runs once per instance at construction, so it always starts before subscribe can be called.
     */
    init {
        // Collects the source flow for as long as the view model's scope is active.
        viewModelScope.launch {
            // Uses the same pipeline shape as each collector's stage 0, but with an empty lambda
            // as the action and with TargetApi given only setDeviceSingleCmd and no continuation.
            clearRemoteLibraryVersion.value(
                setRemoteProtobufVersion.value(RemoteStateProvider.stateFlow()) { }
            ).TargetApi(setDeviceSingleCmd)
        }
    }



    /**
     * jobCollectors is private and nothing in this class removes entries, so the four collectors
     * are started at most once per instance and later calls do nothing.
     */
    override fun subscribe() {
        if (jobCollectors.isEmpty()) {
            // The same view model is passed to each of the four scope fetches.
            val metadata: ViewModel = this

            // launch one collector job per flow, each on a freshly fetched scope
            jobCollectors.add(
                setDeviceInfo.ServiceStartNotAllowedException(
                    metadata.viewModelScope,
                    null,
                    null,
                    FirstFlowCollector(this, null),
                    3,
                ),
            )

            // Each call passes the same viewModelScope, two nulls and the value 3; only the
            // collector class differs, and each resulting Job is kept in jobCollectors.
            jobCollectors.add(
                setDeviceInfo.ServiceStartNotAllowedException(
                    metadata.viewModelScope,
                    null,
                    null,
                    SecondFlowCollector(this, null),
                    3,
                ),
            )

            jobCollectors.add(
                setDeviceInfo.ServiceStartNotAllowedException(
                    metadata.viewModelScope,
                    null,
                    null,
                    ThirdFlowCollector(this, null),
                    3,
                ),
            )

            jobCollectors.add(
                setDeviceInfo.ServiceStartNotAllowedException(
                    metadata.viewModelScope,
                    null,
                    null,
                    FourthFlowCollector(this, null),
                    3,
                ),
            )
        }
    }

    /**
     * Pairs FocusArc.transitionSpeed with a SpeedCoroutine built for the same model; the other
     * three collectors repeat this stage logic with a different flow and action.
     */
    @Suppress("UNCHECKED_CAST")
    private class FirstFlowCollector(
        private var model: RemoteFocusQamViewModel,
        settings: checkDeviceLocationSettings<in FirstFlowCollector>?,
    ) : getDisplayCutoutList(2, settings as checkDeviceLocationSettings<Any?>?), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {
        /**
         * 0 before the first run and 1 once the pipeline has been started; any other value reaches
         * the IllegalStateException branch.
         */
        private var stage = 0

        override fun invokeSuspend(param: Any?): Any? {
            val files: Any = COROUTINE_SUSPENDED
            return when (stage) {
                0 -> {
                    // A resume carrying a getIterator.TargetApi value is a failure, so its
                    // ServiceStartNotAllowedException field is thrown instead of building the
                    // pipeline.
                    if (param is getIterator.TargetApi) {
                        throw param.ServiceStartNotAllowedException
                    }
                    val flow = FocusArc.transitionSpeed.asFlow()
                    val action = SpeedCoroutine(model, null)
                    // Stage is advanced before the call that may suspend, so a later resume of
                    // this same object enters branch 1 instead of building the pipeline a second
                    // time.
                    this.stage = 1
                    val firstClass =
                        clearRemoteLibraryVersion.value(
                            setRemoteProtobufVersion.value(
                                flow,
                                action,
                            ),
                        )
                    // Passing this as the continuation is how a resume comes back into
                    // invokeSuspend.
                    val s =
                        firstClass.TargetApi(
                            setDeviceSingleCmd.INSTANCE as setMinRemoteProtobufVersion<Any?>,
                            this as checkDeviceLocationSettings<Any?>,
                        )
                    // Returning the suspension marker tells the caller this coroutine is paused;
                    // any other result means the call finished without suspending, and the
                    // coroutine completes with Unit.
                    if (s == files) {
                        files
                    } else {
                        Unit
                    }
                }
                // Reached only on resume after a suspension: it checks for a failure value and
                // otherwise completes with Unit.
                1 -> {
                    if (param is getIterator.TargetApi) {
                        throw param.ServiceStartNotAllowedException
                    }
                    Unit
                }
                else -> {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }

        /**
         * Copies only the model reference; the value argument is ignored and the new instance
         * starts at stage 0 with completion as its continuation.
         */
        override fun create(value: Any?, completion: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> =
            FirstFlowCollector(
                model,
                completion as checkDeviceLocationSettings<in FirstFlowCollector>,
            )

        /**
         * p1 must be a CoroutineScope and p2 a checkDeviceLocationSettings, or the casts throw
         * ClassCastException.
         */
        override fun invoke(p1: Any?, p2: Any?): Any? =
            invokeWithScope(p1 as CoroutineScope, p2 as checkDeviceLocationSettings<in Unit>)

        // runs a fresh copy of this coroutine from its start
        private fun invokeWithScope(scope: CoroutineScope, settings: checkDeviceLocationSettings<in Unit>): Any? =
            (create(scope, settings) as FirstFlowCollector).invokeSuspend(Unit)
    }

    /**
     * Same stage logic as FirstFlowCollector, applied to FocusArc.currentPosition with a
     * PositionUpdater action.
     */
    @Suppress("UNCHECKED_CAST")
    private class SecondFlowCollector(
        private var model: RemoteFocusQamViewModel,
        settings: checkDeviceLocationSettings<in SecondFlowCollector>?,
    ) : getDisplayCutoutList(2, settings as checkDeviceLocationSettings<Any?>?), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {
        private var stage = 0

        override fun invokeSuspend(param: Any?): Any? {
            val files: Any = COROUTINE_SUSPENDED
            return when (stage) {
                0 -> {
                    if (param is getIterator.TargetApi) {
                        throw param.ServiceStartNotAllowedException
                    }
                    val flow = FocusArc.currentPosition.asFlow()
                    val action = PositionUpdater(model, null)
                    this.stage = 1
                    val firstClass =
                        clearRemoteLibraryVersion.value(
                            setRemoteProtobufVersion.value(
                                flow,
                                action,
                            ),
                        )
                    val s =
                        firstClass.TargetApi(
                            setDeviceSingleCmd.INSTANCE as setMinRemoteProtobufVersion<Any?>,
                            this as checkDeviceLocationSettings<Any?>,
                        )
                    if (s == files) {
                        files
                    } else {
                        Unit
                    }
                }
                1 -> {
                    if (param is getIterator.TargetApi) {
                        throw param.ServiceStartNotAllowedException
                    }
                    Unit
                }
                else -> {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }

        override fun create(value: Any?, completion: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> =
            SecondFlowCollector(
                model,
                completion as checkDeviceLocationSettings<in SecondFlowCollector>,
            )

        override fun invoke(p1: Any?, p2: Any?): Any? =
            invokeWithScope(p1 as CoroutineScope, p2 as checkDeviceLocationSettings<in Unit>)

        // runs a fresh copy of this coroutine from its start
        private fun invokeWithScope(scope: CoroutineScope, settings: checkDeviceLocationSettings<in Unit>): Any? =
            (create(scope, settings) as SecondFlowCollector).invokeSuspend(Unit)
    }

    /**
     * Same stage logic, applied to FocusArc.preset1; unlike the other three collectors, its action
     * is model.lowStrengthVibeCheck, read from the view model on each run instead of a new object.
     */
    @Suppress("UNCHECKED_CAST")
    private class ThirdFlowCollector(
        private var model: RemoteFocusQamViewModel,
        settings: checkDeviceLocationSettings<in ThirdFlowCollector>?,
    ) : getDisplayCutoutList(2, settings as checkDeviceLocationSettings<Any?>?), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {
        private var stage = 0

        override fun invokeSuspend(param: Any?): Any? {
            val files: Any = COROUTINE_SUSPENDED
            return when (stage) {
                0 -> {
                    if (param is getIterator.TargetApi) {
                        throw param.ServiceStartNotAllowedException
                    }
                    val flow = FocusArc.preset1.asFlow()
                    // The property is read at the moment stage 0 runs, so the value current at
                    // subscribe time is the one used.
                    val action = model.lowStrengthVibeCheck
                    this.stage = 1
                    val firstClass =
                        clearRemoteLibraryVersion.value(
                            setRemoteProtobufVersion.value(
                                flow,
                                action,
                            ),
                        )
                    val s =
                        firstClass.TargetApi(
                            setDeviceSingleCmd.INSTANCE as setMinRemoteProtobufVersion<Any?>,
                            this as checkDeviceLocationSettings<Any?>,
                        )
                    if (s == files) {
                        files
                    } else {
                        Unit
                    }
                }
                1 -> {
                    if (param is getIterator.TargetApi) {
                        throw param.ServiceStartNotAllowedException
                    }
                    Unit
                }
                else -> {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }

        override fun create(value: Any?, completion: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> =
            ThirdFlowCollector(
                model,
                completion as checkDeviceLocationSettings<in ThirdFlowCollector>,
            )

        override fun invoke(p1: Any?, p2: Any?): Any? =
            invokeWithScope(p1 as CoroutineScope, p2 as checkDeviceLocationSettings<in Unit>)

        // runs a fresh copy of this coroutine from its start
        private fun invokeWithScope(scope: CoroutineScope, settings: checkDeviceLocationSettings<in Unit>): Any? =
            (create(scope, settings) as ThirdFlowCollector).invokeSuspend(Unit)
    }

    /**
     * Same stage logic, applied to FocusArc.preset2 with a PullPointBUpdate action.
     */
    @Suppress("UNCHECKED_CAST")
    private class FourthFlowCollector(
        private var model: RemoteFocusQamViewModel,
        settings: checkDeviceLocationSettings<in FourthFlowCollector>?,
    ) : getDisplayCutoutList(2, settings as checkDeviceLocationSettings<Any?>?), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {
        private var stage = 0

        override fun invokeSuspend(p: Any?): Any? {
            val files: Any = COROUTINE_SUSPENDED
            return when (stage) {
                0 -> {
                    if (p is getIterator.TargetApi) {
                        throw p.ServiceStartNotAllowedException
                    }
                    val flow = FocusArc.preset2.asFlow()
                    val action = PullPointBUpdate(model, null)
                    this.stage = 1
                    val firstClass =
                        clearRemoteLibraryVersion.value(
                            setRemoteProtobufVersion.value(
                                flow,
                                action,
                            ),
                        )
                    val x =
                        firstClass.TargetApi(
                            setDeviceSingleCmd.INSTANCE as setMinRemoteProtobufVersion<Any?>,
                            this as checkDeviceLocationSettings<Any?>,
                        )
                    if (x == files) {
                        files
                    } else {
                        Unit
                    }
                }
                1 -> {
                    if (p is getIterator.TargetApi) {
                        throw p.ServiceStartNotAllowedException
                    }
                    Unit
                }
                else -> {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }

        override fun create(value: Any?, completion: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> =
            FourthFlowCollector(
                model,
                completion as checkDeviceLocationSettings<in FourthFlowCollector>,
            )

        override fun invoke(p1: Any?, p2: Any?): Any? =
            invokeWithScope(p1 as CoroutineScope, p2 as checkDeviceLocationSettings<in Unit>)

        // runs a fresh copy of this coroutine from its start
        private fun invokeWithScope(scope: CoroutineScope, settings: checkDeviceLocationSettings<in Unit>): Any? =
            (create(scope, settings) as FourthFlowCollector).invokeSuspend(Unit)
    }


    /**
     * The view model only forwards drag events and keeps no drag flag of its own.
     */
    override fun onFocusSliderDraggingStarted() {
        FocusDragState.startDragging()
    }

    override fun onFocusSliderDraggingStopped() {
        FocusDragState.stopDragging()
    }

    /**
     * The slider value is normalized against speedScale (0.05 to 0.75) through the RangeMath
     * instance before being inverted and curved.
     */
    override fun onFocusSpeedSliderChanged(speed: Float) {

        // The slider value is mapped from its own scale onto the target range,
        // inverted and then shaped with a square-root curve.
        val mapped: Float = 1f - RangeMath.normalize(
            RangeMath.getInstance(), speedScale, speed
        )
        // Example: a normalized 0.36 gives mapped 0.64, a square root of 0.8 and focusSpeed 0.2;
        // normalized 0 gives 0 and normalized 1 gives 1. A normalized value above 1 makes mapped
        // negative, and sqrt then returns NaN.
        val focusSpeed: Float = 1f - sqrt(mapped)

        // The local manager is always updated first; the remote only gets the speed when session()
        // returns a session.
        FocusManager.INSTANCE.setSpeed(focusSpeed)

        // With no session the remote call is skipped, and the local speed change still stands.
        RemoteData.session()?.setSpeed(focusSpeed)
    }

    override fun onPositionChanged(position: Float) {

        /*
         * Moving the focus by hand always switches to manual focus
         */
        if (!FocusModeState.isManual()) {
            // Checking isManual first means setMode is called only when the mode actually changes.
            FocusModeState.setMode(FocusModeState.Mode.MANUAL)
        }

        // Positions are sent inverted.
        RemoteData.session()?.setPosition(1f - position)

        // FocusManager gets the same inverted value as the remote; for example, a slider position
        // of 0.3 is both sent and stored as 0.7.
        FocusManager.INSTANCE.setPosition(1f - position)
    }

    override fun onSetFocusPullAClicked() {
        /**
         * Stores the current focus position as the pull-A marker, locally and on the remote.
         */
        val position = FocusManager.INSTANCE.currentPosition
        // currentPosition is read once, so the local marker and the remote get the same value,
        // with no inversion here, unlike onPositionChanged.
        FocusManager.INSTANCE.setPullPointA(position)

        // With no session only the local pull-A point changes.
        RemoteData.session()?.setPullA(position)
    }
}
