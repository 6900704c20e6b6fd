/*
 * Builds one Function2 when the object initializes and hands that same instance to every caller.
 */
package o

object MediaSourceHolder {
    private val setter = getPopEnterAnim(-1281027219, false).apply { ForegroundServiceStartNotAllowedException(EmptyComposableLambda) } as Function2<getColor, Int, Unit>

    @JvmStatic
    fun value(): Function2<getColor, Int, Unit> =
        setter
}
