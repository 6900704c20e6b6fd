/*
 * Does the same forwarding as DownloadTrackSelection without a fragment, using the shorter
 * dispatch overload.
 */
package o

import android.os.Bundle

class DownloadTrackSelectionFactory(private val source: CurrentPositionSource, private val helper: DownloadHelperLambda5):MessageListener {
    override fun onMessage(s: String, bundle: Bundle) {
        DownloadHelperLambda5.dispatch(source,helper,s,bundle)
    }

}
