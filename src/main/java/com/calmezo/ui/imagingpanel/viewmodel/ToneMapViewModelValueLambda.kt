/*
 * Adapts a suspending two-argument callback so that each Float it receives makes the
 * ToneMapViewModel refresh its points, while the Float itself goes unused; invoke builds a new
 * instance through create and runs its body at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.calmezo.ui.imagingpanel.viewmodel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

@Suppress("UNCHECKED_CAST")
internal class ToneMapViewModelValueLambda(private val model : ToneMapViewModel,
                                           completion: Continuation<ToneMapViewModelValueLambda>?
)
  : SuspendLambda(2, completion as Continuation<Any?>?) ,
    Function2<Float,Continuation<Unit>,Any?> {

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    // A failed result is rethrown here, so refreshPoints runs only after a successful resume.
    result.getOrThrow()
    model.refreshPoints()
    return Unit
  }

  /**
   * The value is dropped, and the new instance keeps the same model.
   */
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    return ToneMapViewModelValueLambda(model, completion as Continuation<ToneMapViewModelValueLambda>)
  }

  // Starts a fresh copy of this lambda and runs it immediately.
  override fun invoke(p1: Float, p2: Continuation<Unit>): Any? {
    // Resuming with Unit means the getOrThrow check in invokeSuspend always passes on this path.
    return (create(p1, p2) as ToneMapViewModelValueLambda).invokeSuspend(Result.success(Unit))
  }

}
