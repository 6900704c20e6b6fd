/*
 * Runs a coroutine-style body that rethrows any failure carried in its resumed result, then calls
 * prepare and commit on the controller. create makes a fresh instance bound to the same controller
 * and a new completion. invoke builds one and runs its body at once with Unit, so the body
 * completes within that call.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
internal class PrefixCoroutine(
    private val prefix: SdkController,
    completion: checkDeviceLocationSettings<in PrefixCoroutine>
) : getDisplayCutoutList(2, completion as checkDeviceLocationSettings<Any?>),
    onRecordingToFileDescriptorStopped<CoroutineScope, checkDeviceLocationSettings<in Unit>, Any?> {

    override fun invokeSuspend(result: Any?): Any? {
        // A failed result carries the exception to rethrow
        if (result is getIterator.TargetApi) {
            throw result.ServiceStartNotAllowedException
        }
        // Every run calls prepare first, then commit.
        prefix.prepare()
        prefix.commit()
        return Unit
    }

    override fun create(value: Any?, completion: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
        // The scope value is ignored; only the controller and the completion carry over.
        val coroutine = PrefixCoroutine(prefix, completion as checkDeviceLocationSettings<in PrefixCoroutine>)
        return coroutine
    }

    override fun invoke(coroutineScope: CoroutineScope, completion: checkDeviceLocationSettings<in Unit>): Any? {
        // Starts the body immediately, passing Unit as the result.
        return (create(coroutineScope, completion) as PrefixCoroutine).invokeSuspend(Unit)
    }
}
