package o

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The child_view of lyt_child. */
class ChildView(context: Context, attrs: AttributeSet?) : View(context, attrs)
