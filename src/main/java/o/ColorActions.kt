/*
 * Exposes one shared Func2, built once at class initialization by registering ColorActionHandler
 * on the object from getPopEnterAnim.
 */
package o

@Suppress("UNCHECKED_CAST")
object ColorActions {

    @JvmStatic
    val function: Func2<ComposeContext, Int, VoidResult>

    init {
        val handler = ColorActionHandler
        // Wraps the handler under a fixed key.
        val anim = getPopEnterAnim(-1741544742, false)
        anim.update(handler)
        // The generic cast is unchecked, so the type arguments are not verified here.
        function = anim as Func2<ComposeContext, Int, VoidResult>
    }
}
