package o

import android.app.Activity
import android.content.Context
import com.google.android.play.core.review.ReviewInfo
import kotlin.jvm.JvmName

/**
 * Starts the Google Play in-app review flow.
 *
 * Responsibilities:
 * 1. [advance] marks that a review may be requested.
 * 2. [prepare] asks [BandwidthStatistic] whether a review may be requested now.
 * 3. [launchReviewFlow] requests the review flow and launches it through the given Activity.
 */
@ScopedInstance
class InAppReviewManager @InjectConstructor constructor(
    /** Context used to create the review client. */
    private val context: Context,
    /** Decides whether a review may be requested. */
    private val statistic: BandwidthStatistic,
) {

    /** Set by [advance]; cleared once [prepare] has started a review flow. */
    private var ready = false

    /**
     * Marks that a review may be requested on the next [prepare] call.
     */
    @JvmName("ServiceStartNotAllowedException")
    fun advance() {
        ready = true
    }

    /**
     * Starts the review flow when [advance] has been called, the review is not suppressed
     * and [BandwidthStatistic] allows it.
     */
    suspend fun prepare(
        activity: Activity,
    ) {
        if (!ready) {
            return
        }
        // Returns without clearing ready, so the mark survives and a later prepare can still start
        // the review.
        if (statistic.isSuppressed()) return
        // When the review is not allowed now, ready stays set for the next call.
        if (statistic.canRequestReview()) {
            // Cleared before the request, so a failed or unsuccessful review request is not
            // retried until advance is called again.
            ready = false
            launchReviewFlow(activity)
        }
    }

    /**
     * Requests the review information and launches the review flow once the request succeeded.
     */
    fun launchReviewFlow(
        activity: Activity,
    ) {
        val applicationContext = context.applicationContext
        // Fall back to the given context when there is no application context
        val activityContext = applicationContext ?: context

        // A new client is built on every call.
        val manager: ReviewClient = DefaultReviewClient(ReviewConnection(activityContext))

        val request = manager.requestReview()
        request.addCompleteListener { task ->
            // Only a successful request carries the review information to launch
            if (task.isSuccessful()) {
                manager.launchReview(activity, task.getResult() as ReviewInfo)
            }
        }
    }
}
