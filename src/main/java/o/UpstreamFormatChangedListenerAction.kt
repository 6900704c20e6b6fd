/*
 * Adds each float delta to the current value, keeps it within the array's extended span, snaps it
 * to the nearest array element, and reports the matching values entry only when the selection
 * changes.
 */
package o

internal class UpstreamFormatChangedListenerAction(
  private val arrayHolder: ColorTransforms.ObjectHolder<Array<Float>>,
  private val range: ColorTransforms.FloatHolder,
  private val released: (Float) -> Unit,
  private val values: List<Float>,
  private val current: ValueCell<Float>,
  private val target: ValueCell<Float>
) : Function1<Float, Unit> {

  override operator fun invoke(f: Float) {
    var newValue = current.value() + f
    val start = arrayHolder.element.first()
    val rangeSpan = range.value
    val end = arrayHolder.element.last()
    // A value outside [start - rangeSpan, end] is dropped and the current one kept.
    newValue = if (newValue !in start - rangeSpan..end) {
      current.value()
    } else {
      newValue
    }
    current.set(newValue)
    val nearestValue = SampleQueue.UpstreamFormatChangedListener.findNearest(
        arrayHolder.element,
        current.value())
    if (nearestValue != target.selectedValue()) {
      target.setSelectedValue(nearestValue)
      // values is read at the nearest element's position in the array, so the two must line up
      // index for index.
      val index = arrayHolder.element.indexOf(nearestValue)
      released(values[index])
    }
  }
}
