package o

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** One of the three flag views of the layout that LayoutBinding binds. */
class FlagView(context: Context, attrs: AttributeSet?) : View(context, attrs)
