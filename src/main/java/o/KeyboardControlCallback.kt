/*
 * Forwards each Boolean toggle to the panel model along with a keyboard controller taken from the
 * settings' activity.
 */
package o

import com.calmezo.ui.settings.viewmodels.HardwarePanelViewModel
import kotlin.jvm.internal.Lambda

internal class KeyboardControlCallback(
  private val model: HardwarePanelViewModel,
  private val parameter: HardwarePanelSettings,
) : Lambda<Unit>(1), (Boolean) -> Unit {
  override fun invoke(p1: Boolean) {
    // Fetched anew on every call rather than captured when the callback is built.
    val controller = parameter.calmezoActivity.keyboardController()
    model.onKeyboardControlChanged(p1, controller)
  }
}
