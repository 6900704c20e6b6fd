package o

import kotlin.math.abs

/** How far apart two coordinates on one axis are. */
fun distance(a: Float, b: Float): Float = abs(a - b)
