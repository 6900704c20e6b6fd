package common

/** The picture's width-to-height ratio as the camera phone sends it (width divided by height). */
object AspectRatio {
    @JvmStatic
    fun fromRatio(ratio: Number): Float = ratio.toFloat()
}
