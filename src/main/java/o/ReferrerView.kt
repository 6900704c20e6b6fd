package o

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The referrer view of the layout that FilteringMediaSource binds. */
class ReferrerView(context: Context, attrs: AttributeSet?) : View(context, attrs)
