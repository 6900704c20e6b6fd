package o

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

/** A button of the layouts that the FilteringMedia bindings bind. */
class ActionButton(context: Context, attrs: AttributeSet?) : Button(context, attrs)
