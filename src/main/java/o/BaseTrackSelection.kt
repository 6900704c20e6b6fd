/*
 * Builds a single three-argument function once, in the object's initializer, and every getLambda
 * call returns that same stored instance.
 */
package o

object BaseTrackSelection {
    private val content: Function3<measure_3p2s80s, getColor, Int, Unit>

    @JvmStatic
    fun getLambda(): Function3<measure_3p2s80s, getColor, Int, Unit> = content

    init {
        val block = BaseTrackSelectionValue.value
        val anim = getPopEnterAnim(-114930052, false)
        anim.ForegroundServiceStartNotAllowedException(block)
        // The cast is unchecked, so a mismatch in argument types surfaces only when the function
        // is invoked.
        content = anim as Function3<measure_3p2s80s, getColor, Int, Unit>
    }
}
