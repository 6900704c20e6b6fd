/*
 * Builds a lens preview screen for a composer: it resolves a LensQamModel from the current store
 * owner, animates the model's field of view, and emits nested box, row and column nodes. The left
 * preview box draws an angle indicator driven by the animated angle, with the lens label over it.
 * The right column holds a slider panel, a flip button and a lens grid. A remembered event channel
 * is handed to the slider release and grid selection callbacks and polled on each pass to decide
 * whether the angle change animates. Every startGroup is closed by a matching endGroup and every
 * node by endNode, in strict nesting order.
 */
package o

import androidx.compose.ui.graphics.BlockGraphicsLayerElement
import androidx.compose.ui.graphics.GraphicsLayerScope
import com.calmezo.layout.qam.model.LensQamModel
import kotlin.jvm.internal.Lambda

/**
 * Singleton content lambda of arity 3, matching Function3, that takes the enclosing box scope, the
 * composer and a change bit mask.
 */
object LensPreviewBinder : Lambda<Unit>(3), Function3<BoxLayoutScope, UiComposer, Int, Unit> {

    /** Current value of an animated float state. */
    @JvmStatic
    fun sliderAlpha(state: ValueState<Float>): Float = state.value

    override fun invoke(scope: BoxLayoutScope, composer: UiComposer, changed: Int) {
        // Skipping happens only when the masked flags equal 16 and the composer allows it. For
        // example, changed = 0x10 gives 0x10 and 0x51 = 16, so the previous output is kept.
        // changed = 0x11 gives 0x11, which is not 16, so the body runs again.
        if ((changed and 0x51) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            return
        }

        // Resolve the lens model from the current store owner
        composer.startGroup(-550968255)
        // Throws IllegalStateException with this message when no store owner is available, so
        // everything below can rely on a model.
        val owner = checkNotNull(LocalStoreOwner.current(composer)) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        val factory = ModelFactories.create(owner, composer)
        composer.startGroup(564614654)
        // The obtain call is wrapped in its own group, and both groups close before the cast so
        // the lookup's slot structure is complete.
        val resolved = ModelStores.obtain(LensQamModel::class.java, owner, factory, composer)
        composer.endGroup()
        composer.endGroup()
        val model = resolved as LensQamModel

        // Remembered channel telling whether the angle change should animate
        composer.startGroup(-492369756)
        // rememberedValue returns EMPTY only on the first pass, so the channel is created once and
        // the same instance is reused on later recompositions and by the callbacks that receive
        // it.
        var events = composer.rememberedValue()
        if (events === UiComposer.EMPTY) {
            events = EventChannels.create(5, OverflowPolicy.SUSPEND, null)
            composer.updateRememberedValue(events)
        }
        composer.endGroup()
        val channel = events as EventChannel
        // At most one pending value is taken per recomposition. A Failed result counts as "do not
        // animate", and any other result must be a Boolean or the cast throws.
        val received = channel.poll()
        val animate = if (received is ReceiveResult.Failed) false else received as Boolean

        val fieldOfView = model.fieldOfView
        // 800 when the channel asked for animation, otherwise 0, so changes not flagged through
        // the channel go straight to the new field of view.
        val duration = if (animate) 800 else 0
        val angle = FloatAnimations.animateAsState(
            fieldOfView, AnimationSpecs.tween(duration), 0f, "angle", composer, 3072, 20
        )

        // Outer box
        composer.startGroup(733328855)
        // Outer box with no extra modifier. Its measure policy, locals and key hash are written
        // into the node below.
        val outerModifier: UiModifier = UiModifier
        val outerPolicy = BoxPolicies.measurePolicy(UiAlignment.boxAlignment, false, composer, 0)
        composer.startGroup(-1323940314)
        val outerKeyHash = CompositionChecks.keyHash(composer)
        val outerLocals = composer.currentLocals()
        val outerFactory = UiNode.nodeFactory
        val outerContent = ModifierContent.materialize(outerModifier)
        // The applier must be a UiApplier before any node is created or reused here.
        if (composer.applier() !is UiApplier) {
            CompositionChecks.reportInvalidApplier()
        }
        composer.startReusableNode()
        // On the first pass a new node comes from the factory. Afterwards the existing node is
        // reused and only its properties are updated.
        if (composer.isInserting()) {
            composer.createNode(outerFactory)
        } else {
            composer.useNode()
        }
        NodeUpdates.set(composer, outerPolicy, UiNode.policyUpdater)
        NodeUpdates.set(composer, outerLocals, UiNode.localsUpdater())
        val outerHashUpdater = UiNode.keyHashUpdater()
        // The key hash is stored and applied only when inserting or when it differs from the
        // remembered one, which avoids rewriting an unchanged value.
        if (composer.isInserting() || composer.rememberedValue() != outerKeyHash) {
            composer.updateRememberedValue(outerKeyHash)
            composer.applyUpdate(outerKeyHash, outerHashUpdater)
        }
        // Modifier content runs only after the node exists and its policy and locals are set,
        // because it applies onto that current node.
        outerContent.invoke(NodeUpdater(composer), composer, 0)
        composer.startGroup(2058660585)

        // Row holding the preview and the controls column
        val rowModifier = SizeModifiers.fillSize(UiModifier)
        // Full-size row whose children are the preview box, a spacer and the controls column. It
        // follows the same node setup order as the outer box.
        composer.startGroup(693286680)
        val rowPolicy = RowPolicies.measurePolicy(Arrangements.start(), UiAlignment.rowAlignment(), composer)
        composer.startGroup(-1323940314)
        val rowKeyHash = CompositionChecks.keyHash(composer)
        val rowLocals = composer.currentLocals()
        val rowFactory = UiNode.nodeFactory
        val rowContent = ModifierContent.materialize(rowModifier)
        if (composer.applier() !is UiApplier) {
            CompositionChecks.reportInvalidApplier()
        }
        composer.startReusableNode()
        if (composer.isInserting()) {
            composer.createNode(rowFactory)
        } else {
            composer.useNode()
        }
        NodeUpdates.set(composer, rowPolicy, UiNode.policyUpdater)
        NodeUpdates.set(composer, rowLocals, UiNode.localsUpdater())
        val rowHashUpdater = UiNode.keyHashUpdater()
        if (composer.isInserting() || composer.rememberedValue() != rowKeyHash) {
            composer.updateRememberedValue(rowKeyHash)
            composer.applyUpdate(rowKeyHash, rowHashUpdater)
        }
        rowContent.invoke(NodeUpdater(composer), composer, 0)
        composer.startGroup(2058660585)

        // Clipped preview box with the angle indicator and the lens label
        val weighted = RowWeights.weight(SizeModifiers.fillHeight(UiModifier), 1f, false)
        val clipShape = Shapes.rectangle()
        // The layer clips drawing to the weighted preview area using the rectangle shape, so the
        // indicator cannot paint outside it.
        val previewModifier = GraphicsLayers.layer(
            weighted, 0f, 0f, 0f, 0f, 0f, 0L,
            clipShape, true, 0L, 0L, 0, 124927
        )
        composer.startGroup(733328855)
        val previewPolicy = BoxPolicies.measurePolicy(UiAlignment.boxAlignment, false, composer, 0)
        composer.startGroup(-1323940314)
        val previewKeyHash = CompositionChecks.keyHash(composer)
        val previewLocals = composer.currentLocals()
        val previewFactory = UiNode.nodeFactory
        val previewContent = ModifierContent.materialize(previewModifier)
        if (composer.applier() !is UiApplier) {
            CompositionChecks.reportInvalidApplier()
        }
        composer.startReusableNode()
        if (composer.isInserting()) {
            composer.createNode(previewFactory)
        } else {
            composer.useNode()
        }
        NodeUpdates.set(composer, previewPolicy, UiNode.policyUpdater)
        NodeUpdates.set(composer, previewLocals, UiNode.localsUpdater())
        val previewHashUpdater = UiNode.keyHashUpdater()
        if (composer.isInserting() || composer.rememberedValue() != previewKeyHash) {
            composer.updateRememberedValue(previewKeyHash)
            composer.applyUpdate(previewKeyHash, previewHashUpdater)
        }
        previewContent.invoke(NodeUpdater(composer), composer, 0)
        composer.startGroup(2058660585)

        val boxScope: BoxLayoutScope = BoxLayoutScopeInstance
        // The indicator fills the preview box and is inset 0 dp on one axis and 10 dp on the other
        // before rendering.
        val indicatorModifier = boxScope.align(SizeModifiers.fillSize(UiModifier), UiAlignment.innerAlignment)
        val indicatorInset = Dimensions.dp(10f)
        AngleIndicator.render(
            AxisPaddings.symmetric(indicatorModifier, Dimensions.dp(0f), indicatorInset),
            0L, angle.value, composer, 0, 2
        )
        // The label comes from the model's current lens and is placed at the label alignment
        // within the same box scope.
        val lensLabel = model.lens.label()
        val labelColor = UiColor.textColor()
        val labelStyle = AppTheme.typography(composer).smallLabel
        val labelAlign = TextAlignment.center()
        TextLabels.render(
            lensLabel, boxScope.align(UiModifier, UiAlignment.labelAlignment()), labelColor,
            0L, null, null, null, 0L, null, labelAlign, 0L, 0, false, 0, 0, null,
            labelStyle, composer, 384, 0, 65016
        )
        // Closes the preview box in reverse order of its opening: the content group, the node, the
        // node group, then the box group.
        composer.endGroup()
        composer.endNode()
        composer.endGroup()
        composer.endGroup()

        // A 4 dp wide, full-height gap between the preview and the controls.
        Spacers.render(SizeModifiers.width(SizeModifiers.fillHeight(UiModifier), Dimensions.dp(4f)), composer, 6)

        // Controls column
        val columnModifier = SizeModifiers.fillWidth(SizeModifiers.fillHeight(UiModifier))
        // Column filling the remaining width and full height. It stacks the controls row, a spacer
        // and the lens grid.
        composer.startGroup(-483455358)
        val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top(), UiAlignment.columnAlignment(), composer)
        composer.startGroup(-1323940314)
        val columnKeyHash = CompositionChecks.keyHash(composer)
        val columnLocals = composer.currentLocals()
        val columnFactory = UiNode.nodeFactory
        val columnContent = ModifierContent.materialize(columnModifier)
        if (composer.applier() !is UiApplier) {
            CompositionChecks.reportInvalidApplier()
        }
        composer.startReusableNode()
        if (composer.isInserting()) {
            composer.createNode(columnFactory)
        } else {
            composer.useNode()
        }
        NodeUpdates.set(composer, columnPolicy, UiNode.policyUpdater)
        NodeUpdates.set(composer, columnLocals, UiNode.localsUpdater())
        val columnHashUpdater = UiNode.keyHashUpdater()
        if (composer.isInserting() || composer.rememberedValue() != columnKeyHash) {
            composer.updateRememberedValue(columnKeyHash)
            composer.applyUpdate(columnKeyHash, columnHashUpdater)
        }
        columnContent.invoke(NodeUpdater(composer), composer, 0)
        composer.startGroup(2058660585)

