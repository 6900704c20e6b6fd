/*
 * Implements a three-argument callable that, on each call, builds a new ServiceStartCoroutine
 * sharing the captured index, scope, value, round and compat, stores the first argument as
 * element, and runs its body once. The body reads a flag from value: when false, it passes scope
 * and two objects built from scope and compat to getSelectionOverride; otherwise it notifies
 * index, sets round to true and launches a job in scope carrying element and round.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import kotlinx.coroutines.CoroutineScope

internal class ServiceStartCoroutine(
    private var index: getReadIndex,
    private var scope: CoroutineScope,
    private var value: isRound<Boolean>,
    private var round: isRound<Boolean>,
    private var compat: setTextMetricsParamsCompat<Float, getMinWidthMinor>,
    settings: checkDeviceLocationSettings<in ServiceStartCoroutine>?
) : getDisplayCutoutList(3, settings), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Assigned only in start, before invokeSuspend runs; stays null on an instance made by the
     * constructor alone.
     */
    private var element: ClickableElement? = null

    override fun invokeSuspend(result: Any?): Any {
        // A failed previous step is rethrown here
        if (result is getIterator.TargetApi) {
            throw result.ServiceStartNotAllowedException
        }
        if (!SampleQueue.SampleExtrasHolder.value(value)) {
            val ref = ColorTransforms.ForegroundServiceStartNotAllowedException()
            getSelectionOverride.ServiceStartNotAllowedException(
                scope,
                ServiceStartCoroutineBlock(scope, compat),
                ServiceStartCoroutineUpdate(scope, ref, compat)
            )
        } else {
            // Index is notified and round set to true before the job that holds round is created.
            index.ForegroundServiceStartNotAllowedException()
            SampleQueue.SampleExtrasHolder.value(round, true)
            // 3 marks the context and start arguments as defaults
            setDeviceInfo.ServiceStartNotAllowedException(
                scope,
                null,
                null,
                ServiceStartCoroutineJob(element, round, null),
                3
            )
        }
        return Unit;
    }

    /**
     * Position is ignored; a first or third argument of another non-null type makes the cast throw
     * ClassCastException.
     */
    override fun invoke(pressScope: Any?, position: Any?, continuation: Any?): Any? {
        return start(
            pressScope as ClickableElement?,
            continuation as checkDeviceLocationSettings<in Unit>?
        )
    }

    // Runs a fresh copy of this coroutine for the given element
    private fun start(element: ClickableElement?, settings: checkDeviceLocationSettings<in Unit>?): Any? {
        val coroutine = ServiceStartCoroutine(
            index,
            scope,
            value,
            round,
            compat,
            settings as checkDeviceLocationSettings<in ServiceStartCoroutine>?
        )
        coroutine.element = element
        // The body runs straight away with Unit as the previous result, so the rethrow check never
        // fires on this path.
        return coroutine.invokeSuspend(Unit)
    }
}
