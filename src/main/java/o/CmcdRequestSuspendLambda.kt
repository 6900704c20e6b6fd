/*
 * Runs as a two-argument suspend function: each call builds a new instance bound to the given CMCD
 * status and runs its body at once, with no suspension point, so it returns Unit in one step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

// Copies each value of an emitted CMCD status into the matching holder of the request.
internal class CmcdRequestSuspendLambda(
    private val request: CmcdLog.CmcdRequest,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Set only by create; a null here fails the cast in invokeSuspend.
     */
    private var status: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val cmcdRequestSuspendLambda = CmcdRequestSuspendLambda(request, completion)
        cmcdRequestSuspendLambda.status = value
        return cmcdRequestSuspendLambda
    }

    private fun start(cmcdStatus: CmcdLog.CmcdStatus, continuation: Continuation<Unit>): Any? {
        // Starts the body directly with a success result rather than via dispatch.
        return (create(cmcdStatus, continuation) as CmcdRequestSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return start(p1 as CmcdLog.CmcdStatus, p2 as Continuation<Unit>)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failed result before the request is touched.
        result.getOrThrow()
        val cmcdStatus = status as CmcdLog.CmcdStatus
        val cmcdRequest = request
        cmcdRequest.customKeys.update(cmcdStatus.customKeys)
        cmcdRequest.sids.update(cmcdStatus.sids)
        cmcdRequest.nor.update(cmcdStatus.nor)
        return Unit
    }
}