        val cornerRadius = Dimensions.dp(4f)
        // The controls row takes 0.3 of the column's height and the full width.
        val controlsModifier = SizeModifiers.fillHeightFraction(SizeModifiers.fillWidth(UiModifier), 0.3f)
        val controlsAlignment = UiAlignment.controlsAlignment
        composer.startGroup(693286680)
        val controlsPolicy = RowPolicies.measurePolicy(Arrangements.start(), controlsAlignment, composer)
        composer.startGroup(-1323940314)
        val controlsKeyHash = CompositionChecks.keyHash(composer)
        val controlsLocals = composer.currentLocals()
        val controlsFactory = UiNode.nodeFactory
        val controlsContent = ModifierContent.materialize(controlsModifier)
        if (composer.applier() !is UiApplier) {
            CompositionChecks.reportInvalidApplier()
        }
        composer.startReusableNode()
        if (composer.isInserting()) {
            composer.createNode(controlsFactory)
        } else {
            composer.useNode()
        }
        NodeUpdates.set(composer, controlsPolicy, UiNode.policyUpdater)
        NodeUpdates.set(composer, controlsLocals, UiNode.localsUpdater())
        val controlsHashUpdater = UiNode.keyHashUpdater()
        if (composer.isInserting() || composer.rememberedValue() != controlsKeyHash) {
            composer.updateRememberedValue(controlsKeyHash)
            composer.applyUpdate(controlsKeyHash, controlsHashUpdater)
        }
        controlsContent.invoke(NodeUpdater(composer), composer, 0)
        composer.startGroup(2058660585)

