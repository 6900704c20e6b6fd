/*
 * Casts its three untyped arguments to a Boolean transition stage and a group tracker, type-checks
 * the third, and returns a Float spec from SpecFactory built inside a tracker group; the companion
 * exposes one shared instance.
 */
package o

public class RawTypeFunction : BaseLambda(3), TriFunction<Any?, Any?, Any?, Any?> {

    private fun buildSpec(stage: StateTransition.Stage<Boolean>, tracker: GroupTracker): ValueSpec<Float> {
        val spec: ValueSpec<Float>
        // The group opens before the spec is created and closes right after, so these two calls
        // must stay paired around it.
        tracker.startGroup(-522164544)
        spec = SpecFactory.createSpec()
        tracker.endGroup()
        return spec
    }

    @Suppress("UNCHECKED_CAST")
    public override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        val stage = o1 as StateTransition.Stage<Boolean>
        val tracker = o2 as GroupTracker
        // The third argument is type-checked but not used.
        o3 as Number?
        return buildSpec(stage, tracker)
    }

    public companion object {
        @JvmField
        public val value: RawTypeFunction = RawTypeFunction()
    }
}
