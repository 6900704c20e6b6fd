/*
 * Forwards each Int it receives to the panel model's onHorizontalImageFlipChanged handler,
 * returning nothing.
 */
package o

import com.calmezo.ui.settings.viewmodels.HardwarePanelViewModel
import kotlin.jvm.internal.Lambda

internal class HorizontalFlipCallback(private val model: HardwarePanelViewModel) :
  Lambda<Unit>(1), (Int) -> Unit {
  override fun invoke(p1: Int) {
    model.onHorizontalImageFlipChanged(p1)
  }
}
