/*
 * Wraps a one-argument callback as a resumable step. Each invoke builds a fresh ApplyBlock bound
 * to the given continuation and runs invokeSuspend with Unit. The step passes the callback and
 * itself to copyWindowDataInto.SuppressLint(context).SuppressLint, then returns either that result
 * or the suspension marker. A later resume returns the delivered value.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ApplyBlock(private val callback: Function1<*, *>,
                 continuation: checkDeviceLocationSettings<*>?
): getDisplayCutoutList(1, continuation as checkDeviceLocationSettings<Any?>?), Function1<Any?, Any?> {
    private var label = 0

    // label 0 hands the callback over, label 1 is the resume with its result.
    public override fun invokeSuspend(p0: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                // A delivered getIterator.TargetApi carries a failure, so its
                // ServiceStartNotAllowedException is rethrown instead of proceeding.
                if (p0 is getIterator.TargetApi) {
                    throw p0.ServiceStartNotAllowedException
                }
                // The label is set before the call so that a resume after suspension enters branch
                // 1 and does not repeat the call.
                label = 1
                val result = copyWindowDataInto.SuppressLint(this.context)
                    .SuppressLint(callback as Function1<Any?, Any?>, this)
                if (result === suspended) {
                    return suspended
                }
                return result
            }
            1 -> {
                if (p0 is getIterator.TargetApi) {
                    throw p0.ServiceStartNotAllowedException
                }
                return p0
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override fun invoke(p0: Any?): Any? {
        // The fresh instance starts at label 0, so this receiver's state is never advanced.
        return (create(p0 as checkDeviceLocationSettings<*>) as ApplyBlock).invokeSuspend(Unit)
    }

    override fun create(p0: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
        return ApplyBlock(callback, p0) as checkDeviceLocationSettings<Unit>
    }
}
