package internal

/**
 * Compose's blend modes (androidx.compose.ui.graphics.BlendMode) by their int ids, which Java can
 * read: the served value class keeps its id private and mangles its members. matches compares two ids.
 */
class BlendModeValue private constructor() {
    companion object {
        @JvmStatic
        fun matches(mode: Int, other: Int): Boolean = mode == other

        val clear = 0
        val src = 1
        val dst = 2
        val srcOver = 3
        val dstOver = 4
        val srcIn = 5
        val dstIn = 6
        val srcOut = 7
        val dstOut = 8
        val srcAtop = 9
        val dstAtop = 10
        val xor = 11
        val plus = 12
        val modulate = 13
        val screen = 14
        val overlay = 15
        val darken = 16
        val lighten = 17
        val colorDodge = 18
        val colorBurn = 19
        val hardLight = 20
        val softLight = 21
        val difference = 22
        val exclusion = 23
        val multiply = 24
        val hue = 25
        val saturation = 26
        val color = 27
        val luminosity = 28
    }
}
