package o

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

/** Hands CalmezoAnalytics the Firebase Analytics instance of the given context. */
class FirebaseAnalyticsFactory(private val context: Context) {

    fun createSpecializedTypeReference(): outputMetadata = outputMetadata(FirebaseAnalytics.getInstance(context))
}
