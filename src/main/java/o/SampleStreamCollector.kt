/*
 * Acts as a three-argument callback that takes an element and a continuation, builds a fresh
 * instance bound to that continuation, stores the element and runs the body at once. The body
 * throws the exception carried by a getIterator.TargetApi result. Otherwise it passes round and
 * true to SampleStreamImpl.value, then launches a SampleStreamCoroutine for the element in the
 * captured scope.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import kotlinx.coroutines.CoroutineScope

internal class SampleStreamCollector(
    private val scope: CoroutineScope,
    private val round: isRound<Boolean>,
    settings: checkDeviceLocationSettings<in SampleStreamCollector>?
) : getDisplayCutoutList(3, settings), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Set only by collect before invokeSuspend runs, so calling invokeSuspend on an instance not
     * built by collect throws UninitializedPropertyAccessException.
     */
    private lateinit var element: ClickableElement

    override fun invokeSuspend(result: Any?): Any? {
        if (result is getIterator.TargetApi) throw result.ServiceStartNotAllowedException
        val element = this.element
        `SingleSampleMediaPeriod$SampleStreamImpl`.value(round, true)
        // Launches the inner coroutine in this scope; mask 3 leaves context and start at their defaults
        setDeviceInfo.ServiceStartNotAllowedException(
            scope,
            null,
            null,
            SampleStreamCoroutine(element, round, null) as onRecordingToFileDescriptorStopped<Any?, Any?, Any?>,
            3
        )
        return Unit
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The second argument is ignored; a wrong type in either used slot throws
        // ClassCastException.
        return collect(p1 as ClickableElement, p3 as checkDeviceLocationSettings<Unit>)
    }

    private fun collect(
        element: ClickableElement,
        settings: checkDeviceLocationSettings<Unit>
    ): Any? {
        return SampleStreamCollector(scope, round, settings as checkDeviceLocationSettings<SampleStreamCollector>).apply {
            this.element = element
        }.invokeSuspend(Unit)
    }
}