        // Slider panel
        val sliderPanel = SizeModifiers.fillWidthFraction(SizeModifiers.fillHeight(UiModifier), 0.7f)
        val panelColor = ThemeColors.panel()
        // Only the first and fourth corners are rounded with cornerRadius. The other two stay
        // square.
        val panelShape = RoundedShapes.corners(cornerRadius, Dimensions.dp(0f), Dimensions.dp(0f), cornerRadius)
        // The 2 dp padding is applied after the background, so the slider sits inside the coloured
        // panel.
        val sliderBoxModifier = PaddingModifiers.padAll(
            Backgrounds.background(sliderPanel, panelColor, panelShape), Dimensions.dp(2f)
        )
        composer.startGroup(733328855)
        val sliderBoxPolicy = BoxPolicies.measurePolicy(UiAlignment.boxAlignment, false, composer, 0)
        composer.startGroup(-1323940314)
        val sliderKeyHash = CompositionChecks.keyHash(composer)
        val sliderLocals = composer.currentLocals()
        val sliderFactory = UiNode.nodeFactory
        val sliderContent = ModifierContent.materialize(sliderBoxModifier)
        if (composer.applier() !is UiApplier) {
            CompositionChecks.reportInvalidApplier()
        }
        composer.startReusableNode()
        if (composer.isInserting()) {
            composer.createNode(sliderFactory)
        } else {
            composer.useNode()
        }
        NodeUpdates.set(composer, sliderBoxPolicy, UiNode.policyUpdater)
        NodeUpdates.set(composer, sliderLocals, UiNode.localsUpdater())
        val sliderHashUpdater = UiNode.keyHashUpdater()
        if (composer.isInserting() || composer.rememberedValue() != sliderKeyHash) {
            composer.updateRememberedValue(sliderKeyHash)
            composer.applyUpdate(sliderKeyHash, sliderHashUpdater)
        }
        sliderContent.invoke(NodeUpdater(composer), composer, 0)
        composer.startGroup(2058660585)

