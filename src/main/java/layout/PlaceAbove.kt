package layout

import o.connectToServices

/**
 * Stretches the element between the parent's start and end and places it 28dp above [looper]'s top.
 */
internal class PlaceAbove(private val looper: Anchors) : connectToServices(1), Function1<Any, Any> {
    public override operator fun invoke(p1: Any): Any {
        // Any argument that is not a Constraints throws ClassCastException here.
        bind((p1 as Constraints))
        return Unit
    }
    
    fun bind(constraints: Constraints) {
        HorizontalConstraint.link(constraints.start, constraints.parent.start, 0.0f, 0.0f, 6)
        HorizontalConstraint.link(constraints.end, constraints.parent.end, 0.0f, 0.0f, 6)
        // The bottom edge is linked to looper's top, so the 28dp gap lies between them.
        VerticalConstraint.link(constraints.bottom, looper.top, Dimensions.dp(28.0f), 0.0f, 4)
    }
}
