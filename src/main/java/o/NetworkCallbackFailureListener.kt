package o

import com.calmezo.features.DynamicLinks
import com.google.android.gms.tasks.OnFailureListener

/**
 * Sends every task failure to DynamicLinks.onLinkFailure (which drops it), without retrying or rethrowing.
 */
class NetworkCallbackFailureListener : OnFailureListener {
    override fun onFailure(e: Exception) {
        DynamicLinks.onLinkFailure(e)
    }
}
