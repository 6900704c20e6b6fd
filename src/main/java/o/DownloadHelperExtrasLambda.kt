/*
 * Supplies a ComponentActivity's CreationExtras on demand. Each invoke reads
 * defaultViewModelCreationExtras anew through ForegroundServiceStartNotAllowedException, with no
 * caching, so callers see the activity's current value.
 */
package o

import androidx.activity.ComponentActivity as IconCompatParcelizer
import androidx.lifecycle.viewmodel.CreationExtras as replaceMediaItems

class DownloadHelperExtrasLambda(
    private val parcelizer: IconCompatParcelizer,
) : connectToServices(0),
    Function0<replaceMediaItems> {
    // Always null and never read.
    private val producer: Function0<*>? = null

    override fun invoke(): replaceMediaItems = ForegroundServiceStartNotAllowedException()

    fun ForegroundServiceStartNotAllowedException(): replaceMediaItems = parcelizer.defaultViewModelCreationExtras
}
