/*
 * Places an element flush with its parent's sides and 16 below the referenced element, then
 * attaches a fresh dimension spec.
 */
package adjust

internal class InitializationChunk2(private val value: ElementReference) : BaseLambda(1), SingleArgFunction<Any?, Any?> {

    override fun invoke(scope: Any?): Any? {
        constrain(scope as ElementScope)
        return VoidResult
    }

    fun constrain(scope: ElementScope) {
        scope.start.link(scope.parent.start)
        scope.end.link(scope.parent.end)
        // Stacks vertically under the element captured at construction.
        scope.top.link(value.bottom, Spacing.value(16.0f))
        val dimension = DimensionSpec.create() as DimensionSpec
        scope.dimension = dimension
        scope.tasks.add(DimensionTask(scope, dimension))
    }
}
