/*
 * Takes an Offset, reads its ForegroundServiceStartNotAllowedException value as a Long, then
 * invokes the function from index.IconCompatParcelizer() and calls
 * index1.ForegroundServiceStartNotAllowedException() in that order.
 */
package o

import androidx.compose.ui.geometry.Offset

internal class ContentCoroutineInner(
  private val index: getFirstSampleIndex,
  private val index1: getReadIndex
) : connectToServices(1), Function1<Any?, Any?> {

  override fun invoke(p1: Any?): Any? {
    handle((p1 as Offset).ForegroundServiceStartNotAllowedException)
    return Unit
  }

  fun handle(value: Long) {
    index.IconCompatParcelizer().invoke()
    index1.ForegroundServiceStartNotAllowedException()
  }
}
