/*
 * Wraps a one-argument function so it can be passed where the callback interfaces are expected,
 * and each TargetApi call forwards its value to that function.
 */
package com.calmezo.ui.imagingpanel.viewmodel

import o.getCurrentAdIndexInAdGroup
import o.willStartRecording

// Adapts a function to the callback interface; equality and hash follow the wrapped function.
internal class ReleasedCallbackWrapper(
  private val released: Function1<Any?, Any?>
) : getCurrentAdIndexInAdGroup<Any?>, willStartRecording {

  override fun ForegroundServiceStartNotAllowedException(): kotlin.Function<*> =
    released

  override fun equals(other: Any?): Boolean {
    // Matches only objects that implement both interfaces and expose an equal function, so two
    // wrappers of the same function compare equal.
    if (other is getCurrentAdIndexInAdGroup<*> && other is willStartRecording)
      return ForegroundServiceStartNotAllowedException() == other.ForegroundServiceStartNotAllowedException()
    return false
  }

  override fun hashCode() =
    ForegroundServiceStartNotAllowedException().hashCode()

  override fun TargetApi(value: Any?) {
    released.invoke(value)
  }
}
