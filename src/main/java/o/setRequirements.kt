package o

import android.content.Context
import com.calmezo.features.Storage

/** Storage set-up when a card is mounted: TargetApi.ServiceStartNotAllowedException prepares the recording folders again. */
class setRequirements {
    object TargetApi {
        @JvmStatic
        fun ServiceStartNotAllowedException(context: Context) {
            Storage.setUp(context)
        }
    }
}
