/*
 * Adapts a generic three-argument call to drawing one fixed label: invoke casts its arguments and
 * calls render, which either skips or draws the text in the stored color.
 */
package o

internal class ServiceDispatchTask internal constructor(
    private val text: String,
    private val textColor: Long,
    private val flags: Int
) : ArityLambda(3), TernaryFunction<Any?, Any?, Any?, Any?> {

    fun render(measureHost: MeasureHost, renderer: Renderer, changed: Int) {
        Checks.requireParameter(measureHost, "")
        // Nothing to redraw: let the renderer skip this group.
        if ((changed and 0x51) == 16 && renderer.canSkip()) {
            renderer.skip()
            return
        }
        Label.drawWithDefaults(text, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, renderer, (flags shr 12) and 14, 0, 131066)
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        render(p1 as MeasureHost, p2 as Renderer, (p3 as Number).toInt())
        return Completion.INSTANCE
    }
}
