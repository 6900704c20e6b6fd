/*
 * Emits one layout node and draws the frame content inside it, as a three-argument lambda. invoke
 * only delegates to renderBox. renderBox opens nested groups, creates or reuses the node, and sets
 * its measure policy, locals and key hash. It then applies the materialized modifier, calls
 * FrameScreen.drawContent with flags built from index, and closes everything in reverse order.
 */
package o

/**
 * Besides the arguments passed through to drawContent, index carries the changed flags that
 * renderBox repacks for it.
 */
internal class FrameInvoker internal constructor(
    private val frame: FrameScreen,
    private val timelines: FrameModel,
    private val constraints: FrameOptions,
    private val cmd: ValueSource<out SourceItem>,
    private val released: SingleArgFunction<in Boolean, UnitValue>,
    private val files: TriFunction<in LayoutScope, in ComposeContext, in Int, UnitValue>,
    private val index: Int,
) : LambdaBase(3),
    TriFunction<ContentScope, ComposeContext, Int, UnitValue> {
    override fun invoke(
        scope: ContentScope,
        composer: ComposeContext,
        changed: Int,
    ): UnitValue {
        renderBox(scope, composer, changed)
        return UnitValue.INSTANCE
    }

    fun renderBox(
        scope: ContentScope,
        composer: ComposeContext,
        changed: Int,
    ) {
        Checks.checkParameter(scope, "")
        val backStackEntry: ModifierChain = ModifierFactory.decorate(ModifierChain.DEFAULT)
        val flags = index
        composer.startGroup(733328855)
        val crossfade2: LayoutPolicy =
            MeasurePolicies.rememberPolicy(
                Alignments.Presets.value, false, composer, 0,
            )
        composer.startGroup(-1323940314)
        val destinationId: Int = CompositionHelpers.keyHash(composer)
        val viewModelProvider: LocalValues = composer.currentLocals()
        val top: NodeFactory<UiNode> = UiNode.Operations.CONSTRUCTOR
        val materialized: TriFunction<NodeUpdater<UiNode>, ComposeContext, Int, UnitValue> =
            ModifierMaterializer.materialize(backStackEntry)
        val crossfade = composer.applier()
        // Node creation and the updates below need a NodeApplier, so any other applier is reported
        // before the node is started.
        if (crossfade !is NodeApplier) {
            CompositionHelpers.reportInvalidApplier()
        }
        composer.startNode()
        // On first composition a new node is built from the factory; on recomposition the node
        // already at this position is reused.
        if (composer.inserting()) {
            composer.createNode(top)
        } else {
            composer.useNode()
        }
        Checks.checkParameter(composer, "")
        NodeUpdates.value(composer, crossfade2, UiNode.Operations.SET_POLICY)
        NodeUpdates.value(composer, viewModelProvider, UiNode.Operations.setLocals())
        val entry: KeyHashSetter = UiNode.Operations.value()
        // Store the key hash when inserting or when it differs from the remembered one
        if (composer.inserting() || !Checks.areEqual(composer.rememberedValue(), Integer.valueOf(destinationId))) {
            composer.updateRememberedValue(Integer.valueOf(destinationId))
            composer.applyChange(Integer.valueOf(destinationId), entry)
        }
        Checks.checkParameter(composer, "")
        val halfWidth: NodeUpdater<UiNode> = NodeUpdater(composer)
        // The modifier is applied after the policy and locals have been set on the node.
        materialized.invoke(halfWidth, composer, 0)
        composer.startGroup(2058660585)
        val layoutScope: LayoutScope = LayoutScopeInstance.INSTANCE
        // Shifting by three moves each flag up one parameter slot. For example, index 0x70 gives
        // shifted 0x380, so the passed flags become 0x2063C8.
        val shifted = flags shl 3
        // Changed-flags handed on to the frame's content
        FrameScreen.drawContent(
            frame,
            timelines,
            constraints,
            cmd,
            released,
            layoutScope,
            files,
            composer,
            0x200048 or (flags and 0x1c00) or (shifted and 0x380) or 0x6000 or (shifted and 0x70000),
        )
        // Closes the group, node, group, group in the reverse order they were opened, keeping the
        // composer's group stack balanced.
        composer.endGroup()
        composer.endNode()
        composer.endGroup()
        composer.endGroup()
    }
}
