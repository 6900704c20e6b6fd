package o

import kotlinx.coroutines.CoroutineScope

internal class RecorderStopLauncher(
    private val scope: CoroutineScope,
    private val flow: setTextMetricsParamsCompat<Float, getMinWidthMinor>,
) : connectToServices(0), () -> Unit {

    /**
     * Used only as the first argument to the easing spec below.
     */
    private val count = 90

    /**
     * Lets this object be passed as a () -> Unit callback; every call runs startStop again.
     */
    override fun invoke() {
        startStop()
    }

    // Starts a coroutine on the scope that animates the value back to 0f.
    fun startStop() {
        setDeviceInfo.ServiceStartNotAllowedException(scope) {
            flow.ServiceStartNotAllowedException(
                0f,
                getMinWidthMajor.ServiceStartNotAllowedException(count, easing = getOrientation.SuppressLint())
            )
        }
    }
}
