package o

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** One of the item views of the layout that IcyDataSource binds. */
class fromBundleSparseArray(context: Context, attrs: AttributeSet?) : View(context, attrs)
