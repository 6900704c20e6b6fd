package o

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** One of the five flag views of the layout that IcyDataSource binds. */
class clearFlag(context: Context, attrs: AttributeSet?) : View(context, attrs)
