/*
 * At initialization, gets one wrapper from getPopEnterAnim for ItemColorApplier and another for
 * ItemColorMapper, hands each object to its wrapper, and stores the wrapper cast to Function3.
 * getApplier and getMapper return these stored wrappers, not the objects themselves.
 */
package o

object ItemColorLambdas {
    private val applierLambda: Function3<`OutlinedTextFieldDefaults$DecorationBox$2`, getColor, Int, Unit>
    private val mapperLambda: Function3<`OutlinedTextFieldDefaults$DecorationBox$2`, getColor, Int, Unit>

    init {
        val itemColorApplier = ItemColorApplier
        clearConnections.SuppressLint(itemColorApplier, "")
        // Each wrapper is requested with its own integer argument and false.
        val applierAnim = getPopEnterAnim(-834313547, false)
        applierAnim.ForegroundServiceStartNotAllowedException(itemColorApplier)
        // This cast throws ClassCastException during init if the wrapper does not implement
        // Function3.
        applierLambda = applierAnim as Function3<`OutlinedTextFieldDefaults$DecorationBox$2`, getColor, Int, Unit>
        val itemColorMapper = ItemColorMapper
        clearConnections.SuppressLint(itemColorMapper, "")
        val mapperAnim = getPopEnterAnim(-598143724, false)
        // The mapper is passed to its own wrapper, separate from the applier's.
        mapperAnim.ForegroundServiceStartNotAllowedException(itemColorMapper)
        // This is cast like the applier wrapper, so a wrapper that is not a Function3 also fails
        // initialization here.
        mapperLambda = mapperAnim as Function3<`OutlinedTextFieldDefaults$DecorationBox$2`, getColor, Int, Unit>
    }

    @JvmStatic
    fun getApplier(): Function3<`OutlinedTextFieldDefaults$DecorationBox$2`, getColor, Int, Unit> {
        return applierLambda
    }

    @JvmStatic
    fun getMapper(): Function3<`OutlinedTextFieldDefaults$DecorationBox$2`, getColor, Int, Unit> {
        return mapperLambda
    }
}
