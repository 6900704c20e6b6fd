package o

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The pre-launch actions of the layout that FilteringMediaSource binds. */
class LaunchActionsView(context: Context, attrs: AttributeSet?) : View(context, attrs)
