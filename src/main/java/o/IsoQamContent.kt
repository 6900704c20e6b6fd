/*
 * Builds one composable screen for an ISO reading: a circular box showing the ISO value over a
 * progress indicator, a slider row with a text box, a preset picker, an optional text-entry dialog
 * and an optional pro badge. Each pass through render obtains an IsoQamModel for the current store
 * owner and reads isoState. It also keeps two remembered objects across recompositions: an event
 * channel and a visibility flag. The click, slider, preset and dialog callbacks all receive the
 * model, the channel or the flag, so those three objects carry the state the widgets share. Layout
 * nodes are emitted as nested start and end calls on the composer, and their closing calls must
 * mirror the openings exactly.
 */
package o

import com.calmezo.layout.qam.model.IsoQamModel

/**
 * Needed for the casts to generic types such as EventChannel<Boolean> and MutableValue<Boolean>,
 * which cannot be checked at runtime.
 */
@Suppress("UNCHECKED_CAST")
internal class IsoQamContent : LambdaBase(3), TriFunction<Any?, Any?, Any?, Any?> {

    /**
     * Untyped entry point: the three arguments are cast to their real types, so a caller passing
     * anything else gets a ClassCastException before any rendering happens.
     */
    override fun invoke(receiver: Any?, composer: Any?, changed: Any?): Any? {
        render(receiver as BoxReceiver, composer as UiComposer, (changed as Number).toInt())
        return UnitResult.INSTANCE
    }

