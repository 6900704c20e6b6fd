package o

// Bound reference to the receiver's onAvailableForIndexChanged(Int).
class FlagCallbackAdapter(private val receiver: Any) : (Any?) -> Unit {

  override fun invoke(o1: Any?) {
    // A null or non-Number argument throws; toInt drops any fraction.
    value((o1 as Number).toInt())
  }

  fun value(i: Int) {
    (receiver as IndexAvailabilityListener).onAvailableForIndexChanged(i)
  }
}
