/*
 * Wraps a WhiteBalanceQamModel receiver as a one-argument function whose invoke casts the argument
 * to WhiteBalanceMode and forwards it to onWhiteBalanceModeChanged.
 */
package o

import com.calmezo.layout.qam.model.WhiteBalanceQamModel

// Bound function reference to WhiteBalanceQamModel::onWhiteBalanceModeChanged.
internal class WhiteBalanceModeReference(
  receiver: Any?,
) : RemoteActivityViewModel(
  1, receiver, WhiteBalanceQamModel::class.java,
  "onWhiteBalanceModeChanged",
  "onWhiteBalanceModeChanged(Lcom/calmezo/layout/imaging/data/WhiteBalanceMode;)V",
  0,
),
  Function1<Any?, Any> {
  fun notifyModeChanged(mode: WhiteBalanceMode) {
    clearConnections.SuppressLint(mode, "")
    (this.receiver as WhiteBalanceQamModel).onWhiteBalanceModeChanged(mode)
  }

  /**
   * A null or non-WhiteBalanceMode argument fails the cast and throws; otherwise Unit is returned.
   */
  override fun invoke(mode: Any?): Any {
    this.notifyModeChanged(mode as WhiteBalanceMode)
    return Unit
  }
}
