package com.calmezo.features

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.calmezo.firebase.CalmezoAnalytics
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.TimeUnit
import com.calmezo.Core.CalmezoApp as AppContextProvider

object InAppReview : LifecycleObserver {

    /**
     * Today, in days since the epoch. It is written to shared preferences
     * as the last day the app was used every time the app is started.
     */
    @JvmStatic
    val today: Long = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis())

    // Consecutive days using the app, counted when the app is started
    // the day after it was last used
    @JvmField
    var consecutiveDays: Long = 0

    private var lastDayUsingApp: Long = 0

    /**
     * Days elapsed since the user was last asked for a review,
     * or 90 if the user has never been asked.
     */
    @JvmStatic
    fun daysSinceReviewAsked(activity: Activity): Long {
        val sp: SharedPreferences = activity.getPreferences(Context.MODE_PRIVATE)
        val lastDayAsked = sp.getLong("last_day_in_app_review_asked_key", -1)
        return if (lastDayAsked == -1L) 90L else today - lastDayAsked
    }

    /**
     * Days elapsed since the app last crashed,
     * or 7 if no crash has been recorded.
     */
    @JvmStatic
    fun daysSinceLastCrash(activity: Activity): Long {
        val sp: SharedPreferences = activity.getPreferences(Context.MODE_PRIVATE)
        val lastDayCrashedKey = sp.getLong("last_day_crashing_app_key", -1)
        return if (lastDayCrashedKey == -1L) 7L else today - lastDayCrashedKey
    }

    /**
     * Day of the first install, in days since the epoch.
     */
    @JvmStatic
    fun daysSinceInstall(): Long {
        val context = AppContextProvider.instance.applicationContext
        val packageManager: PackageManager = try {
            val c = Class.forName(decrypt(charArrayOf()).intern())
            val m = c.getMethod(decrypt(charArrayOf()).intern())
            m.invoke(context) as PackageManager
        } catch (e: Throwable) {
            // Rethrow the underlying cause of a failed reflective call
            throw e.cause ?: e
        }
        val packageInfo = packageManager.getPackageInfo(
            AppContextProvider.instance.applicationContext.packageName,
            0
        )
        return TimeUnit.MILLISECONDS.toDays(packageInfo.firstInstallTime)
    }

    @JvmStatic
    var reviewRequested: Boolean = false

    /**
     * Entry point for requesting in app review
     */
    @JvmStatic
    fun requestReview(activity: Activity) {
        val manager = ReviewManagerFactory.create(activity)

        // Ask whether the user wants to rate the app
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener(
            ReviewFlowListener(
                manager,
                activity
            )
        )
    }



    private class ReviewFlowListener(
        private val manager: ReviewManager,
        private val activity: Activity
    ) : OnCompleteListener<ReviewInfo> {
        override fun onComplete(task: Task<ReviewInfo>) {
            if (task.isSuccessful) {
                val reviewInfo = task.result

                // Ask whether the user wants to rate the app in Google Play Store
                val flow = manager.launchReviewFlow(activity, reviewInfo)
                flow.addOnCompleteListener { task ->
                    val sp: SharedPreferences = activity.getPreferences(Context.MODE_PRIVATE)
                    sp.edit().putLong("last_day_in_app_review_asked_key", today).apply()
                    CalmezoAnalytics.logInAppReview()
                }
            } else {
                FirebaseCrashlytics.getInstance().log("Error requesting in app review flow")
            }
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onStart(owner: LifecycleOwner?) {
        val activity = owner as Activity
        val sp: SharedPreferences = activity.getPreferences(Context.MODE_PRIVATE)

        // Calculate consecutive days using the app by
        // checking when was the last time it was opened.

        // If it's the first time it's opened (from the first install onwards),
        // we use the firstInstallTime as the last day in which the user
        // opened the app

        lastDayUsingApp = sp.getLong("last_day_using_app_key", daysSinceInstall())

        consecutiveDays = sp.getLong("consecutive_days_using_app_key", 0)

        val daysSinceLastRun = today - lastDayUsingApp

        if (daysSinceLastRun > 2) {
            // If it's more than 2 days since last day opened, reset the
            // days consecutive in users preferences
            sp.edit().putLong("consecutive_days_using_app_key", 0).apply()
        } else if (daysSinceLastRun == 1L) {
            // Otherwise add one day to the users preference
            consecutiveDays += 1
            sp.edit().putLong("consecutive_days_using_app_key", consecutiveDays).apply()
        }

        // Update the last day using the app to today, in the user preferences
        sp.edit().putLong("last_day_using_app_key", today).apply()

        // Check whether the app crashed on the last run
        val previousExecutionCrashed =
            FirebaseCrashlytics.getInstance().didCrashOnPreviousExecution()
        if (previousExecutionCrashed) {
            sp.edit().putLong("last_day_crashing_app_key", today).apply()
        }
    }

    /**
     * Key used to decode obfuscated strings
     */
    private var decryptionKey : Long = -5600291041525635456L

    /**
     * Decodes an obfuscated string.
     * @param cs The input obfuscated string
     * @result The original string
     */
    private fun decrypt(cs: CharArray) = buildString {
        val z = cs[0].toInt()
        (1 until cs.size).forEach {
            append(
                (cs[it].toInt() xor (it * z)).xor(
                    decryptionKey.toInt()
                ).toChar()
            )
        }
    }
}
