package app

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The root of root_layout: a frame holding its three coordinator layouts. */
class RootLayoutView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
