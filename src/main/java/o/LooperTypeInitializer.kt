/*
 * Lays out an element 25 units in from its parent's start and end edges, with its top 16 units
 * below the bottom of the element held in type, and a filling width that is also added to updates.
 */
package o

internal class LooperTypeInitializer internal constructor(
    private val type: ElementReference
) : FunctionBase(1), SingleArgFunction<Any?, Any> {

    override fun invoke(o: Any?): Any {
        // Any argument that is not ElementConstraints throws ClassCastException here.
        val constraints = o as ElementConstraints
        configure(constraints)
        return NoResult.INSTANCE
    }

    fun configure(constraints: ElementConstraints) {
        VerticalEdge.Defaults.linkTo(constraints.start, constraints.parent.start, DisplayUnit.of(25.0f), 0.0f, 4)
        VerticalEdge.Defaults.linkTo(constraints.end, constraints.parent.end, DisplayUnit.of(25.0f), 0.0f, 4)
        HorizontalEdge.Defaults.linkTo(constraints.top, type.bottom, DisplayUnit.of(16.0f), 0.0f, 4)
        val width = SizeSpec.Factory.fill() as SizeSpec
        constraints.width = width
        constraints.updates.add(CodecTypeBinding(constraints, width))
    }
}
