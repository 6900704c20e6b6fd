/*
 * Suspend lambda that sets the view model's lut from a string: invoke calls create, which builds a
 * fresh instance holding the argument, then runs invokeSuspend on it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calmezo.ui.main.viewmodels

import common.LutItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class LutSelectionCoroutine(
  private val model: LutQamViewModel,
  completion: Continuation<Any?>?
) : SuspendLambda(2, completion),
    Function2<String, Continuation<Unit>, Any?> {

  /**
   * Set by create before invokeSuspend reads it.
   */
  private var value: Any? = null

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    // Rethrows the failure handed in by the caller, if any
    result.getOrThrow()

    val lutValue = value as String

    // Empty input or no match both give a default LutItem.
    model.lut = if (lutValue.isEmpty()) {
      LutItem()
    } else {
      // The first entry with an equal value wins if several match.
      model.lutList.find {
        it.value == lutValue
      } ?: LutItem()
    }

    return Unit
  }

  public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    val coroutine = LutSelectionCoroutine(model, completion as Continuation<Any?>)
    coroutine.value = value
    return coroutine
  }

  override fun invoke(value: String, completion: Continuation<Unit>): Any? =
    (create(value, completion) as LutSelectionCoroutine).invokeSuspend(Result.success(Unit))

}
