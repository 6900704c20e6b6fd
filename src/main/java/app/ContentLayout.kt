package app

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The root of the content layout: a frame holding the views ContentBinding finds. */
class ContentLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
