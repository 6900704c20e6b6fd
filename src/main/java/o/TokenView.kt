package o

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** A token view of the layout that FilteringMediaSource binds. */
class TokenView(context: Context, attrs: AttributeSet?) : View(context, attrs)
