package o

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The root frame of the layouts that LayoutBinding, SurfaceLayoutBinding and the FilteringMedia bindings bind, and a panel inside them. */
class RootLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
