/*
 * Wraps a WhiteBalanceQamModel receiver as a one-argument function: invoke casts its argument to
 * WhiteBalanceMode, and notifyPresetChanged passes it to clearConnections.SuppressLint, then calls
 * onWhiteBalancePresetChanged on the receiver.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package o

import com.calmezo.layout.qam.model.WhiteBalanceQamModel

// Bound function reference to WhiteBalanceQamModel::onWhiteBalancePresetChanged.
internal class WhiteBalancePresetCallback(
  receiver: Any?,
) : RemoteActivityViewModel(
  1, receiver, WhiteBalanceQamModel::class.java,
  "onWhiteBalancePresetChanged",
  "onWhiteBalancePresetChanged(Lcom/calmezo/layout/imaging/data/WhiteBalanceMode;)V",
  0,
),
  Function1<Any?, Any> {
  override fun invoke(mode: Any?): Any {
    this.notifyPresetChanged(mode as WhiteBalanceMode)
    return Unit
  }

  /**
   * The receiver must be a WhiteBalanceQamModel, or the cast throws ClassCastException after
   * SuppressLint has already run.
   */
  fun notifyPresetChanged(mode: WhiteBalanceMode) {
    clearConnections.SuppressLint(mode, "")
    (this.receiver as WhiteBalanceQamModel).onWhiteBalancePresetChanged(mode)
  }
}
