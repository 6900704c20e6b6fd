/*
 * Turns a CmcdObject.Builder into a call on one CmcdRequest, as a two-argument suspend lambda.
 * invoke casts its arguments, and invokeWith uses create to make a fresh instance holding the
 * builder. It then runs that instance's invokeSuspend once with UnitValue, so value is set before
 * it is read.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

internal class CmcdRequestContinuation(
    private val request: CmcdLog.CmcdRequest,
    settings: CoroutineContinuation<Any?>?
):CoroutineLambda(2, settings), TwoArgFunction<Any?, Any?, Any?> {

 /**
  * Set only by create; it stays null on an instance built directly, and then invokeSuspend makes
  * no request call.
  */
 private var value: Any? = null

  override fun invokeSuspend(result: Any?): Any? {
    // A failed outcome rethrows its exception before any dispatch.
    if (result is Outcome.Failure) {
      throw result!!.exception
    }
    val type = (value as CmcdLog.CmcdObject.Builder?)
    // Hands the received builder state to the matching request handler
    if (type is CmcdLog.CmcdObject.Builder.Data) {
      request.onData(type.payload())
    } else if (type == CmcdLog.CmcdObject.Builder.Refresh) {
      CmcdLog.CmcdRequest.refresh(request)
    } else if (type != CmcdLog.CmcdObject.Builder.Clear) {
      if (type == CmcdLog.CmcdObject.Builder.Retry) {
        CmcdLog.CmcdRequest.retry(request)
      } else if (type == CmcdLog.CmcdObject.Builder.Cancel) {
        CmcdLog.CmcdRequest.cancel(request)
      }
    } else {
      CmcdLog.CmcdRequest.clear(request)
    }
    return UnitValue
  }

 @Suppress("UNCHECKED_CAST")
 private fun invokeWith(builder: CmcdLog.CmcdObject.Builder, settings: CoroutineContinuation<Any?>): Any? {
    return (create(builder, settings) as CmcdRequestContinuation).invokeSuspend(UnitValue)
  }

 /**
  * Returns a new instance for the same request each time, leaving the receiver's value untouched.
  */
 override fun create(value: Any?, completion: CoroutineContinuation<*>): CoroutineContinuation<UnitValue> {
    val continuation = CmcdRequestContinuation(request, completion as CoroutineContinuation<Any?>)
    continuation.value = value
    return continuation as CoroutineContinuation<UnitValue>
  }

 override fun invoke(p1: Any?, p2: Any?): Any? {
    return invokeWith(p1 as CmcdLog.CmcdObject.Builder, p2 as CoroutineContinuation<Any?>)
  }
}
