/*
 * Wraps Play's review manager, built once from the connection's context; requestReview hands back
 * the pending review-info task, whose result launchReview takes.
 */
package o

import android.app.Activity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory

/** The review client on Play's own review manager. */
class DefaultReviewClient(connection: ReviewConnection) : ReviewClient {
    private val manager = ReviewManagerFactory.create(connection.context)

    override fun requestReview(): ReviewClient.Request = ReviewClient.Request(manager.requestReviewFlow())

    override fun launchReview(activity: Activity, info: ReviewInfo) {
        // The task this returns is dropped, so the caller learns neither completion nor failure of
        // the flow.
        manager.launchReviewFlow(activity, info)
    }
}
