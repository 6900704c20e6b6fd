/*
 * Creates the fragment's view through
 * `DefaultMediaSourceFactory$UnknownSubtitlesExtractor`.ServiceStartNotAllowedException and then
 * watches the view model's state to bind the matching versioned app interface.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class GimbalFragment : BaseFragment() {

    /**
     * Set in onCreateView from the inflater and container and null before that.
     */
    private var _b: `DefaultMediaSourceFactory$UnknownSubtitlesExtractor`? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): `DefaultAnalyticsCollector$$ExternalSyntheticLambda17` {

        _b =
            `DefaultMediaSourceFactory$UnknownSubtitlesExtractor`.ServiceStartNotAllowedException(
                inflater, container
            )

        return binding as `DefaultAnalyticsCollector$$ExternalSyntheticLambda17`
    }

    override fun getRootView(): View {
        return binding
            .ForegroundServiceStartNotAllowedException() as View
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Because the observer is tied to viewLifecycleOwner, it stops when the view is destroyed
        // and runs again on each later state emission, so a bind method can be called more than
        // once.
        getViewModel().stateLd.observe(viewLifecycleOwner) { state ->

            // Binds the gimbal's app interface once the state has a device and status 5.
            if (state != null && state.device != null && state.status == 5) {
                val appInterface = getViewModel().appInterface
                // When the state qualifies but no interface is set yet, nothing is bound and the
                // fragment waits for a later state update.
                if (appInterface != null) {
                    // Only the four ZhiyunInterface versions are accepted; any other type throws
                    // IllegalArgumentException from inside the observer callback.
                    when (appInterface) {
                        is ZhiyunInterfaceV1 -> bindV1Interface(appInterface)
                        is ZhiyunInterfaceV2 -> bindV2Interface(appInterface)
                        is ZhiyunInterfaceV3 -> bindV3Interface(appInterface)
                        is ZhiyunInterfaceV4 -> bindV4Interface(appInterface)
                        else -> throw IllegalArgumentException("Not a Zhiyun app interface!")
                    }
                }
            }
        }
    }

    companion object
}
