package o

import com.calmezo.settings.AppSettings

internal class SessionValueSubmitter(
    private val value: SessionController,
    private val fs: FloatArray
) {

    suspend fun resolve() {
        // Samples are only submitted while the session reports state code 2.
        if (value.getStateHolder().getValue().getCode() == 2) {
            // Submission is also skipped while the bypass setting is on or the session is busy.
            if (!AppSettings.isBypassEnabled() &&
                !SessionFlags.isBusy()
            ) {
                SessionController.valueSink(value).submit(fs)
            }
        }
    }
}
