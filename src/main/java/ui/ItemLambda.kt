/*
 * Holds a stateless callback that, unless skipped, looks up R.string.item_label through
 * setSamplerTexId with the composer and passes the resulting text, along with mostly null, zero
 * and false arguments, to afterDone.ServiceStartNotAllowedException; ComposableLambdas wraps this
 * object as itemLambda.
 */
package ui

import com.calmezo.R
import kotlin.jvm.functions.Function3
import o.afterDone
import o.getColor
import o.measure_3p2s80s
import o.setSamplerTexId

internal object ItemLambda : Function3<measure_3p2s80s, getColor, Int, Unit> {
  override fun invoke(p1: measure_3p2s80s, p2: getColor, p3: Int) {
    val ContentScope = p1
    val composer = p2
    val changed = p3
    item(ContentScope, composer, changed)
  }

  fun item(
    ContentScope: measure_3p2s80s,
    composer: getColor?,
    changed: Int,
  ) {
    // Skip when the inputs are unchanged and the composer allows skipping.
    if ((changed and 0x51) == 0x10 && composer!!.`Spatializer$OnSpatializerStateChangedListener`()) {
      composer.OutcomeReceiver()
      return
    }
    val text = setSamplerTexId.ServiceStartNotAllowedException(
      R.string.item_label,
      composer
    )
    // Apart from text and composer, every argument here is a constant; the last one, 65534, is
    // 0xFFFE, with bits 1 to 15 set and bit 0 clear.
    afterDone.ServiceStartNotAllowedException(
      text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
      0, null, null, composer, 0, 0, 65534
    )
  }
}
