package layout

import o.connectToServices

/**
 * Insets the element by 30dp from the parent's start and end, places it 10dp above [looper]'s top
 * and gives it a new reference.
 */
internal class PlaceAboveWithReference(private val looper: Anchors) : connectToServices(1), Function1<Any, Any> {
    public override operator fun invoke(p1: Any): Any {
        bind((p1 as Constraints))
        return Unit
    }
    
    fun bind(constraints: Constraints) {
        HorizontalConstraint.link(constraints.start, constraints.parent.start, Dimensions.dp(30.0f), 0.0f, 4)
        HorizontalConstraint.link(constraints.end, constraints.parent.end, Dimensions.dp(30.0f), 0.0f, 4)
        // The bottom edge is linked to looper's top, so the 10dp gap lies between the two.
        VerticalConstraint.link(constraints.bottom, looper.top, Dimensions.dp(10.0f), 0.0f, 4)
        // Each bind creates a fresh reference, replacing whatever constraints.reference held
        // before.
        val reference = Reference.create() as Reference
        constraints.reference = reference
        // The callback is built with the same instance just stored in constraints.reference.
        constraints.callbacks.add(ReferenceCallback(constraints, reference))
    }
}
