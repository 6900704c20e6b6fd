/*
 * Turns a two-argument callback on a getColor receiver and an Int key into side effects only. If
 * the early-exit check fails, it builds an inner lambda from the stored symbol and lambda and
 * passes it to getReenterTransition.TargetApi with the receiver. The result is then handed to
 * getPositionProvider along with the receiver.
 */
package o

import com.calmezo.permissions.PermissionsViewModel

internal class DownloadHelperContentLambda(
    private val symbol: V8ValueBuiltInSymbol<PermissionsViewModel>,
    private val lambda: DownloadHelperLambda,
) : connectToServices(2),
    onRecordingToFileDescriptorStopped<getColor, Int, Unit> {
    override fun invoke(
        snapshot: getColor,
        key: Int,
    ): Unit {
        // All work happens as a side effect; the result is always Unit.
        ForegroundServiceStartNotAllowedException(snapshot, key)
        return Unit
    }

    fun ForegroundServiceStartNotAllowedException(
        snapshot: getColor,
        key: Int,
    ) {
        // Leaves early when the flag bits equal 2 and the receiver reports it may skip.
        if ((key and 0xb) == 2 && snapshot.`Spatializer$OnSpatializerStateChangedListener`()) {
            // On this path only OutcomeReceiver runs, and no inner lambda or provider call is
            // made.
            snapshot.OutcomeReceiver()
            return
        }
        val save = isCompatibleForAdaptationWith.`MediaParser$OutputConsumer`()
        // The inner lambda gets the same symbol and lambda that this object holds.
        val put = DownloadHelperInnerContentLambda(symbol, lambda)
        val nextVisible =
            getReenterTransition.TargetApi(
                snapshot,
                184780104,
                true,
                put,
            ) as onRecordingToFileDescriptorStopped<getColor, Int, Unit>
        getPositionProvider.ForegroundServiceStartNotAllowedException(null, null, save, 0L, null, 0.0f, nextVisible, snapshot, 1573248, 59)
    }
}
