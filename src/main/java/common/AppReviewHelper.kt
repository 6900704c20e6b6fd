package common

import android.app.Activity
import com.dormevan.ramen.Ramen
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Starts the in-app review in [scope]; [sendInfoToSupport] is there for users who answer that
 * something is wrong rather than reviewing.
 */
class AppReviewHelper(
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher,
    private val sendInfoToSupport: (String) -> Unit,
    private val ramen: Ramen,
    private val inAppReviewManager: InAppReviewManager,
) : AppReview {

    override fun requestReview(activity: Activity) {
        scope.launch(dispatcher) {
            inAppReviewManager.prepare(activity)
        }
    }
}
