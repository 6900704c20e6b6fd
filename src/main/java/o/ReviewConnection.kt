package o

import android.content.Context

/** What a review client connects to Play with: the app's context. */
class ReviewConnection(val context: Context)
