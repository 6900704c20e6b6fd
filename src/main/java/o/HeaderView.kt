package o

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The connection header of the view_holder layout. */
class HeaderView(context: Context, attrs: AttributeSet?) : View(context, attrs)
