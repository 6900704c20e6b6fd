package app

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The icon, badge and extra views of the content layout. */
class ItemView(context: Context, attrs: AttributeSet?) : View(context, attrs)
