package o

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The root of the view_holder and inc_content layouts: a frame holding the views their bindings find. */
class RootView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
