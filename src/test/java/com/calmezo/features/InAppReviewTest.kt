package com.calmezo.features

import android.app.Activity
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Job 33 (in-app review): the days the review request rests on, read from the activity's
 * preferences. Never asked counts as 90 days and no crash as 7; otherwise the days since the
 * stored day.
 */
@RunWith(RobolectricTestRunner::class)
class InAppReviewTest {

    @Test
    fun daysSinceTheLastReviewAndCrashComeFromTheStoredDays() {
        val activity = Robolectric.buildActivity(Activity::class.java).create().get()
        assertEquals(90L, InAppReview.daysSinceReviewAsked(activity))
        assertEquals(7L, InAppReview.daysSinceLastCrash(activity))

        activity.getPreferences(Context.MODE_PRIVATE).edit()
            .putLong("last_day_in_app_review_asked_key", InAppReview.today - 3)
            .putLong("last_day_crashing_app_key", InAppReview.today - 1)
            .commit()
        assertEquals(3L, InAppReview.daysSinceReviewAsked(activity))
        assertEquals(1L, InAppReview.daysSinceLastCrash(activity))
    }
}
