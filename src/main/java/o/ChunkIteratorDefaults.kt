/*
 * Builds one three-argument lambda once, when the object initializes, and gives that same instance
 * to every caller of callback().
 */
package o

object ChunkIteratorDefaults {

    // Composable lambda singleton built around ComposableContent
    private val callback:
        Function3<`OutlinedTextFieldDefaults$DecorationBox$2`, getColor, Int, Unit> =
    getPopEnterAnim(0x5f48d3fe, false).apply {
        // This call runs with the getPopEnterAnim result as its receiver; apply then returns that
        // same result, which is cast and stored.
        ForegroundServiceStartNotAllowedException(ComposableContent.INSTANCE)
    } as Function3<`OutlinedTextFieldDefaults$DecorationBox$2`, getColor, Int, Unit>

    @JvmStatic
    fun callback(): Function3<`OutlinedTextFieldDefaults$DecorationBox$2`, getColor, Int, Unit> {
        return callback
    }
}
