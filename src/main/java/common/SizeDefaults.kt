package common

import android.util.Size

/** The video size a camera starts at before it reports its own: Full HD. */
object SizeDefaults {
    @JvmField
    val DEFAULT_SIZE = Size(1920, 1080)
}
