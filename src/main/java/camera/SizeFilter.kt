package camera

import android.util.Size

// Matches sizes taller than 1080p.
internal object SizeFilter : (Size) -> Boolean {

    fun filter(size: Size): Boolean {
        return size.height > 1080
    }

    override fun invoke(p1: Size): Boolean =
        filter(p1)
}
