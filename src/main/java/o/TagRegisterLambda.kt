package o

import kotlin.jvm.internal.Lambda

// Places the scope below its parent's top with a 25 margin, between the given anchor and the
// parent's end, and lets its width fill the constraints.
internal class TagRegisterLambda(
    private val startAnchor: AnchorScope.VerticalAnchor
) : Lambda<Unit>(1), (ConstraintScope) -> Unit {

    override fun invoke(scope: ConstraintScope) {
        value(scope)
    }

    fun value(scope: ConstraintScope) {
        scope.top.linkTo(scope.parent.top, DensityValue.of(25.0f))
        scope.start.linkTo(startAnchor)
        scope.end.linkTo(scope.parent.end)
        // One SizeSpec instance is both assigned to the scope and handed to the queued WidthTask.
        val width = SizeSpec.fillConstraints() as SizeSpec
        scope.width = width
        scope.tasks.add(WidthTask(scope, width))
    }
}
