package o

import kotlin.jvm.internal.Lambda

// Links the scope's top and start edges to its parent and its end edge to the given anchor.
internal class StyleSetterLambda(
    private val endAnchor: AnchorScope.VerticalAnchor
) : Lambda<Unit>(1), (ConstraintScope) -> Unit {

    /**
     * Arity 1 given to Lambda matches this invoke's single ConstraintScope parameter.
     */
    override fun invoke(scope: ConstraintScope) {
        value(scope)
    }

    fun value(scope: ConstraintScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(endAnchor)
    }
}
