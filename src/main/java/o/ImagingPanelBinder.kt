package o

import com.calmezo.layout.imaging.model.ColorModel

/**
 * Composable content of the imaging panel.
 *
 * @property dependencyFactory The host whose view model and callbacks the panel uses
 */
internal class ImagingPanelBinder(private val dependencyFactory: CoppaDialogInvoker) :
    ArityLambda(2), TwoArgFunction<UiComposer, Int, UnitResult> {

    /**
     * Renders the imaging panel with its color controls and, when the tone color
     * feature is a pro feature, the pro feature overlay.
     *
     * @param composer The composer instance for managing composition state
     * @param changed Flags indicating which parameters have changed
     */
    public fun render(composer: UiComposer, changed: Int) {
        // When the flag bits under mask 11 read as 2 and the composer allows skipping, the
        // previous output is kept and nothing below runs.
        if ((changed and 11) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            return
        }
        composer.startGroup(-550968255)
        // The panel must be composed under a view model store owner, or this throws.
        val currentScope = StoreOwnerLocal.current(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras = ViewModelFactoryProvider.createExtras(currentScope, composer)
        // The view model lookup sits in its own group, and both groups close before the model is
        // used so that starts and ends stay paired.
        composer.startGroup(564614654)
        val sessionTimer = ViewModelResolver.resolve(
            ColorModel::class.java, currentScope, extras, composer
        )
        composer.endGroup()
        composer.endGroup()
        val colorModel = sessionTimer as ColorModel
        val ev = ComposableLambdas.create(
            composer,
            1285917654,
            true,
            PanelContentBuilder(dependencyFactory)
        )
        val ct1 = ComposableLambdas.create(
            composer,
            1630481013,
            true,
            ColorPreviewBuilder(dependencyFactory, colorModel)
        )
        val ct2 = ComposableLambdas.create(
            composer,
            1975044372,
            true,
            ToneColorHandler(dependencyFactory, colorModel)
        )
        val c = ComposableLambdas.create(
            composer,
            -1975359565,
            true,
            ColorViewBuilder(dependencyFactory, colorModel)
        )
        ImagingPanelLayout.render(null, ev, ct1, ct2, c, composer, 28080, 1)
        val tempIsProFeature = CoppaDialogInvoker.toByteArray(dependencyFactory)
        // A null pro-feature holder is reported as an uninitialized property before the
        // dereference below.
        if (tempIsProFeature == null) {
            RuntimeChecks.throwUninitializedProperty("")
        }
        // The overlay is composed only while the tone color flag is true, and the cast fails if
        // the value is not a Boolean.
        if (tempIsProFeature!!.isToneColorProFeature.currentValue() as Boolean) {
            val viewModel = ModifierFactory.fillSize(UiModifier.BASE)
            composer.startGroup(733328855)
            val colorPanelModifier = StackLayouts.measurePolicy(UiAlignment.Presets.DEFAULT, false, composer, 0)
            composer.startGroup(-1323940314)
            val md = CompositionUtils.keyHash(composer)
            val p = composer.currentLocals()
            val nodeFactory = UiNode.Hooks.NODE_FACTORY
            val colorSchemes = ModifierMaterializer.of(viewModel)
            // Nodes can only be emitted through a NodeApplier. Any other applier fails here.
            if (composer.nodeApplier() !is NodeApplier) {
                CompositionUtils.failInvalidApplier()
            }
            composer.startNode()
            // A new node is created on first composition. On recomposition the existing node is
            // reused.
            if (composer.isInserting()) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdates.assign(composer, colorPanelModifier, UiNode.Hooks.MEASURE_POLICY_SETTER)
            NodeUpdates.assign(composer, p, UiNode.Hooks.localsSetter())
            val setKeyHash = UiNode.Hooks.keyHashSetter()
            // Store the key hash on the node only when it is new or has changed.
            if (composer.isInserting() || composer.rememberedValue() != md) {
                composer.updateRememberedValue(md)
                composer.apply(md, setKeyHash)
            }
            colorSchemes.invoke(NodeUpdater<UiNode>(composer), composer, 0)
            // Groups and the node close in the reverse order they were opened, and every start
            // needs its matching end.
            composer.startGroup(2058660585)
            ProFeatureOverlay.render(0.0f, true, ToneFeatureClickHandler(dependencyFactory), composer, 48, 1)
            composer.endGroup()
            composer.endNode()
            composer.endGroup()
            composer.endGroup()
        }
    }

    /**
     * Renders the panel and returns the unit result.
     *
     * @param p1 The composer instance
     * @param p2 Changed flags as integer
     * @return the unit result
     */
    override fun invoke(p1: UiComposer, p2: Int): UnitResult {
        render(p1, p2)
        return UnitResult
    }
}
