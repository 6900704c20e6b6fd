/*
 * Contract for binding a banner to a BannerHost with callbacks, resetting it and reading its
 * BannerStatus.
 */
package privacy

import kotlin.jvm.JvmName

interface BannerController {
    fun update(
        intendedFragment: BannerHost,
        broadcastListener: () -> Unit,
        acknowledgevalue: (() -> Unit)? = null,
        rejectBroadcast: (() -> Unit)? = null,
        extraListener: (() -> Unit)? = null
    )

    fun reset()
    fun updateWithListener(
        fragment: BannerHost,
        listener: () -> Unit
    ) {
        // Passes only the main listener; the optional callbacks keep their null defaults.
        update(fragment, listener)
    }

    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("getStatus") val status: BannerStatus
}
