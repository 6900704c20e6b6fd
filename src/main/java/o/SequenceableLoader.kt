/*
 * Renders content only while a boolean holder is true; the holder is fed by a shared flow of
 * events and reset by a separate effect. CaptureVisibility folds its parameters into a bitmask of
 * change markers and skips its body when every input is unchanged. Otherwise it fills in defaults,
 * creates the holder once, and starts StillCaptureEffect to pass events into the holder and
 * CaptureVisibilityEffect to set it back to false. CaptureVisibilityRestart keeps the final
 * arguments and calls CaptureVisibility again with its markers carried over.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

@file:JvmName("SequenceableLoader")

package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

fun CaptureVisibility(
  modifier: `LiveData$LifecycleBoundObserver`?,
  iconSpaceEnd: Float,
  mode: buildUponParameters?,
  shouldShow: SharedFlow<Boolean>?,
  captureListener: getColor,
  modifierHashCode: Int,
  default: Int,
) {
    // The parameter is shadowed here, so every later call in this function goes through the
    // returned object rather than the one passed in.
    val captureListener = captureListener.ServiceStartNotAllowedException(1337391083)
    // Local copies of the first three parameters, because default values may be substituted into
    // them before they are used and stored for the rerun.
    var animatedDismissScale = modifier
    var iconSpaceEnd = iconSpaceEnd
    var mode = mode

    // Change markers for each parameter, three bits apiece
    var dirty = if ((modifierHashCode and 0xe) == 0) {
        // Runs only when the caller left this group's bits empty: marker 4 if
        // SuppressLint(modifier) returns true, otherwise 2. Default bit 1 forces 2 without asking.
        modifierHashCode or (if ((default and 1) == 0 && captureListener.SuppressLint(modifier)) 4 else 2)
    } else {
        modifierHashCode
    }
    if ((default and 2) != 0) {
        // Default bit 2 set: 0x30 puts 48 into the second group without calling
        // value(iconSpaceEnd).
        dirty = dirty or 0x30
    } else if ((modifierHashCode and 0x70) == 0) {
        dirty = dirty or (if (captureListener.value(iconSpaceEnd)) 32 else 16)
    }
    if ((default and 4) != 0) {
        // Default bit 4 set: 0x180 puts 384 into the third group, so SuppressLint(mode) is never
        // consulted.
        dirty = dirty or 0x180
    } else if ((modifierHashCode and 0x380) == 0) {
        dirty = dirty or (if (captureListener.SuppressLint(mode)) 256 else 128)
    }
    if ((default and 8) != 0) {
        dirty = dirty or 0x400
    }

    // Assigned on every branch below, so the restart at the end always sees a flow, either the
    // caller's or the default.
    val events: SharedFlow<Boolean>?
    // Nothing to redo when the inputs are unchanged and the flow was left at its default
    if ((default and 8) == 8 && (dirty and 0x16db) == 1170 &&
        captureListener.`Spatializer$OnSpatializerStateChangedListener`()
    ) {
        captureListener.OutcomeReceiver()
        events = shouldShow
    } else {
        captureListener.IconCompatParcelizer()
        // Defaults are applied when bit 0 of modifierHashCode is clear or TypeReference_IA_2() is
        // true. Otherwise the passed values are kept as they are.
        if ((modifierHashCode and 1) == 0 || captureListener.TypeReference_IA_2()) {
            if ((default and 1) != 0) {
                animatedDismissScale = `TextFieldKt$TextField$3`.SuppressLint(endSection.value(8.0f)) as `LiveData$LifecycleBoundObserver`
            }
            if ((default and 2) != 0) {
                iconSpaceEnd = endSection.value(4.0f)
            }
            if ((default and 4) != 0) {
                mode = buildUponParameters.RYE
            }
            events = if ((default and 8) != 0) {
                // With default bit 8 set, the caller's shouldShow is ignored and a flow built from
                // clearDeviceSingleCmd is used instead.
                clearDeviceSingleCmd.SuppressLint(0, 0, null, 7) as SharedFlow<Boolean>
            } else {
                shouldShow
            }
        } else {
            captureListener.OutcomeReceiver()
            events = shouldShow
        }
        captureListener.ServiceStartNotAllowedException()

        captureListener.SuppressLint(-492369756)
        // The stored slot is read, and only the sentinel getColor.value.SuppressLint triggers
        // creation. The holder is therefore built once, starting from false, and the same instance
        // is returned on later runs.
        var availableDismissed = captureListener.RemoteActionCompatParcelizer()
        if (availableDismissed === getColor.value.SuppressLint) {
            val arbitraryDismissed = `EmojiCompatInitializer$1`.ServiceStartNotAllowedException(false, null, 2, null)
            availableDismissed = arbitraryDismissed
            captureListener.ServiceStartNotAllowedException(arbitraryDismissed)
        }
        captureListener.createSpecializedTypeReference()
        // The cast throws ClassCastException if the slot holds something other than an isRound.
        val pendingCaptureState = availableDismissed as isRound<Boolean>

        // The first argument is a fixed string, so StillCaptureEffect is handed over together with
        // the same events and holder it captured when created.
        `MenuHostHelper$$ExternalSyntheticLambda0`.ForegroundServiceStartNotAllowedException(
            "StillCapture",
            StillCaptureEffect(events, pendingCaptureState, null),
            captureListener,
        )

        captureListener.SuppressLint(1157296644)
        val captureVisibility = captureListener.SuppressLint(pendingCaptureState)
        var complianceLabelsUpdated = captureListener.RemoteActionCompatParcelizer()
        // A new CaptureVisibilityEffect is created when SuppressLint reports true for the holder
        // or the slot is still empty; otherwise the stored one is reused.
        if (captureVisibility || complianceLabelsUpdated === getColor.value.SuppressLint) {
            complianceLabelsUpdated = CaptureVisibilityEffect(pendingCaptureState, null)
            captureListener.ServiceStartNotAllowedException(complianceLabelsUpdated)
        }
        captureListener.createSpecializedTypeReference()
        // The holder's current boolean is passed as the first argument, paired with the effect
        // that resets it.
        `MenuHostHelper$$ExternalSyntheticLambda0`.ForegroundServiceStartNotAllowedException(
            pendingCaptureStateObserved(pendingCaptureState),
            complianceLabelsUpdated as onRecordingToFileDescriptorStopped<Any?, Any?, Any?>,
            captureListener,
        )

        // Nothing is drawn while the holder is false.
        if (pendingCaptureStateObserved(pendingCaptureState)) {
            val state = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.ForegroundServiceStartNotAllowedException(
                performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
            )
            val animation2 = setTitleMargin(
                iconSpaceEnd,
                onActivityPostResumed(mode!!.ServiceStartNotAllowedException(), null) as `FragmentManager$LaunchedFragmentInfo$1`,
                null,
            )
            OutlinedTextFieldKt.SuppressLint(
                setSubtitleTextAppearance.ForegroundServiceStartNotAllowedException(
                    state,
                    animation2.ForegroundServiceStartNotAllowedException,
                    animation2.ServiceStartNotAllowedException,
                    animatedDismissScale
                ),
                captureListener,
                0,
            )
        }
    }
    // When arrayClass is null, no rerun is registered. Otherwise it receives the values after
    // defaults were applied, together with the unchanged default mask.
    captureListener.arrayClass?.ForegroundServiceStartNotAllowedException(
        CaptureVisibilityRestart(
            animatedDismissScale,
            iconSpaceEnd,
            mode,
            events,
            modifierHashCode,
            default
        )
    )
}

private class StillCaptureEffect(
    private val events: SharedFlow<Boolean>?,
    private val pendingCaptureState: isRound<Boolean>,
    completion: checkDeviceLocationSettings<Any?>?,
) : getDisplayCutoutList(2, completion), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {
    /**
     * 0 means not started and 1 means waiting on the flow chain. Any other value reaches the
     * IllegalStateException branch.
     */
    private var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                if (result is getIterator.TargetApi) {
                    throw result.ServiceStartNotAllowedException
                }
                // The label is set before the suspending call, so that a resume enters branch 1
                // instead of building the chain a second time.
                label = 1
                // The events flow is combined with a lambda that holds the holder, and this
                // coroutine is passed as the continuation of the final call.
                val collected = clearRemoteLibraryVersion.value(
                    setRemoteProtobufVersion.value(
                        events,
                        `SequenceableLoader$ForegroundServiceStartNotAllowedException$2`(pendingCaptureState, null)
                    )
                ).TargetApi(setDeviceSingleCmd.INSTANCE, this)
                if (collected === suspended) {
                    return suspended
                }
            }
            // On resume, a failure result is rethrown; otherwise the coroutine completes with
            // Unit.
            1 -> if (result is getIterator.TargetApi) {
                throw result.ServiceStartNotAllowedException
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun create(value: Any?, completion: checkDeviceLocationSettings<*>?): checkDeviceLocationSettings<Unit> =
        StillCaptureEffect(
            events,
            pendingCaptureState,
            completion as checkDeviceLocationSettings<Any?>?
        ) as checkDeviceLocationSettings<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? =
        execute(p1 as CoroutineScope?, p2 as checkDeviceLocationSettings<in Unit>?)

    /**
     * Every invoke builds a fresh instance and starts it at label 0, so the receiver's own label
     * is never advanced by invoke.
     */
    private fun execute(scope: CoroutineScope?, completion: checkDeviceLocationSettings<in Unit>?): Any? =
        (create(scope, completion) as StillCaptureEffect).invokeSuspend(Unit)
}

