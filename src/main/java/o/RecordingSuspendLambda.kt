/*
 * Coroutine body taking a scope and a continuation that hands a SuspendInvoker bound to the owner
 * Logger to AppEvents.events(), so the owner reacts to each event. invoke builds a fresh instance
 * through create and runs its state machine from label 0; label 1 is where a suspended collection
 * resumes. The body has no normal result, so reaching its end throws KotlinNothingValueException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class RecordingSuspendLambda(
    private val owner: Logger,
    settings: checkDeviceLocationSettings<in RecordingSuspendLambda>?
) : getDisplayCutoutList(2, settings as checkDeviceLocationSettings<Any?>?),
    onRecordingToFileDescriptorStopped<CoroutineScope, checkDeviceLocationSettings<in Unit>, Any?> {

    /**
     * 0 before the first run, 1 after collection starts; any other value is rejected as a resume
     * before invoke.
     */
    private var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        val files = COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                if (result is getIterator.TargetApi) {
                    throw result.ServiceStartNotAllowedException
                }

                val cmd = AppEvents.events()
                val settings: checkDeviceLocationSettings<Any?> = this
                val version = SuspendInvoker<Any?>(this.owner)
                // Set before the call so a later resume enters branch 1 instead of starting
                // collection again.
                this.label = 1
                // A COROUTINE_SUSPENDED result is returned as is, so the caller suspends as well.
                if (cmd.TargetApi(version, settings) == files) {
                    return files
                }
            }
            1 -> {
                if (result is getIterator.TargetApi) {
                    throw result.ServiceStartNotAllowedException
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // Collecting the event stream never completes normally.
        throw KotlinNothingValueException()
    }

    override fun create(value: Any?, settings: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
        val lambda = RecordingSuspendLambda(this.owner, settings as checkDeviceLocationSettings<in RecordingSuspendLambda>)
        return lambda as checkDeviceLocationSettings<Unit>
    }

    override fun invoke(scope: CoroutineScope, settings: checkDeviceLocationSettings<in Unit>): Any? {
        return (this.create(scope, settings) as RecordingSuspendLambda).invokeSuspend(Unit)
    }
}
