/*
 * Each call builds a fresh preferences store over the iris-nonce file and wraps it in a
 * SilenceDetectorImpl.
 */
package o

import android.content.Context

class ProviderFactory(
    private val context: Context,
) : () -> SilenceDetector {
    override fun invoke(): SilenceDetector {
        val dataStore = PreferencesStoreFactory.create(PreferencesFileLoader(context))

        return SilenceDetectorImpl(dataStore = dataStore)
    }
}
