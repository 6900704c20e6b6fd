/*
 * Lays out an element against its parent: start and end edges sit 30 units in from the parent's,
 * the top sits 16 units below the parent's top, the width fills and the height is fixed at 62.
 * Each size is also added to the constraints' updates list.
 */
package o

internal object DefaultTypeInitializer : FunctionBase(1), SingleArgFunction<Any?, Any> {
    override fun invoke(o: Any?): Any {
        // Any argument that is not ElementConstraints throws ClassCastException here.
        val constraints = o as ElementConstraints
        configure(constraints)
        return NoResult.INSTANCE
    }

    fun configure(constraints: ElementConstraints) {
        val start = constraints.start
        val parentStart = constraints.parent.start
        val margin = DisplayUnit.of(30.0f)
        VerticalEdge.Defaults.linkTo(start, parentStart, margin, 0.0f, 4)
        VerticalEdge.Defaults.linkTo(constraints.end, constraints.parent.end, DisplayUnit.of(30.0f), 0.0f, 4)
        HorizontalEdge.Defaults.linkTo(constraints.top, constraints.parent.top, DisplayUnit.of(16.0f), 0.0f, 4)
        val width = SizeSpec.Factory.fill() as SizeSpec
        constraints.width = width
        constraints.updates.add(CodecTypeBinding(constraints, width))
        val height = SizeSpec.Factory.fixed(DisplayUnit.of(62.0f))
        constraints.height = height
        constraints.updates.add(CodecTypeListener(constraints, height))
    }
}
