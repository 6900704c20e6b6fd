/*
 * Forwards each Boolean toggle to the panel model's onAnamorphicPreviewOnlyChanged handler,
 * returning nothing, for switch-style settings.
 */
package o

import com.calmezo.ui.settings.viewmodels.HardwarePanelViewModel
import kotlin.jvm.internal.Lambda

internal class AnamorphicPreviewCallback(private val model: HardwarePanelViewModel) :
  Lambda<Unit>(1), (Boolean) -> Unit {
  override fun invoke(p1: Boolean) {
    model.onAnamorphicPreviewOnlyChanged(p1)
  }
}
