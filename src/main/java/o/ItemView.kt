package o

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** An item of the view_holder and inc_content layouts, and the root of lyt_child that holds its child_view. */
class ItemView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
