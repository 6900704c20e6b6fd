package o

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The root of item_image_page: a frame holding the three images of one page. */
class ImagePageLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