        // Targets full opacity when the slider is enabled and 0.5 when it is disabled.
        val alphaState = FloatAnimations.animateAsState(
            if (model.isSliderEnabled) 1f else 0.5f, null, 0f, "slider-alpha", composer, 3072, 22
        )
        val sliderEnabled = model.isSliderEnabled
        // The slider is rotated 180 degrees before the alpha layer is applied on top.
        val rotated = Rotations.rotate(UiModifier, 180f)
        composer.startGroup(1157296644)
        // The layer block is rebuilt only when alphaState changes or on the first pass. Otherwise
        // the remembered block is reused, so the layer element gets the same lambda instance.
        val alphaChanged = composer.changed(alphaState)
        var layerBlock = composer.rememberedValue()
        if (alphaChanged || layerBlock === UiComposer.EMPTY) {
            layerBlock = SliderAlphaLayer(alphaState)
            composer.updateRememberedValue(layerBlock)
        }
        composer.endGroup()
        @Suppress("UNCHECKED_CAST")
        val alphaLayer = layerBlock as (GraphicsLayerScope) -> Unit
        val sliderModifier = rotated.then(BlockGraphicsLayerElement(alphaLayer) as UiModifier)
        // Position of the current angle between the narrowest and widest lens
        val sliderPosition = (angle.value - model.narrowerLensAngle) /
            (model.widerLensAngle - model.narrowerLensAngle)
        // Lens angles on the slider's scale are passed along to LensSlider with the position
        // computed above.
        val lensAngles = model.normalizedLensesAngles
        val thumbStyle = SliderThumbStyle.DOT
        // The slider receives the computed position. For example, narrower 30, wider 90 and an
        // animated angle of 60 give (60 − 30) / (90 − 30) = 0.5. Change events go to the model,
        // and the release handler is also given the shared channel.
        LensSlider.render(
            sliderPosition, sliderModifier, sliderEnabled, lensAngles, null, null, 0L, false, 0f,
            LensSliderChange(model), null, LensSliderRelease(channel, model), 0f, false, null,
            thumbStyle, null, 0f, 0L, null, 0L, composer, 4096, 196608, 0, 2061808
        )
        composer.endGroup()
        composer.endNode()
        composer.endGroup()
        composer.endGroup()