private class CaptureVisibilityEffect(
    private val pendingCaptureState: isRound<Boolean>,
    completion: checkDeviceLocationSettings<Any?>?,
) : getDisplayCutoutList(2, completion), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {

    override fun invokeSuspend(result: Any?): Any? {
        if (result is getIterator.TargetApi) {
            throw result.ServiceStartNotAllowedException
        }
        // Runs once per start: the holder is reset only if it was true, after
        // AndroidIdUtil.value(1000) has been called.
        if (pendingCaptureStateObserved(pendingCaptureState)) {
            AndroidIdUtil.value(1000)
            updatePendingCaptureState(pendingCaptureState, false)
        }
        return Unit
    }

    override fun create(value: Any?, completion: checkDeviceLocationSettings<*>?): checkDeviceLocationSettings<Unit> =
        CaptureVisibilityEffect(
            pendingCaptureState,
            completion as checkDeviceLocationSettings<Any?>?
        ) as checkDeviceLocationSettings<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? =
        execute(p1 as CoroutineScope?, p2 as checkDeviceLocationSettings<in Unit>?)

    private fun execute(scope: CoroutineScope?, completion: checkDeviceLocationSettings<in Unit>?): Any? =
        (create(scope, completion) as CaptureVisibilityEffect).invokeSuspend(Unit)
}

