package o

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The sharing view of the layout that FilteringMediaSource binds. */
class SharingView(context: Context, attrs: AttributeSet?) : View(context, attrs)
