/*
 * Declares suspend operations, each able to throw IOException, that read and write a
 * String-to-Boolean map with an index, a map keyed by getOfflineLicenseKeySetId, an Int and a
 * Boolean. The companion is the single shown way to build an instance.
 */
package o

import android.content.Context
import java.io.IOException

public interface onProvisionError {

    @Throws(IOException::class)
    public suspend fun TargetApi(
        fStop: Map<String, Boolean>,
        index: Int,
    )

    @Throws(IOException::class)
    public suspend fun ForegroundServiceStartNotAllowedException(): Map<String, Boolean>

    @Throws(IOException::class)
    public suspend fun value(
        fStop: Map<getOfflineLicenseKeySetId, Boolean>,
    )

    @Throws(IOException::class)
    public suspend fun SuppressLint(): Map<getOfflineLicenseKeySetId, Boolean>

    @Throws(IOException::class)
    public suspend fun ServiceStartNotAllowedException(): Int

    @Throws(IOException::class)
    public suspend fun value(index: Int)

    @Throws(IOException::class)
    public suspend fun value(): Boolean

    public companion object SuppressLint {

        /**
         * Builds an onProvisionCompleted from a value derived from the context through
         * queryKeyStatus.value and getSchemeUuid, together with the given factory.
         */
        public fun SuppressLint(
            context: Context,
            factory: `AsynchronousMediaCodecAdapter$Factory`,
        ): onProvisionError =
            onProvisionCompleted(
                getSchemeUuid(queryKeyStatus.value(context)),
                factory,
            )

    }
}
