package o

// Links the scope's anchors to its container with fixed margins, then sets a flexible and a fixed size.
internal class LayoutAnchorConfigurer private constructor() : FunctionBase(1), UnaryCallback<LayoutScope, EmptyResult> {
    companion object {
        /**
         * Holds no state, so one shared instance serves every caller.
         */
        @JvmField
        val INSTANCE = LayoutAnchorConfigurer()
    }

    fun configure(type: LayoutScope) {
        SideAnchor.Links.link(type.leadingSide, type.container.leadingSide, Spacing.of(36.0f), 0.0f, 4)
        SideAnchor.Links.link(type.trailingSide, type.container.trailingSide, Spacing.of(36.0f), 0.0f, 4)
        // The leading edge is never linked here, so only the trailing edge is pinned, 16 in from
        // the container's.
        EdgeAnchor.Links.link(type.trailingEdge, type.container.trailingEdge, Spacing.of(16.0f), 0.0f, 4)
        val primary = SizeSpec.Factory.flexible() as SizeSpec
        type.primarySize = primary
        type.updates.add(CodecTypeCallback(type, primary))
        // Unlike the flexible primary size, this one is fixed at 62, converted through Spacing
        // like the margins.
        val secondary = SizeSpec.Factory.fixed(Spacing.of(62.0f))
        type.secondarySize = secondary
        type.updates.add(TypeSlotAppender(type, secondary))
    }

    override fun invoke(type: LayoutScope): EmptyResult {
        configure(type)
        return EmptyResult.INSTANCE
    }
}
