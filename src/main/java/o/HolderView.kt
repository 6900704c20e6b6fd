package o

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The holder view of the layout that LayoutBinding binds. */
class HolderView(context: Context, attrs: AttributeSet?) : View(context, attrs)
