/*
 * Acts as a one-argument callback that wires a layout scope's anchors and installs two flexible
 * sizes when invoked.
 */
package o

// Links the scope's anchors to its container and to the captured reference, then sets both sizes.
internal class CodecSetupAction(private val looper: LayoutReference) : FunctionBase(1), UnaryCallback<LayoutScope, EmptyResult> {

    fun configure(type: LayoutScope) {
        EdgeAnchor.Links.link(type.leadingEdge, type.container.leadingEdge, 0.0f, 0.0f, 6)
        SideAnchor.Links.link(type.leadingSide, type.container.leadingSide, 0.0f, 0.0f, 6)
        SideAnchor.Links.link(type.trailingSide, type.container.trailingSide, 0.0f, 0.0f, 6)
        // Only this edge binds to the captured reference instead of the container, with the same
        // zero offsets and mode.
        EdgeAnchor.Links.link(type.trailingEdge, this.looper.leadingEdge, 0.0f, 0.0f, 6)
        val primary = SizeSpec.Factory.flexible() as SizeSpec
        type.primarySize = primary
        // Each size gets a fresh spec, and its update entry holds that same spec instance.
        type.updates.add(CodecTypeCallback(type, primary))
        val secondary = SizeSpec.Factory.flexible() as SizeSpec
        type.secondarySize = secondary
        type.updates.add(TypeSlotAppender(type, secondary))
    }

    /**
     * Delegates to configure and returns the shared empty result.
     */
    override fun invoke(type: LayoutScope): EmptyResult {
        configure(type)
        return EmptyResult.INSTANCE
    }
}
