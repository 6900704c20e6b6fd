package o

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The first view of the layout_binder layout. */
class URLGetConnection(context: Context, attrs: AttributeSet?) : View(context, attrs)
