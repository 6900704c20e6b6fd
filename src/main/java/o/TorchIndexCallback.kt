/*
 * Bound reference to onTorchIndexChanged, forwarding each Int to the receiver given at
 * construction, which must be the panel model.
 */
package o

import com.calmezo.ui.settings.viewmodels.HardwarePanelViewModel
import kotlin.jvm.internal.FunctionReference

internal class TorchIndexCallback(receiver: Any?) :
  FunctionReference(1, receiver, HardwarePanelViewModel::class.java, "onTorchIndexChanged", "onTorchIndexChanged(I)V", 0),
  (Int) -> Any? {
  override fun invoke(p1: Int): Any? {
    (receiver as HardwarePanelViewModel).onTorchIndexChanged(p1)
    // The declared result is Any?, so Unit is returned explicitly.
    return Unit
  }
}
