/*
 * Turns each Long passed to invoke into a launch: delayAndLaunch packs that value with the fixed
 * alpha, delayMillis and count fields and the injected transform and pages into a
 * ShuffledListBlock, then hands it and the scope to setDeviceInfo.ServiceStartNotAllowedException.
 */
package o

import kotlinx.coroutines.CoroutineScope

internal class ShuffledListLauncher(
    private val scope: CoroutineScope,
    private val transform: ColorTransforms.ForegroundServiceStartNotAllowedException,
    private val pages: setTextMetricsParamsCompat<Float, getMinWidthMinor>
) : connectToServices(1), Function1<Long, Unit> {

    private val alpha: Float = 20f
    private val delayMillis: Long = 1000L
    private val count: Int = 90

    /**
     * Forwards millis to delayAndLaunch, then returns the shared Unit.
     */
    override fun invoke(millis: Long): Unit {
        delayAndLaunch(millis)
        return Unit
    }

    /**
     * A fresh ShuffledListBlock is built on every call, so each launch gets its own millis while
     * sharing the constructor's transform and pages.
     */
    fun delayAndLaunch(millis: Long) {
        setDeviceInfo.ServiceStartNotAllowedException(
            scope,
            null,
            null,
            ShuffledListBlock(
                alpha,
                millis,
                delayMillis,
                transform,
                pages,
                count,
                null
            ),
            3
        )
    }
}
