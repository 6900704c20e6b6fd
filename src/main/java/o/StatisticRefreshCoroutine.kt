/*
 * Runs as a two-argument suspend lambda that waits for ConsentManager.awaitReady and then hands a
 * Boolean to applyFlag. invoke goes through start, which uses create to make a new instance
 * holding the flag and runs it with Unit. The label field records progress, so a resumed call
 * skips the wait and reads the flag back from its field.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class StatisticRefreshCoroutine internal constructor(
    private val statistic: ConsentManager,
    continuation: checkDeviceLocationSettings<Any?>
) : getDisplayCutoutList(2, continuation),
    onRecordingToFileDescriptorStopped<Boolean, checkDeviceLocationSettings<in Unit>, Any?> {
    private var flag = false
    private var label = 0

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val enabled: Boolean
        when (label) {
            // first run: wait for the manager before applying the flag
            0 -> {
                if (result is getIterator.TargetApi) {
                    throw result.ServiceStartNotAllowedException
                }
                enabled = flag
                flag = enabled
                // Set before awaitReady, because if the wait suspends the continuation re-enters
                // invokeSuspend and must land in branch 1 rather than waiting again.
                label = 1
                // When awaitReady returns without suspending, control falls through to applyFlag
                // in this same call.
                if (statistic.awaitReady(this) === suspended) {
                    return suspended
                }
            }
            // resumed after the wait
            1 -> {
                enabled = flag
                if (result is getIterator.TargetApi) {
                    throw result.ServiceStartNotAllowedException
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        statistic.applyFlag(enabled)
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
        val coroutine = StatisticRefreshCoroutine(statistic, completion as checkDeviceLocationSettings<Any?>)
        // A non-Boolean value fails this cast with ClassCastException.
        coroutine.flag = value as Boolean
        return coroutine as checkDeviceLocationSettings<Unit>
    }

    private fun start(flag: Boolean, continuation: checkDeviceLocationSettings<in Unit>): Any? =
        (create(flag, continuation) as StatisticRefreshCoroutine).invokeSuspend(Unit)

    override fun invoke(p1: Boolean, p2: checkDeviceLocationSettings<in Unit>): Any? = start(p1, p2)
}
