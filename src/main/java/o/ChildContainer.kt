package o

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The container of surface_layout, next to its surface. */
class ChildContainer(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