    /**
     * Renders the whole screen, or skips it. The body runs when (changed and 81) differs from 16
     * or when the composer is not skipping. For example, changed = 16 gives 16, so a skipping
     * composer jumps to the group end; changed = 0 gives 0 and always renders.
     */
    fun render(textFieldState: BoxReceiver, composer: UiComposer, changed: Int) {
        if ((changed and 81) != 16 || !composer.skipping()) {
            composer.startGroup(-550968255)
            // A missing store owner is a hard error, because the model cannot be obtained without
            // it.
            val owner = StoreOwnerLocal.current(composer)
            if (owner == null) {
                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString())
            }
            val factory = ViewModelFactories.createFactory(owner, composer)
            composer.startGroup(564614654)
            // The model comes from the owner's store through the factory, so recompositions and
            // other callers with the same owner get the same IsoQamModel instead of a fresh one.
            val viewModel = ViewModels.obtain(IsoQamModel::class.java, owner, factory, composer)
            composer.endGroup()
            composer.endGroup()
            val isoQamModel = viewModel as IsoQamModel
            composer.startGroup(-492369756)
            // On first composition rememberedValue returns EMPTY, so the channel is created once
            // and stored; later passes reuse it, which keeps values sent by the preset and text
            // callbacks until this screen reads them.
            var rememberedEvents = composer.rememberedValue()
            if (rememberedEvents === UiComposer.Defaults.EMPTY) {
                // Created once with arguments 5 and OverflowPolicy.SUSPEND; the screen only drains
                // it with tryReceive below.
                rememberedEvents = ChannelFactory.create(5, OverflowPolicy.SUSPEND, null)
                composer.updateRememberedValue(rememberedEvents)
            }
            composer.endGroup()
            val events = rememberedEvents as EventChannel<Boolean>
            composer.startGroup(-492369756)
            // Same remember pattern as the channel: the flag starts false and survives
            // recomposition, and the click handlers and the dialog all write to this one object.
            var rememberedFlag = composer.rememberedValue()
            if (rememberedFlag === UiComposer.Defaults.EMPTY) {
                rememberedFlag = StateHolders.newMutableState(false, null, 2, null)
                composer.updateRememberedValue(rememberedFlag)
            }
            composer.endGroup()
            val inputVisible = rememberedFlag as MutableValue<Boolean>
            // Progress and ISO text are read from the model's state on every pass. The text is
            // reused for the value box, the text box and the dialog's initial value.
            val progress = (isoQamModel.isoState.current() as IsoReading).progress()
            val isoText = (isoQamModel.isoState.current() as IsoReading).iso().toString()
            // The input controller comes from a composition local and is handed to both click
            // handlers together with the visibility flag.
            val inputController = composer.consume(UiLocals.inputLocal()) as InputController

            // Root box
            composer.startGroup(733328855)
            val rootModifier = UiModifier.BLANK
            // Every layout block below follows the same steps: remember a measure policy, open
            // groups, create the node on first insertion or reuse it, set policy and locals, then
            // apply the modifier through the materializer.
            val rootPolicy = BoxLayouts.rememberMeasurePolicy(UiAlignment.Alignments.TOP_START, false, composer, 0)
            composer.startGroup(-1323940314)
            val rootKeyHash = ComposeRuntime.compositeKeyHash(composer)
            val rootLocals = composer.currentLocalMap()
            val rootFactory = LayoutNodeOps.Setters.CONSTRUCTOR
            val rootContent = LayoutMaterializer.materializerOf(rootModifier)
            // invalidApplier is called when the applier is not a NodeApplier; the node operations
            // that follow assume a node-based applier.
            if (composer.applier() !is NodeApplier<*>) {
                ComposeRuntime.invalidApplier()
            }
            composer.startReusableNode()
            // Create the layout node on first composition, reuse it afterwards
            if (composer.inserting()) {
                composer.createNode(rootFactory)
            } else {
                composer.useNode()
            }
            // Policy and local map are passed to NodeUpdater.set on every pass, not only at
            // insertion.
            NodeUpdater.set(composer, rootPolicy, LayoutNodeOps.Setters.SET_MEASURE_POLICY)
            NodeUpdater.set(composer, rootLocals, LayoutNodeOps.Setters.setLocalMap())
            val rootSetKeyHash = LayoutNodeOps.Setters.setCompositeKeyHash()
            // The key hash setter is applied only when the node is new or the stored hash differs,
            // so an unchanged hash causes no node update.
            if (composer.inserting() || composer.rememberedValue() != rootKeyHash) {
                composer.updateRememberedValue(rootKeyHash)
                composer.applyChange(rootKeyHash, rootSetKeyHash)
            }
            // Runs the materialized modifier against the node; the SkippableUpdate wraps the same
            // composer.
            rootContent.invoke(SkippableUpdate<LayoutNodeOps>(composer), composer, 0)
            composer.startGroup(2058660585)

            // Outer row
            val rowModifier = SizeModifiers.fillMaxSize(UiModifier.BLANK)
            composer.startGroup(693286680)
            val rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.start(), UiAlignment.Alignments.top(), composer)
            composer.startGroup(-1323940314)
            val rowKeyHash = ComposeRuntime.compositeKeyHash(composer)
            val rowLocals = composer.currentLocalMap()
            val rowFactory = LayoutNodeOps.Setters.CONSTRUCTOR
            val rowContent = LayoutMaterializer.materializerOf(rowModifier)
            if (composer.applier() !is NodeApplier<*>) {
                ComposeRuntime.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting()) {
                composer.createNode(rowFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, rowPolicy, LayoutNodeOps.Setters.SET_MEASURE_POLICY)
            NodeUpdater.set(composer, rowLocals, LayoutNodeOps.Setters.setLocalMap())
            val rowSetKeyHash = LayoutNodeOps.Setters.setCompositeKeyHash()
            if (composer.inserting() || composer.rememberedValue() != rowKeyHash) {
                composer.updateRememberedValue(rowKeyHash)
                composer.applyChange(rowKeyHash, rowSetKeyHash)
            }
            rowContent.invoke(SkippableUpdate<LayoutNodeOps>(composer), composer, 0)
            composer.startGroup(2058660585)

            // Animate only when a value was received from the channel
            val received = events.tryReceive()
            val animate = if (received !is ReceiveResult.Failed) received as Boolean else false
            // Chooses the tween length: 800 ms when a true value was received, else 0. Moving
            // progress from 0.2 to 0.6 then either animates over 800 ms or jumps at once.
            val duration = if (animate) 800 else 0
            val animationSpec = AnimationSpecs.tween(duration, 0, null, 6, null)
            // The animated state follows progress using the spec from this pass, so each change
            // uses the duration chosen in this same composition.
            val animatedProgress = FloatAnimations.animateAsState(progress, animationSpec, 0.0f, null, composer, 0, 28)
            // Aspect ratio 1.0 on a full-height box makes it square: if the row is 60 dp tall, the
            // box is 60 dp wide.
            val valueBoxBase = AspectRatios.aspectRatio(SizeModifiers.fillMaxHeight(UiModifier.BLANK), 1.0f, true)
            val circle = Shapes.circle()
            // The square gets the circle shape through the graphics layer and a click handler that
            // shares the input controller and visibility flag with the text box.
            val valueBoxModifier = Clickables.clickable(
                LayerModifiers.graphicsLayer(valueBoxBase, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, circle, true, 0L, 0L, 0, 124927),
                false, null, IsoValueClick(inputController, inputVisible), 7)

            // Value box
            composer.startGroup(733328855)
            val valueBoxPolicy = BoxLayouts.rememberMeasurePolicy(UiAlignment.Alignments.TOP_START, false, composer, 0)
            composer.startGroup(-1323940314)
            val valueBoxKeyHash = ComposeRuntime.compositeKeyHash(composer)
            val valueBoxLocals = composer.currentLocalMap()
            val valueBoxFactory = LayoutNodeOps.Setters.CONSTRUCTOR
            val valueBoxContent = LayoutMaterializer.materializerOf(valueBoxModifier)
            if (composer.applier() !is NodeApplier<*>) {
                ComposeRuntime.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting()) {
                composer.createNode(valueBoxFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, valueBoxPolicy, LayoutNodeOps.Setters.SET_MEASURE_POLICY)
            NodeUpdater.set(composer, valueBoxLocals, LayoutNodeOps.Setters.setLocalMap())
            val valueBoxSetKeyHash = LayoutNodeOps.Setters.setCompositeKeyHash()
            if (composer.inserting() || composer.rememberedValue() != valueBoxKeyHash) {
                composer.updateRememberedValue(valueBoxKeyHash)
                composer.applyChange(valueBoxKeyHash, valueBoxSetKeyHash)
            }
            valueBoxContent.invoke(SkippableUpdate<LayoutNodeOps>(composer), composer, 0)
            composer.startGroup(2058660585)
            // The box scope is needed only for align, which centers the ISO text over the
            // indicator.
            val valueBoxScope = BoxScopeImpl.INSTANCE
            val indicatorModifier = SizeModifiers.fillMaxSize(UiModifier.BLANK)
            composer.startGroup(1157296644)
            // The reader callback is rebuilt only when the animated state object changes or
            // nothing is stored yet, so recompositions that keep the same state reuse one
            // callback.
            val progressChanged = composer.changed(animatedProgress)
            var progressReader = composer.rememberedValue()
            if (progressChanged || progressReader === UiComposer.Defaults.EMPTY) {
                progressReader = AnimatedValueReader(animatedProgress)
                composer.updateRememberedValue(progressReader)
            }
            composer.endGroup()
            // The indicator fills the box and gets a callback that reads the animated value, not a
            // float captured at this point.
            ProgressIndicators.indicator(indicatorModifier, 0L, 0.0f, 0.0f, progressReader as NoArgCallback,
                composer, 6, 14)
            val valueTextModifier = valueBoxScope.align(UiModifier.BLANK, UiAlignment.Alignments.CENTER)
            val valueTextColor = TextColors.primary()
            val valueTextStyle = ThemeAccess.typography(composer).bodyStyle
            val valueTextAlign = TextAlignment.boxed(TextAlignment.Values.center())
            TextLabels.text(isoText, valueTextModifier, valueTextColor, 0L, null, null, null, 0L, null, valueTextAlign,
                0L, 0, false, 0, 0, null, valueTextStyle, composer, 384, 0, 65016)
            // These four calls close the value box in reverse order of its openings: content
            // group, node, key-hash group, then the outer box group.
            composer.endGroup()
            composer.endNode()
            composer.endGroup()
            composer.endGroup()
            // A 4 dp full-height gap between the circle and the column.
            Spacers.spacer(SizeModifiers.width(SizeModifiers.fillMaxHeight(UiModifier.BLANK), DpUnits.dp(4.0f)),
                composer, 6)

            // Column with slider row and preset picker
            val columnModifier = SizeModifiers.fillMaxWidth(SizeModifiers.fillMaxHeight(UiModifier.BLANK))
            composer.startGroup(-483455358)
            val columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top(), UiAlignment.Alignments.start(),
                composer)
            composer.startGroup(-1323940314)
            val columnKeyHash = ComposeRuntime.compositeKeyHash(composer)
            val columnLocals = composer.currentLocalMap()
            val columnFactory = LayoutNodeOps.Setters.CONSTRUCTOR
            val columnContent = LayoutMaterializer.materializerOf(columnModifier)
            if (composer.applier() !is NodeApplier<*>) {
                ComposeRuntime.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting()) {
                composer.createNode(columnFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, columnPolicy, LayoutNodeOps.Setters.SET_MEASURE_POLICY)
            NodeUpdater.set(composer, columnLocals, LayoutNodeOps.Setters.setLocalMap())
            val columnSetKeyHash = LayoutNodeOps.Setters.setCompositeKeyHash()
            if (composer.inserting() || composer.rememberedValue() != columnKeyHash) {
                composer.updateRememberedValue(columnKeyHash)
                composer.applyChange(columnKeyHash, columnSetKeyHash)
            }
            columnContent.invoke(SkippableUpdate<LayoutNodeOps>(composer), composer, 0)
            composer.startGroup(2058660585)
            // One radius is shared by the slider box, the text box and the preset picker, so
            // changing it changes all three.
            val cornerRadius = DpUnits.dp(4.0f)

            // Slider row
            val innerRowModifier = SizeModifiers.fillMaxHeightFraction(SizeModifiers.fillMaxWidth(UiModifier.BLANK), 0.3f)
            composer.startGroup(693286680)
            val innerRowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.start(),
                UiAlignment.Alignments.CENTER_VERTICALLY, composer)
            composer.startGroup(-1323940314)
            val innerRowKeyHash = ComposeRuntime.compositeKeyHash(composer)
            val innerRowLocals = composer.currentLocalMap()
            val innerRowFactory = LayoutNodeOps.Setters.CONSTRUCTOR
            val innerRowContent = LayoutMaterializer.materializerOf(innerRowModifier)
            if (composer.applier() !is NodeApplier<*>) {
                ComposeRuntime.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting()) {
                composer.createNode(innerRowFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, innerRowPolicy, LayoutNodeOps.Setters.SET_MEASURE_POLICY)
            NodeUpdater.set(composer, innerRowLocals, LayoutNodeOps.Setters.setLocalMap())
            val innerRowSetKeyHash = LayoutNodeOps.Setters.setCompositeKeyHash()
            if (composer.inserting() || composer.rememberedValue() != innerRowKeyHash) {
                composer.updateRememberedValue(innerRowKeyHash)
                composer.applyChange(innerRowKeyHash, innerRowSetKeyHash)
            }
            innerRowContent.invoke(SkippableUpdate<LayoutNodeOps>(composer), composer, 0)
            composer.startGroup(2058660585)
            // The slider box takes 0.8 of the row's width and its full height.
            val sliderBase = SizeModifiers.fillMaxWidthFraction(SizeModifiers.fillMaxHeight(UiModifier.BLANK), 0.8f)
            val sliderColor = Palette.surfaceColor()
            // Only the first and fourth corners are rounded here; the text box below rounds the
            // second and third, the opposite pattern.
            val sliderShape = Shapes.roundedCorners(cornerRadius, DpUnits.dp(0.0f), DpUnits.dp(0.0f), cornerRadius)
            // The 1 dp padding is applied after the background, so it insets the slider inside the
            // painted shape.
            val sliderBoxModifier = PaddingModifiers.padding(Backgrounds.background(sliderBase, sliderColor, sliderShape),
                DpUnits.dp(1.0f))

            // Slider box
            composer.startGroup(733328855)
            val sliderBoxPolicy = BoxLayouts.rememberMeasurePolicy(UiAlignment.Alignments.TOP_START, false, composer, 0)
            composer.startGroup(-1323940314)
            val sliderBoxKeyHash = ComposeRuntime.compositeKeyHash(composer)
            val sliderBoxLocals = composer.currentLocalMap()
            val sliderBoxFactory = LayoutNodeOps.Setters.CONSTRUCTOR
            val sliderBoxContent = LayoutMaterializer.materializerOf(sliderBoxModifier)
            if (composer.applier() !is NodeApplier<*>) {
                ComposeRuntime.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting()) {
                composer.createNode(sliderBoxFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, sliderBoxPolicy, LayoutNodeOps.Setters.SET_MEASURE_POLICY)
            NodeUpdater.set(composer, sliderBoxLocals, LayoutNodeOps.Setters.setLocalMap())
            val sliderBoxSetKeyHash = LayoutNodeOps.Setters.setCompositeKeyHash()
            if (composer.inserting() || composer.rememberedValue() != sliderBoxKeyHash) {
                composer.updateRememberedValue(sliderBoxKeyHash)
                composer.applyChange(sliderBoxKeyHash, sliderBoxSetKeyHash)
            }
            sliderBoxContent.invoke(SkippableUpdate<LayoutNodeOps>(composer), composer, 0)
            composer.startGroup(2058660585)
            // The slider position is the current animated value, so it moves with the circle's
            // animation. Change, start and stop events go to the model through three separate
            // callbacks.
            ValueSliders.slider(readProgress(animatedProgress), null, false, null, null, null, 0L, false, 0.0f,
                IsoSliderChange(isoQamModel), IsoSliderStartCallback(isoQamModel), IsoSliderStopCallback(isoQamModel),
                0.0f, false, null, null, null, 0.0f, 0L, null, 0L, composer, 0, 0, 0, 2093566)
            composer.endGroup()
            composer.endNode()
            composer.endGroup()
            composer.endGroup()
            // A 2 dp horizontal gap separates the slider box from the text box.
            Spacers.spacer(SizeModifiers.width(UiModifier.BLANK, DpUnits.dp(2.0f)), composer, 6)
            // The background and the graphics layer use the same corner pattern, so the click area
            // and the painted shape match.
            val textBoxBase = Backgrounds.background(SizeModifiers.fillMaxSize(UiModifier.BLANK), Palette.surfaceColor(),
                Shapes.roundedCorners(DpUnits.dp(0.0f), cornerRadius, cornerRadius, DpUnits.dp(0.0f)))
            val textBoxShape = Shapes.roundedCorners(DpUnits.dp(0.0f), cornerRadius, cornerRadius, DpUnits.dp(0.0f))
            // Clicking the text box uses the same controller and flag as clicking the circle.
            val textBoxModifier = Clickables.clickable(
                LayerModifiers.graphicsLayer(textBoxBase, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, textBoxShape, true, 0L, 0L, 0,
                    124927),
                false, null, IsoTextClick(inputController, inputVisible), 7)

            // Text box
            composer.startGroup(733328855)
            val textBoxPolicy = BoxLayouts.rememberMeasurePolicy(UiAlignment.Alignments.TOP_START, false, composer, 0)
            composer.startGroup(-1323940314)
            val textBoxKeyHash = ComposeRuntime.compositeKeyHash(composer)
            val textBoxLocals = composer.currentLocalMap()
            val textBoxFactory = LayoutNodeOps.Setters.CONSTRUCTOR
            val textBoxContent = LayoutMaterializer.materializerOf(textBoxModifier)
            if (composer.applier() !is NodeApplier<*>) {
                ComposeRuntime.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting()) {
                composer.createNode(textBoxFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, textBoxPolicy, LayoutNodeOps.Setters.SET_MEASURE_POLICY)
            NodeUpdater.set(composer, textBoxLocals, LayoutNodeOps.Setters.setLocalMap())
            val textBoxSetKeyHash = LayoutNodeOps.Setters.setCompositeKeyHash()
            if (composer.inserting() || composer.rememberedValue() != textBoxKeyHash) {
                composer.updateRememberedValue(textBoxKeyHash)
                composer.applyChange(textBoxKeyHash, textBoxSetKeyHash)
            }
            textBoxContent.invoke(SkippableUpdate<LayoutNodeOps>(composer), composer, 0)
            composer.startGroup(2058660585)
            val textBoxScope = BoxScopeImpl.INSTANCE
            val isoTextModifier = textBoxScope.align(UiModifier.BLANK, UiAlignment.Alignments.CENTER)
            val isoTextColor = TextColors.primary()
            val isoTextStyle = ThemeAccess.typography(composer).bodyStyle
            val isoTextAlign = TextAlignment.boxed(TextAlignment.Values.center())
            // The same ISO string as the circle, centered in the text box.
            TextLabels.text(isoText, isoTextModifier, isoTextColor, 0L, null, null, null, 0L, null, isoTextAlign, 0L,
                0, false, 0, 0, null, isoTextStyle, composer, 384, 0, 65016)
            composer.endGroup()
            composer.endNode()
            composer.endGroup()
            composer.endGroup()
            composer.endGroup()
            composer.endNode()
            composer.endGroup()
            composer.endGroup()
            // A 2 dp vertical gap between the slider row and the preset picker.
            Spacers.spacer(SizeModifiers.height(UiModifier.BLANK, DpUnits.dp(2.0f)), composer, 6)
            val presetBase = Backgrounds.background(SizeModifiers.fillMaxSize(UiModifier.BLANK), Palette.surfaceColor(),
                Shapes.roundedAll(cornerRadius))
            val presetShape = Shapes.roundedAll(cornerRadius)
            val presetModifier = LayerModifiers.graphicsLayer(presetBase, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, presetShape,
                true, 0L, 0L, 0, 124927)
            val isoPresetValues = isoQamModel.isoPresetValues
            // The picker gets the current ISO as its selected value and the model's preset list.
            // Its callback holds both the event channel and the model, so a selection can send a
            // value that the next pass turns into an animated change.
            PresetPickers.presetPicker(presetModifier, (isoQamModel.isoState.current() as IsoReading).iso(),
                isoPresetValues, 0, IsoPresetSelected(events, isoQamModel), composer, 512, 8)
            // Closes the column (323 to 326) and then the outer row (327 to 330); the dialog and
            // badge below are emitted inside the root box.
            composer.endGroup()
            composer.endNode()
            composer.endGroup()
            composer.endGroup()
            composer.endGroup()
            composer.endNode()
            composer.endGroup()
            composer.endGroup()

            // Text entry dialog
            composer.startGroup(-254884139)
            // The dialog appears only while the remembered flag is true; the click handlers set
            // it.
            if (isInputVisible(inputVisible)) {
                // The text callback is rebuilt on every pass; it holds the model, the event
                // channel and the flag.
                val onTextEntered = IsoTextEntered(isoQamModel, events, inputVisible)
                composer.startGroup(1157296644)
                // The dismiss callback is rebuilt only when the flag object changes, so it is
                // normally created once and reused.
                val visibleChanged = composer.changed(inputVisible)
                var onDismiss = composer.rememberedValue()
                if (visibleChanged || onDismiss === UiComposer.Defaults.EMPTY) {
                    onDismiss = IsoTextDismissed(inputVisible)
                    composer.updateRememberedValue(onDismiss)
                }
                composer.endGroup()
                // The dialog opens with the current ISO text as its starting value.
                ValueInputDialogs.inputDialog(isoText, null, 6, null, onTextEntered, onDismiss as NoArgCallback,
                    composer, 384, 10)
            }
            composer.endGroup()
            composer.startGroup(508388504)
            // The pro badge appears only when the model's flag reads true; a null value there
            // fails the Boolean cast.
            if (isoQamModel.isIsoQamProFeature.current() as Boolean) {
                val onProClick = IsoProFeatureClick(isoQamModel)
                ProBadges.badge(0.0f, true, onProClick, composer, 48, 1)
            }
            composer.endGroup()
            // Closes the root box, the last node opened in this pass.
            composer.endGroup()
            composer.endNode()
            composer.endGroup()
            composer.endGroup()
        } else {
            // Skipping leaves the previously emitted nodes as they are and moves the composer past
            // this group.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Holds a single shared instance and the accessors for the two pieces of remembered state.
     */
    companion object {
        /**
         * The class has no fields, so one instance can serve every call site.
         */
        @JvmField
        val INSTANCE = IsoQamContent()

        /**
         * Public static wrapper for reading the animated progress from other classes.
         */
        @JvmStatic
        fun progressOf(state: ReadableValue<Float>): Float {
            return readProgress(state)
        }

        /**
         * Public static wrapper that writes the dialog flag; writing false hides the dialog on the
         * next composition.
         */
        @JvmStatic
        fun setInputVisible(state: MutableValue<Boolean>, visible: Boolean) {
            writeInputVisible(state, visible)
        }

        /**
         * Reads the flag through its readable side; render checks it to decide whether to emit the
         * dialog.
         */
        private fun isInputVisible(state: MutableValue<Boolean>): Boolean {
            return (state as ReadableValue<Boolean>).current()
        }

        private fun writeInputVisible(state: MutableValue<Boolean>, visible: Boolean) {
            // Updates the shared flag, which every handler holding this same object will see.
            state.update(visible)
        }

        /**
         * Returns the state's current value; render uses it to position the slider.
         */
        private fun readProgress(state: ReadableValue<Float>): Float {
            return state.current()
        }
    }
}
