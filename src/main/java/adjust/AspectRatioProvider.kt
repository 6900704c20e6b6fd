package adjust

/** The aspect ratio that the resolution panel sends, as its height and width. */
interface AspectRatioProvider {
    fun height(): Int

    fun width(): Int
}
