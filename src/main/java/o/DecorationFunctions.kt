/*
 * Builds two three-argument functions once, when the object is first used, by passing
 * DecorationBoxInvoker and LabelDecorationInvoker through getPopEnterAnim. Its two static getters
 * then hand out those same stored instances.
 */
package o

object DecorationFunctions {

    private val labelDecorationFn: Function3<`OutlinedTextFieldDefaults$DecorationBox$2`, getColor, Int, Unit>
    private val decorationBoxFn: Function3<`OutlinedTextFieldDefaults$DecorationBox$2`, getColor, Int, Unit>

    init {
        clearConnections.SuppressLint(DecorationBoxInvoker, "")
        // The cast checks only that the result is a Function3, because its argument types are not
        // verified at runtime.
        decorationBoxFn = getPopEnterAnim(125383918, false).also {
            it.ForegroundServiceStartNotAllowedException(DecorationBoxInvoker)
        } as Function3<`OutlinedTextFieldDefaults$DecorationBox$2`, getColor, Int, Unit>
        clearConnections.SuppressLint(LabelDecorationInvoker, "")
        labelDecorationFn = getPopEnterAnim(1804835789, false).also {
            it.ForegroundServiceStartNotAllowedException(LabelDecorationInvoker)
        } as Function3<`OutlinedTextFieldDefaults$DecorationBox$2`, getColor, Int, Unit>
    }

    @JvmStatic
    fun decorationBox(): Function3<`OutlinedTextFieldDefaults$DecorationBox$2`, getColor, Int, Unit> {
        return decorationBoxFn
    }

    @JvmStatic
    fun labelDecoration(): Function3<`OutlinedTextFieldDefaults$DecorationBox$2`, getColor, Int, Unit> {
        return labelDecorationFn
    }
}
