/*
 * Draws the white-balance imaging panel and, only when the pro feature flag's current value is
 * true, a pro badge inside a box layout node. invoke delegates to render, which first checks
 * whether the group can be skipped, then passes readers and callbacks built over the host's
 * white-balance view model to ImagingPanelLayout.show. The badge branch opens two groups, a node
 * and an inner group, and must close them in reverse order: inner group, node, then both outer
 * groups.
 */
package o

internal class ImagingPanelInvoker(private val uploadBlock: ImagingPanelHost) :
    LambdaBase(2), TwoArgFunction<ComposeContext, Int, UnitResult> {
    /**
     * The result is always UnitResult, so callers only use the lambda for its composition side
     * effects.
     */
    override fun invoke(composer: ComposeContext, changed: Int): UnitResult {
        render(composer, changed)
        return UnitResult

    }

    fun render(composer: ComposeContext, changed: Int) {
        // Nothing changed since the last composition: skip this group
        if ((changed and 11) == 2) {
            // If the composer cannot skip, composition falls through and redraws the panel despite
            // the unchanged mask.
            if (composer.isSkipping()) {
                composer.skipToGroupEnd()
                return
            }
        }
        composer.startGroup(501580823)
        val whiteBalance = uploadBlock.whiteBalanceViewModel
        val wbCallback = WbCallback(uploadBlock.whiteBalanceViewModel)
        val chromophoreLoader = ChromophoreLoader(uploadBlock.whiteBalanceViewModel)
        val chromophoreReader = ChromophoreReader(uploadBlock.whiteBalanceViewModel)
        val chromophoreTracker = ChromophoreTracker(uploadBlock.whiteBalanceViewModel)
        val imagingReader = ImagingReader(whiteBalance.imagingManager)
        // Default mask 1: the leading null stands for the default modifier
        ImagingPanelLayout.show(null, TempLabelReader(whiteBalance), TintLabelReader(whiteBalance), WbModeReader(whiteBalance), ModelPositionsGetter(whiteBalance), IsoReader(uploadBlock), wbCallback, chromophoreLoader, chromophoreReader, chromophoreTracker, imagingReader, composer, 0, 0, 1)
        composer.endGroup()
        val imagingPanel = uploadBlock.imagingPanelViewModel
        if (imagingPanel.isWbProFeature.currentValue() as Boolean) {
            val segmentId = ModifierFactory.build(UiModifier.EMPTY)
            composer.startGroup(733328855)
            val css = MeasurePolicies.rememberMeasurePolicy(BoxAlignment.Presets.TOP_START, false, composer, 0)
            composer.startGroup(-1323940314)
            val snaplockOffset = ComposablesSupport.currentKeyHash(composer)
            val modifier = composer.currentLocals()
            val sandboxWidth = NavigationItem.Updaters.CONSTRUCTOR
            val materializer = LayoutMaterializer.materializerOf(segmentId)
            // The applier is checked before any node is started, so a non-UiApplier fails before
            // the tree is touched.
            if (composer.applier() !is UiApplier) {
                ComposablesSupport.invalidApplier()
            }
            composer.startNode()
            // On first composition a new node is built with the constructor updater; later passes
            // reuse the existing node.
            if (composer.isInserting()) {
                composer.createNode(sandboxWidth)
            } else {
                composer.useNode()
            }
            ComposeIntrinsics.markSource(composer, "")
            // Measure policy and locals are set on every pass; NodeUpdater.set decides whether the
            // node needs updating.
            NodeUpdater.set(composer, css, NavigationItem.Updaters.SET_MEASURE_POLICY)
            NodeUpdater.set(composer, modifier, NavigationItem.Updaters.setLocals())
            val title = NavigationItem.Updaters.setKeyHash()
            // Store the key hash on the node only when it is new or has changed
            if (composer.isInserting() || !ComposeIntrinsics.areEqual(composer.rememberedValue(), snaplockOffset)) {
                composer.updateRememberedValue(Integer.valueOf(snaplockOffset))
                composer.applyToNode(Integer.valueOf(snaplockOffset), title)
            }
            ComposeIntrinsics.markSource(composer, "")
            // The materialized modifier content is composed before the badge group opens.
            materializer.invoke(SavedStateHolder<NavigationItem>(composer), composer, 0)
            composer.startGroup(2058660585)
            // Default mask 1: the leading 0.0f is a placeholder for the default value
            ProFeatureBadge.show(0.0f, true, ProFeatureTrigger(uploadBlock), composer, 48, 1)
            composer.endGroup()
            // Closes the node opened by startNode, after the inner badge group has ended.
            composer.endNode()
            composer.endGroup()
            composer.endGroup()
        }
    }

}
