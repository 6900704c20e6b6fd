/*
 * Animates a label's selection and starts or stops a loading image's Animatable whenever a
 * non-null Boolean arrives, but only after the shared BooleanRef has been set by an earlier call.
 */
package o

import android.graphics.drawable.Animatable
import android.view.View
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class CheckedUpdater(
  private val flag: Ref.BooleanRef,
  private val mapper: AlignmentMapper
) : Lambda<Unit>(1), (Boolean?) -> Unit {
  override fun invoke(b: Boolean?) {
    update(b)
  }

  // The first value only arms the flag; later values animate the change.
  fun update(b: Boolean?) {
    if (flag.element && b != null) {
      with(AlignmentMapper.getBinding(mapper)) {
        with(label as View) {
          // For true the selection runs from 0 to 1, and for false from 1 to 0.
          val start = if (b) 0F else 1F
          val end = if (b) 1F else 0F
          setSelectionOverride(start, end, b)
        }
        if (b) {
          (loadingImage.drawable as Animatable).start()
        } else {
          (loadingImage.drawable as Animatable).stop()
        }
      }
    }
    // This runs even for null values, so a null first value also arms the flag.
    flag.element = true
  }
}
