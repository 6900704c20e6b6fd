package app

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The title and container sections of the content layout. */
class SectionView(context: Context, attrs: AttributeSet?) : View(context, attrs)
