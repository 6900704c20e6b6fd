/*
 * Mirrors a SeekMap.Value onto the selected and activated states of the binding's views, only
 * while the SeekMap is in MAJESTIC mode.
 */
package o

import kotlin.jvm.internal.Lambda

internal class StateUpdater(
  private val mapState: SeekMap,
  private val mapper: AlignmentMapper
) : Lambda<Unit>(1), (SeekMap.Value?) -> Unit {

  override fun invoke(value1: SeekMap.Value?) {
    update(value1)
  }

  fun update(value1: SeekMap.Value?) {
    if (value1 == null) return

    if (mapState.mode() != SeekMap.Mode.MAJESTIC) return

    with(AlignmentMapper.getBinding(mapper)) {
      // NORMAL clears the selection, while both LOW and other values select; only LOW also
      // activates image and checkImage.
      view.setSelected(value1 != SeekMap.Value.NORMAL)
      image.setActivated(value1 == SeekMap.Value.LOW)
      check.setSelected(value1 != SeekMap.Value.NORMAL)
    }

    with(AlignmentMapper.getBinding(mapper)) {
      checkImage.setActivated(value1 == SeekMap.Value.LOW)
    }
  }
}
