package o

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** One of the two views of the transfer_listener layout. */
class ListenerView(context: Context, attrs: AttributeSet?) : View(context, attrs)
