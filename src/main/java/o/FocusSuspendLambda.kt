/*
 * Runs the focus toggle as a coroutine body that finishes in one step without suspending. invoke
 * and create each build a fresh instance that carries the same controller, state and toggle. The
 * toggle reaches getCorrectedFramePresentationTimeUs.TargetApi only when both static checks pass;
 * otherwise Unit is returned with no effect.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import kotlinx.coroutines.CoroutineScope

// Coroutine body launched by FocusToggleLambda; applies the toggle when focus control is available.
public final class FocusSuspendLambda(
    private val controller: setHdr10PlusInfoV29,
    private val state: getCorrectedFramePresentationTimeUs,
    private val toggle: Boolean?,
    completion: checkDeviceLocationSettings<in FocusSuspendLambda>?,
) : getDisplayCutoutList(2, completion), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {

    override fun invokeSuspend(result: Any?): Any? {
        // A failed result is rethrown as its exception.
        if (result is getIterator.TargetApi) {
            throw result.ServiceStartNotAllowedException
        }
        // Both checks must be true; if either is false, the toggle is dropped without any error.
        if (com.calmezo.remote.features.FocusFeature.SuppressLint()) {
            if (setHdr10PlusInfoV29.createSpecializedTypeReference()) {
                // A null toggle throws NullPointerException here, but only after both checks have
                // passed.
                val enabled: Boolean = toggle!!
                val f = setHdr10PlusInfoV29.ServiceStartNotAllowedException()
                getCorrectedFramePresentationTimeUs.TargetApi(state, enabled, f)
            }
        }
        return Unit
    }

    /**
     * The value argument is ignored; the copy keeps the captured fields and binds the new
     * completion.
     */
    override fun create(value: Any?, completion: checkDeviceLocationSettings<*>?): checkDeviceLocationSettings<Unit> {
        val cont = FocusSuspendLambda(controller, state, toggle, completion as checkDeviceLocationSettings<in FocusSuspendLambda>?)
        return cont as checkDeviceLocationSettings<Unit>
    }

    /**
     * Runs the body at once on a new instance, so the result is always Unit or a thrown exception.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val cont = create(scope as CoroutineScope?, completion as checkDeviceLocationSettings<*>?) as FocusSuspendLambda
        return cont.invokeSuspend(Unit)
    }
}
