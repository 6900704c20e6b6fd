package o

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo

/** The Play in-app review client: asks for a review flow and launches it. */
interface ReviewClient {
    fun requestReview(): Request

    fun launchReview(activity: Activity, info: ReviewInfo)

    /** A review flow asked for; its listener runs once Play answers. */
    class Request(private val task: Task<ReviewInfo>) {
        fun addCompleteListener(listener: (Request) -> Unit) {
            task.addOnCompleteListener { listener(this) }
        }

        fun isSuccessful(): Boolean = task.isSuccessful

        fun getResult(): ReviewInfo? = if (task.isSuccessful) task.result else null
    }
}
