/*
 * Collects screen, CPU and build details into a ClientInfo.Device for the SDK. The work runs
 * inside runCatchingOutcome, so any exception becomes a failure that is then rewrapped as a
 * critical SdkError tagged "DeviceInfoProvider" with the original throwable attached. One
 * BuildInfo is created lazily and shared by every source that create returns.
 */
package o

import android.content.Context

interface DeviceInfoSource {
    fun collect(): Outcome<SdkError, ClientInfo.Device>

    companion object {
        // Built on first access and then reused by every call to getInstance.
        private val buildInfo by lazy { BuildInfo() }

        fun getInstance(): BuildInfo = buildInfo

        fun create(context: Context) = object : DeviceInfoSource {
            override fun collect(): Outcome<SdkError, ClientInfo.Device> =
                when (val result = runCatchingOutcome {
                    // Forces the shared BuildInfo into existence; the returned value itself is not
                    // used.
                    getInstance()

                    // The last argument is derived from the model name split on underscores, so a
                    // model such as "X_Y" yields the parts "X" and "Y".
                    return@runCatchingOutcome ClientInfo.Device(
                        DeviceMetrics.pxDensity(context),
                        DeviceMetrics.screenSize(context),
                        DeviceMetrics.cpuType(),
                        BuildInfo.brand(),
                        BuildInfo.model(),
                        `V8VirtualIterator$$ExternalSyntheticLambda0`.ServiceStartNotAllowedException(BuildInfo.model().split("_"))
                    )

                }) {
                    // Wraps any failure into an SDK error report.
                    is Outcome.Failure -> Outcome.Failure(
                        SdkError("DeviceInfoProvider",
                            SdkError.Category.OTHER,
                            SdkError.Severity.CRITICAL,
                            "Device info could not be retrieved. More info in throwable.",
                            result.error
                        )
                    )
                    is Outcome.Success -> result
                }
        }
    }
}
