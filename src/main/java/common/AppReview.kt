package common

import android.app.Activity

/** Asks the user for a store review when the moment is right. */
interface AppReview {
    fun requestReview(activity: Activity)
}
