/*
 * Forwards each String it receives to the panel model's onProFeatureClicked handler, returning
 * nothing.
 */
package o

import com.calmezo.ui.settings.viewmodels.HardwarePanelViewModel
import kotlin.jvm.internal.Lambda

internal class ProFeatureCallback(private val model: HardwarePanelViewModel) : Lambda<Unit>(1),
  (String) -> Unit {
  override fun invoke(p1: String) {
    model.onProFeatureClicked(p1)
  }
}
