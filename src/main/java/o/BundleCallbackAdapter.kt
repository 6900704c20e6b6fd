package o

import android.os.Bundle

/**
 * Forwards each received key and bundle, together with [callback], to [BundleResultHandler].
 *
 * @property callback The callback handed on with every result
 */
class BundleCallbackAdapter(private val callback: BundleCallback) : ActivityEventListener {

  /**
   * Handles a received result
   *
   * @param requestCode The received key
   * @param data The received bundle
   */
  override fun onEvent(requestCode: String, data: Bundle) {
    // Every event is forwarded with this adapter's own callback, so one adapter serves exactly one
    // callback.
    BundleResultHandler.Companion.handle(callback, requestCode, data)
  }
}
