package app

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The root of images_layout, and the container inside it. */
class RootLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