private class CaptureVisibilityRestart(
    private val modifier: `LiveData$LifecycleBoundObserver`?,
    private val iconSpaceEnd: Float,
    private val mode: buildUponParameters?,
    private val shouldShow: SharedFlow<Boolean>?,
    private val modifierHashCode: Int,
    private val default: Int,
) : connectToServices(2), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {

    /**
     * Receives the object that replaces the original captureListener when the stored call is
     * replayed.
     */
    private fun recompose(composer: getColor) {
        // Carries the change markers over to the next run
        val flags = modifierHashCode or 1
        val lowBits = flags and 0x12492492
        val highBits = flags and 0x24924924
        // Per three-bit group, a 4 becomes 2, a 2 stays 2, and a 6 stays 6, while bit 0 is forced
        // on. Example: modifierHashCode 4 gives flags 5, highBits 4, lowBits 0, and a result of
        // 1|2 = 3.
        val updatedFlags = (flags and 0xc9249249.toInt()) or ((highBits shr 1) or lowBits) or
            ((lowBits shl 1) and highBits)
        CaptureVisibility(modifier, iconSpaceEnd, mode, shouldShow, composer, updatedFlags, default)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        recompose(p1 as getColor)
        return Unit
    }
}

private fun pendingCaptureStateObserved(
  state: isRound<Boolean>,
): Boolean {
    // Throws ClassCastException unless the holder is a dismissInternal, and again if its value is
    // not a Boolean.
    val value = (state as dismissInternal<Boolean>).ForegroundServiceStartNotAllowedException()
    return value as Boolean
}

private fun updatePendingCaptureState(
  state: isRound<Boolean>,
  newState: Boolean,
) {
    // This is the only write in this file that sets the holder directly; CaptureVisibilityEffect
    // uses it to return the holder to false.
    state.ServiceStartNotAllowedException(newState)
}
