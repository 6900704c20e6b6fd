package o

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The second view of the layout_binder layout. */
class ArrayView(context: Context, attrs: AttributeSet?) : View(context, attrs)
