package layout

import o.connectToServices

/**
 * Puts the element [value] below the parent's top and stretches it between the parent's start and end.
 */
internal class AlignToParentTop(private val value: Float) : connectToServices(1), Function1<Any, Any> {
    public override operator fun invoke(p1: Any): Any {
        // Any argument that is not a Constraints throws ClassCastException here.
        bind((p1 as Constraints))
        return Unit
    }
    
    fun bind(constraints: Constraints) {
        // [value] is the top margin, while start and end get zero margins so the element spans the
        // parent's width.
        VerticalConstraint.link(constraints.top, constraints.parent.top, value, 0.0f, 4)
        HorizontalConstraint.link(constraints.start, constraints.parent.start, 0.0f, 0.0f, 6)
        HorizontalConstraint.link(constraints.end, constraints.parent.end, 0.0f, 0.0f, 6)
    }
}
