/*
 * Forwards each Int it receives to the panel model's on35mmAdapterChanged handler, returning
 * nothing.
 */
package o

import com.calmezo.ui.settings.viewmodels.HardwarePanelViewModel
import kotlin.jvm.internal.Lambda

internal class Adapter35mmCallback(private val model: HardwarePanelViewModel) : Lambda<Unit>(1),
  (Int) -> Unit {
  override fun invoke(p1: Int) {
    model.on35mmAdapterChanged(p1)
  }
}
