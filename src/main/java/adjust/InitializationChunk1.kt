/*
 * Pins an element 30 from its parent's sides and 16 below its top, then attaches a fresh dimension
 * spec.
 */
package adjust

internal object InitializationChunk1 : BaseLambda(1), SingleArgFunction<Any?, Any?> {

    override fun invoke(scope: Any?): Any? {
        constrain(scope as ElementScope)
        return VoidResult
    }

    fun constrain(scope: ElementScope) {
        scope.start.link(scope.parent.start, Spacing.value(30.0f))
        scope.end.link(scope.parent.end, Spacing.value(30.0f))
        scope.top.link(scope.parent.top, Spacing.value(16.0f))
        val dimension = DimensionSpec.create() as DimensionSpec
        // The scope and the queued task share this one spec object.
        scope.dimension = dimension
        scope.tasks.add(DimensionTask(scope, dimension))
    }
}
