/*
 * Forwards each message string and bundle, plus the captured source, fragment and helper, to
 * DownloadHelperLambda5.dispatch.
 */
package o

import android.os.Bundle
import androidx.fragment.app.Fragment

class DownloadTrackSelection(private val source: CurrentPositionSource, private val fragment:Fragment,private val helper: DownloadHelperLambda5):MessageListener {
    override fun onMessage(s: String, bundle: Bundle) {
        DownloadHelperLambda5.dispatch(source,fragment,helper,s,bundle)
    }

}