        // A 2 dp gap between the slider panel and the flip button.
        Spacers.render(SizeModifiers.width(UiModifier, Dimensions.dp(2f)), composer, 6)
        // isRearLens.value is cast to Boolean, and the button shares cornerRadius with the slider
        // panel.
        LensFlipButton.render(model.isRearLens.value as Boolean, LensFlipClick(model), cornerRadius, composer, 384)
        // Closes the controls row: content group, node, then the two enclosing groups.
        composer.endGroup()
        composer.endNode()
        composer.endGroup()
        composer.endGroup()

        // A 2 dp vertical gap between the controls row and the grid.
        Spacers.render(SizeModifiers.height(UiModifier, Dimensions.dp(2f)), composer, 6)

        // Lens grid
        val gridBase = SizeModifiers.fillSize(UiModifier)
        val gridColor = ThemeColors.panel()
        val gridBackgroundShape = RoundedShapes.uniform(cornerRadius)
        val gridBackground = Backgrounds.background(gridBase, gridColor, gridBackgroundShape)
        val gridClipShape = RoundedShapes.uniform(cornerRadius)
        // The clip uses the same rounded radius as the background, so grid content stays inside
        // the rounded panel.
        val gridModifier = GraphicsLayers.layer(
            gridBackground, 0f, 0f, 0f, 0f, 0f, 0L,
            gridClipShape, true, 0L, 0L, 0, 124927
        )
        val gridItems = model.gridItems
        // The current lens id is widened to Long to mark the selection. The select handler gets
        // both the channel and the model.
        LensGrid.render(
            gridModifier, model.lens.id().toLong(), gridItems, 0,
            LensGridSelect(channel, model), composer, 512, 8
        )
        // Closes the controls column.
        composer.endGroup()
        composer.endNode()
        composer.endGroup()
        composer.endGroup()

        // Closes the row that holds the preview and the controls.
        composer.endGroup()
        composer.endNode()
        composer.endGroup()
        composer.endGroup()

        // The group is emitted on every pass, and the badge is added inside it only while the
        // pro-feature flag is true, so the surrounding slot structure stays the same.
        composer.startGroup(671570829)
        if (model.isLensPickerProFeature.value as Boolean) {
            ProFeatureBadge.render(0f, true, ProFeatureClick(model), composer, 48, 1)
        }
        composer.endGroup()

        // Closes the outer box. After this, every group and node opened in this body has been
        // ended.
        composer.endGroup()
        composer.endNode()
        composer.endGroup()
        composer.endGroup()
    }
}
