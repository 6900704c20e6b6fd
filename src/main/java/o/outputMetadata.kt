package o

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The app's Firebase Analytics instance under the name CalmezoAnalytics uses: events, user
 * properties and the user id are handed on to it.
 */
class outputMetadata(private val analytics: FirebaseAnalytics) {

    fun containsTypeVariable(eventName: String, bundle: Bundle?) = analytics.logEvent(eventName, bundle)

    fun containsTypeVariable(name: String, value: String?) = analytics.setUserProperty(name, value)

    fun containsTypeVariable(userId: String?) = analytics.setUserId(userId)

    fun setUserProperty(name: String, value: String?) = analytics.setUserProperty(name, value)
}
