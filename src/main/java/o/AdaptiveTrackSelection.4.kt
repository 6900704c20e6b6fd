@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import android.content.Context
import kotlinx.coroutines.CoroutineScope

object AdaptiveTrackSelection {
    // Step counters; every step folds a new value into one of them and branches on its parity.
    private var ForegroundServiceStartNotAllowedException = 1
    private var ServiceStartNotAllowedException_3 = 0

    /**
     * Composes one satellite camera row: a clickable rounded box holding an optional label and an icon.
     * [changed] and [defaults] carry the composer's per-parameter change and default bits.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    private fun ServiceStartNotAllowedException(
        model: com.calmezo.layout.remote.model.SatelliteCameraListModel,
        camera: SatelliteCameraEntry,
        modifier: UiModifier,
        composer: UiComposer,
        changed: Int,
        defaults: Int
    ) {
        var step = ServiceStartNotAllowedException_3 + 0x37
        ForegroundServiceStartNotAllowedException = step % 128
        val rowComposer: UiComposer
        val modelDefaulted: Boolean
        if (step % 2 == 0) {
            rowComposer = composer.beginRestartGroup(324692611)
            modelDefaulted = (defaults and 0) != 0
        } else {
            rowComposer = composer.beginRestartGroup(324692611)
            modelDefaulted = (defaults and 1) != 0
        }
        // Each parameter owns a 3-bit slot of [changed]: model in 0xe, camera in 0x70, modifier in
        // 0x380. A defaulted parameter fills its slot's low two bits (6, 0x30, 0x180). Otherwise a
        // slot the caller already filled is kept. An empty slot is filled from hasChanged: the
        // middle bit (4, 32, 256) when changed, the low bit (2, 16, 128) when not.
        var flags: Int
        if (modelDefaulted) {
            flags = changed or 6
        } else if ((changed and 0xe) != 0) {
            step = ForegroundServiceStartNotAllowedException + 99
            ServiceStartNotAllowedException_3 = step % 128
            flags = changed
        } else {
            step = ServiceStartNotAllowedException_3 + 0x25
            ForegroundServiceStartNotAllowedException = step % 128
            val modelChanged = rowComposer.hasChanged(model)
            if (step % 2 == 0) throw NullPointerException()
            flags = (if (modelChanged) 4 else 2) or changed
            step = ServiceStartNotAllowedException_3 + 1
            ForegroundServiceStartNotAllowedException = step % 128
        }

        if ((defaults and 2) != 0) {
            step = ServiceStartNotAllowedException_3 + 0x6d
            ForegroundServiceStartNotAllowedException = step % 128
            flags = if (step % 2 == 0) flags xor 0x53 else flags or 0x30
        } else if ((changed and 0x70) == 0) {
            step = ForegroundServiceStartNotAllowedException + 0x11
            ServiceStartNotAllowedException_3 = step % 128
            val cameraChanged = rowComposer.hasChanged(camera)
            if (step % 2 != 0) throw ArithmeticException("/ by zero")
            val cameraBits: Int
            if (cameraChanged) {
                step = ServiceStartNotAllowedException_3 + 0xb
                ForegroundServiceStartNotAllowedException = step % 128
                cameraBits = if (step % 2 == 0) 41 else 32
            } else {
                step = ForegroundServiceStartNotAllowedException + 0x4b
                ServiceStartNotAllowedException_3 = step % 128
                cameraBits = 16
            }
            flags = flags or cameraBits
        }

        val modifierDefaulted = defaults and 4
        var rowModifier: UiModifier = modifier
        if (modifierDefaulted != 0) {
            flags = flags or 0x180
        } else if ((changed and 0x380) == 0) {
            val modifierBits: Int
            if (!rowComposer.hasChanged(modifier)) {
                modifierBits = 128
            } else {
                step = ForegroundServiceStartNotAllowedException + 0x49
                ServiceStartNotAllowedException_3 = step % 128
                modifierBits = if (step % 2 != 0) 26006 else 256
            }
            flags = flags or modifierBits
        }

        var skipped = false
        // The mask 0x2db tests bit 0 and the low and top bit of each 3-bit slot, ignoring the
        // middle bits. 146 means every slot's low bit is set with bit 0 and the top bits clear.
        // With all three unchanged, 2 | 16 | 128 = 146 and the body may be skipped. With the model
        // changed, 4 | 16 | 128 = 148, and 148 and 0x2db = 144, so it recomposes. Bit 0 comes
        // straight from [changed], and RestartBlock always sets it, so a restart call never takes
        // this skip path.
        if ((flags and 0x2db) == 146) {
            step = ForegroundServiceStartNotAllowedException + 0x27
            ServiceStartNotAllowedException_3 = step % 128
            if (step % 2 != 0) {
                rowComposer.canSkip()
                throw ArithmeticException("/ by zero")
            }
            if (rowComposer.canSkip()) {
                rowComposer.skipRemainingGroup()
                skipped = true
            }
        }

        // A default [modifier] is only substituted here, when the body runs. The restart block
        // below receives whatever rowModifier holds at the end.
        if (!skipped) {
            if (modifierDefaulted != 0) {
                step = ServiceStartNotAllowedException_3 + 0x13
                ForegroundServiceStartNotAllowedException = step % 128
                rowModifier = UiModifier.DEFAULT
            }
            // The composition local must hold a Context. A null or other value makes the cast
            // below throw.
            val localValue = rowComposer.readLocal(ContextLocals.contextKey())
            step = ServiceStartNotAllowedException_3 + 0x6f
            ForegroundServiceStartNotAllowedException = step % 128
            val context = localValue as Context
            // Remembered once per call site. storedValue returns EMPTY only on first composition,
            // so labelState starts true and then keeps its value across recompositions.
            rowComposer.beginGroup(-492369756)
            var labelHolder = rowComposer.storedValue()
            step = ForegroundServiceStartNotAllowedException + 0x17
            ServiceStartNotAllowedException_3 = step % 128
            if (labelHolder === UiComposer.Defaults.EMPTY) {
                labelHolder = StateFactory.createState(true, null, 2, null)
                step = ServiceStartNotAllowedException_3 + 0x73
                ForegroundServiceStartNotAllowedException = step % 128
                rowComposer.storeValue(labelHolder)
                step = ServiceStartNotAllowedException_3 + 0x57
                ForegroundServiceStartNotAllowedException = step % 128
            }
            rowComposer.endGroup()
            val labelState = labelHolder as MutableValue<Boolean>

            // Outer box: full width, laid out with the box alignment policy. It hosts the
            // clickable row below.
            val boxModifier = ModifierSizing.fillWidth(rowModifier)
            rowComposer.beginGroup(733328855)
            val boxPolicy = OutlinedTextFieldKt.ForegroundServiceStartNotAllowedException(
                LayoutAlignment.Presets.BOX_ALIGNMENT, false, rowComposer, 0
            )
            step = ForegroundServiceStartNotAllowedException + 0x29
            ServiceStartNotAllowedException_3 = step % 128
            rowComposer.beginGroup(-1323940314)
            if (step % 2 != 0) throw ArithmeticException("/ by zero")
            val boxKeyHash = CompositionSupport.keyHash(rowComposer)
            val boxLocals = rowComposer.localMap()
            step = ForegroundServiceStartNotAllowedException + 0x33
            ServiceStartNotAllowedException_3 = step % 128
            val boxFactory = UiNode.Ops.FACTORY
            if (step % 2 != 0) throw NullPointerException()
            val boxContent = ModifierMaterializer.of(boxModifier)
            // Nodes are only built through a NodeApplier. Any other applier is reported before the
            // node is started.
            if (rowComposer.nodeApplier() !is NodeApplier) {
                step = ServiceStartNotAllowedException_3 + 75
                ForegroundServiceStartNotAllowedException = step % 128
                CompositionSupport.reportInvalidApplier()
            }
            rowComposer.beginReusableNode()
            // A new node is built while inserting. Otherwise the existing node at this position is
            // reused, and only its policy, locals and key hash are reapplied.
            if (rowComposer.isInserting()) {
                step = ForegroundServiceStartNotAllowedException + 0x21
                ServiceStartNotAllowedException_3 = step % 128
                rowComposer.buildNode(boxFactory)
                if (step % 2 != 0) throw ArithmeticException("/ by zero")
            } else {
                rowComposer.reuseNode()
                step = ForegroundServiceStartNotAllowedException + 0x63
                ServiceStartNotAllowedException_3 = step % 128
            }
            step = ForegroundServiceStartNotAllowedException + 0x5d
            ServiceStartNotAllowedException_3 = step % 128
            NodeSetter.assign(rowComposer, boxPolicy, UiNode.Ops.SET_POLICY)
            step = ForegroundServiceStartNotAllowedException + 0x31
            ServiceStartNotAllowedException_3 = step % 128
            NodeSetter.assign(rowComposer, boxLocals, UiNode.Ops.setLocals())
            val setBoxKeyHash = UiNode.Ops.setKeyHash()
            // The key hash is stored and pushed to the node only on insert or when it differs from
            // the stored one. This avoids a node update on every recomposition.
            if (rowComposer.isInserting() || rowComposer.storedValue() != boxKeyHash) {
                rowComposer.storeValue(boxKeyHash)
                step = ServiceStartNotAllowedException_3 + 0x4f
                ForegroundServiceStartNotAllowedException = step % 128
                rowComposer.applyToNode(boxKeyHash, setBoxKeyHash)
                if (step % 2 == 0) throw ArithmeticException("/ by zero")
            }
            val boxUpdater = SkipUpdater<UiNode>(rowComposer)
            step = ServiceStartNotAllowedException_3 + 61
            ForegroundServiceStartNotAllowedException = step % 128
            boxContent.invoke(boxUpdater, rowComposer, 0)
            step = ServiceStartNotAllowedException_3 + 97
            ForegroundServiceStartNotAllowedException = step % 128
            rowComposer.beginGroup(2058660585)

            // The slot's width depends on labelState.
            val rowScope = RowScopeImpl.INSTANCE as RowScopeApi
            val alignedModifier = rowScope.alignIn(
                ModifierSizing.fillWidth(UiModifier.DEFAULT), LayoutAlignment.Presets.rowAlignment()
            )
            step = ForegroundServiceStartNotAllowedException + 63
            ServiceStartNotAllowedException_3 = step % 128
            if (step % 2 != 0) {
                TargetApi(labelState)
                throw NullPointerException()
            }
            val contentModifier: UiModifier
            // When TargetApi(labelState) is false, the box takes the remaining width with weight 1
            // and fill. When it is true, the box wraps its content. The same check decides below
            // whether the label text is shown.
            if (!TargetApi(labelState)) {
                contentModifier = WeightModifiers.weighted(UiModifier.DEFAULT, 1.0f, true)
                step = ForegroundServiceStartNotAllowedException + 0x65
                ServiceStartNotAllowedException_3 = step % 128
            } else {
                step = ForegroundServiceStartNotAllowedException + 91
                ServiceStartNotAllowedException_3 = step % 128
                contentModifier = ModifierSizing.wrapWidth(UiModifier.DEFAULT)
                if (step % 2 != 0) throw NullPointerException()
            }
            // Background with 4 dp rounded corners, drawn on the width-constrained modifier before
            // the click handling.
            val background = Backgrounds.withBackground(
                alignedModifier.chain(contentModifier),
                ThemeColors.backgroundColor(),
                RoundedShapes.ofRadius(Dimensions.dp(4.0f)) as OutlineShape
            )
            step = ForegroundServiceStartNotAllowedException + 0xb
            ServiceStartNotAllowedException_3 = step % 128
            rowComposer.beginGroup(-492369756)
            // The interaction tracker is remembered once, so press and ripple state survive
            // recomposition.
            var interactionHolder = rowComposer.storedValue()
            if (step % 2 != 0) throw NullPointerException()
            if (interactionHolder === UiComposer.Defaults.EMPTY) {
                interactionHolder = InteractionTracker() as TextStringSimpleElement
                rowComposer.storeValue(interactionHolder)
            }
            rowComposer.endGroup()
            val interactions = interactionHolder as TextStringSimpleElement
            val role = SemanticRole.Kinds.defaultRole()
            step = ServiceStartNotAllowedException_3 + 0x47
            ForegroundServiceStartNotAllowedException = step % 128
            val rippleSize = Dimensions.dp(100.0f)
            val indication = RippleFactory.create(
                true, rippleSize, SetTargetFragmentUsageViolation.TargetApi.containsTypeVariable(), rowComposer, 438, 0
            )
            val roleValue = SemanticRole.of(role)
            // A click forwards to model.onSatelliteCameraClicked with the composition Context and
            // this camera.
            val onClick = CameraClickAction(model, context, camera)
            step = ServiceStartNotAllowedException_3 + 85
            ForegroundServiceStartNotAllowedException = step % 128
            // Applies 10 dp to the clickable modifier, so the ripple area covers the inset as
            // well.
            val clickableModifier = OutlinedTextFieldMeasurePolicy.SuppressLint(
                ClickModifiers.withClick(background, interactions, indication, false, roleValue, onClick, 12),
                Dimensions.dp(10.0f)
            )

            step = ServiceStartNotAllowedException_3 + 1
            ForegroundServiceStartNotAllowedException = step % 128
            val rowVertical = LayoutAlignment.Presets.VERTICAL
            val arrangement = Spacing.defaultArrangement()
            // Inner row, built the same way as the box above. It holds the optional label followed
            // by the icon.
            rowComposer.beginGroup(693286680)
            if (step % 2 == 0) throw NullPointerException()
            step = ForegroundServiceStartNotAllowedException + 0x2b
            ServiceStartNotAllowedException_3 = step % 128
            val rowPolicy = RowPolicies.rowPolicy(arrangement as Spacing.RowArranged, rowVertical, rowComposer)
            rowComposer.beginGroup(-1323940314)
            if (step % 2 != 0) throw ArithmeticException("/ by zero")
            val rowKeyHash = CompositionSupport.keyHash(rowComposer)
            val rowLocals = rowComposer.localMap()
            val rowFactory = UiNode.Ops.FACTORY
            step = ForegroundServiceStartNotAllowedException + 0x47
            ServiceStartNotAllowedException_3 = step % 128
            val rowContent = ModifierMaterializer.of(clickableModifier)
            if (rowComposer.nodeApplier() !is NodeApplier) {
                step = ServiceStartNotAllowedException_3 + 0xd
                ForegroundServiceStartNotAllowedException = step % 128
                CompositionSupport.reportInvalidApplier()
            }
            rowComposer.beginReusableNode()
            if (!rowComposer.isInserting()) {
                rowComposer.reuseNode()
            } else {
                step = ForegroundServiceStartNotAllowedException + 0x77
                ServiceStartNotAllowedException_3 = step % 128
                rowComposer.buildNode(rowFactory)
                if (step % 2 != 0) throw NullPointerException()
            }
            NodeSetter.assign(rowComposer, rowPolicy, UiNode.Ops.SET_POLICY)
            NodeSetter.assign(rowComposer, rowLocals, UiNode.Ops.setLocals())
            val setRowKeyHash = UiNode.Ops.setKeyHash()
            if (rowComposer.isInserting() || rowComposer.storedValue() != rowKeyHash) {
                rowComposer.storeValue(rowKeyHash)
                step = ServiceStartNotAllowedException_3 + 0x6b
                ForegroundServiceStartNotAllowedException = step % 128
                rowComposer.applyToNode(rowKeyHash, setRowKeyHash)
            }
            val rowUpdater = SkipUpdater<UiNode>(rowComposer)
            step = ServiceStartNotAllowedException_3 + 0x75
            ForegroundServiceStartNotAllowedException = step % 128
            rowContent.invoke(rowUpdater, rowComposer, 0)
            step = ForegroundServiceStartNotAllowedException + 0x2d
            ServiceStartNotAllowedException_3 = step % 128
            rowComposer.beginGroup(2058660585)
            rowComposer.beginGroup(892171691)
            // The label is only composed while TargetApi(labelState) is true. The icon below is
            // always shown.
            if (TargetApi(labelState)) {
                step = ForegroundServiceStartNotAllowedException + 0x7b
                ServiceStartNotAllowedException_3 = step % 128
                // The string resource is case-converted with the current default locale before
                // use.
                val label = StringResources.load(2132017460, rowComposer)
                if (step % 2 != 0) throw ArithmeticException("/ by zero")
                step = ServiceStartNotAllowedException_3 + 0x1b
                ForegroundServiceStartNotAllowedException = step % 128
                val convertedLabel = TextCase.convert(label, LocaleSource.Defaults.current())
                if (step % 2 == 0) throw NullPointerException()
                rowComposer.beginGroup(-492369756)
                // The text state is seeded with the converted label on first composition only.
                // Later label changes reach it only through SpacedTextTask.
                var textHolder = rowComposer.storedValue()
                if (textHolder === UiComposer.Defaults.EMPTY) {
                    step = ServiceStartNotAllowedException_3 + 0xd
                    ForegroundServiceStartNotAllowedException = step % 128
                    val created = StateFactory.createState(convertedLabel, null, 2, null)
                    rowComposer.storeValue(created)
                    textHolder = created
                }
                rowComposer.endGroup()
                val textState = textHolder as MutableValue<String>
                rowComposer.beginGroup(511388516)
                val labelChanged = rowComposer.hasChanged(convertedLabel)
                val stateChanged = rowComposer.hasChanged(textState)
                var spacingTask = rowComposer.storedValue()
                // The task is recreated when the label or the text state changes. It is also
                // created when nothing is stored yet.
                if (labelChanged || stateChanged || spacingTask === UiComposer.Defaults.EMPTY) {
                    val task = SpacedTextTask(convertedLabel, textState, null)
                    step = ServiceStartNotAllowedException_3 + 0x29
                    ForegroundServiceStartNotAllowedException = step % 128
                    spacingTask = task
                    rowComposer.storeValue(spacingTask)
                }
                rowComposer.endGroup()
                // Keyed on convertedLabel, so the spacing effect reruns whenever the converted
                // label text changes.
                Effects.launch(convertedLabel, spacingTask as TwoArgFunction<*, *, *>, rowComposer)
                val shownText = textState.current()
                val baseStyle = ThemeAccess.typography(rowComposer).bodyStyle
                step = ServiceStartNotAllowedException_3 + 0x6f
                ForegroundServiceStartNotAllowedException = step % 128
                val textColor = SetTargetFragmentUsageViolation.TargetApi.containsTypeVariable()
                val textStyle = TextLook.copyWith(
                    baseStyle, textColor, 0L, FontWeights.Presets.weight(), null, null, null, null, 0L, null, null,
                    null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777210
                )
                val textModifier = UiModifier.DEFAULT
                rowComposer.beginGroup(1157296644)
                val labelStateChanged = rowComposer.hasChanged(labelState)
                step = ForegroundServiceStartNotAllowedException + 85
                ServiceStartNotAllowedException_3 = step % 128
                var layoutHandler = rowComposer.storedValue()
                if (step % 2 != 0) throw NullPointerException()
                // The handler is recreated when labelState changes, so it always writes to the
                // current state.
                if (labelStateChanged || layoutHandler === UiComposer.Defaults.EMPTY) {
                    layoutHandler = TextLayoutHandler(labelState)
                    rowComposer.storeValue(layoutHandler)
                }
                rowComposer.endGroup()
                val onTextLayout = layoutHandler as OneArgFunction<*, *>
                step = ForegroundServiceStartNotAllowedException + 0xd
                ServiceStartNotAllowedException_3 = step % 128
                // The text is laid out on one line (the argument 1 after false). Overflow is
                // reported to onTextLayout.
                TextWidget.show(
                    shownText, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                    onTextLayout, textStyle, rowComposer, 48, 3072, 24572
                )
            }
            // The group ends below close the groups and nodes opened above in reverse order: row
            // content, row node, row, box content, box node, box. Reordering them unbalances the
            // composer.
            rowComposer.endGroup()
            val icon = Drawables.load(2131231092, rowComposer, 6)
            val iconTint = RetainInstanceUsageViolation.TargetApi.ServiceStartNotAllowedException(
                SetTargetFragmentUsageViolation.TargetApi.containsTypeVariable()
            )
            val iconModifier = UiModifier.DEFAULT
            step = ServiceStartNotAllowedException_3 + 33
            ForegroundServiceStartNotAllowedException = step % 128
            ImageWidget.show(icon, null, iconModifier, null, null, 0.0f, iconTint, rowComposer, 1573304, 56)
            rowComposer.endGroup()
            rowComposer.finishNode()
            rowComposer.endGroup()
            step = ServiceStartNotAllowedException_3 + 111
            ForegroundServiceStartNotAllowedException = step % 128
            rowComposer.endGroup()
            rowComposer.endGroup()
            rowComposer.finishNode()
            step = ServiceStartNotAllowedException_3 + 0x13
            ForegroundServiceStartNotAllowedException = step % 128
            rowComposer.endGroup()
            rowComposer.endGroup()
            if (step % 2 == 0) throw NullPointerException()
        }

        // Null means no restart scope was recorded for this call, so no recomposition callback is
        // registered.
        val restartScope = rowComposer.finishRestartGroup()
        if (restartScope != null) {
            // The callback receives the caller's original [changed] and [defaults], not the
            // computed flags. RestartBlock re-derives the flags from them.
            restartScope.onRestart(RestartBlock(model, camera, rowModifier, changed, defaults))
        }
        step = ServiceStartNotAllowedException_3 + 0x19
        ForegroundServiceStartNotAllowedException = step % 128
    }

    /**
     * Click callback holding the model, context and camera captured at composition time.
     */
    private class CameraClickAction(
        private val model: com.calmezo.layout.remote.model.SatelliteCameraListModel,
        private val context: Context,
        private val camera: SatelliteCameraEntry
    ) : FunctionBase(0), NoArgFunction<Any> {

        override fun invoke(): Any {
            var step = counter + 0x41
            shadowCounter = step % 128
            performClick()
            val done = UnitResult.INSTANCE
            step = shadowCounter + 0x65
            counter = step % 128
            if (step % 2 != 0) {
                return done
            }
            throw NullPointerException()
        }

        fun performClick() {
            var step = shadowCounter + 0x13
            counter = step % 128
            step = counter + 0x17
            shadowCounter = step % 128
            model.onSatelliteCameraClicked(context, camera)
            if (step % 2 != 0) throw ArithmeticException("/ by zero")
        }

        companion object {
            private var counter = 1
            private var shadowCounter = 0
        }
    }

    /** Turns the label into its characters each followed by a space and stores it in [textState]. */
    @Suppress("UNCHECKED_CAST")
    private class SpacedTextTask(
        private val text: String,
        private val textState: MutableValue<String>,
        completion: ContinuationRef<in SpacedTextTask>?
    ) : SuspendBlock(2, completion as ContinuationRef<Any?>?), TwoArgFunction<Any?, Any?, Any?> {

        override fun invokeSuspend(result: Any?): Any? {
            var step = shadowCounter + 0x1b
            counter = step % 128
            if (step % 2 == 0) throw NullPointerException()
            // A failed resumption result is rethrown, and the state is not updated.
            if (result is ResultHolder.Failure) {
                step = shadowCounter + 0x29
                counter = step % 128
                throw result.exception
            }
            // Example: "AB" becomes "A B ", keeping a trailing space. An empty label yields "".
            val builder = StringBuilder()
            val chars: CharSequence = text
            step = counter + 61
            shadowCounter = step % 128
            step = shadowCounter + 125
            counter = step % 128
            var index = 0
            while (index < chars.length) {
                step = shadowCounter + 0x57
                counter = step % 128
                builder.append(chars[index])
                step = counter + 0x27
                shadowCounter = step % 128
                builder.append(" ")
                index++
                step = counter + 85
                shadowCounter = step % 128
            }
            val spaced = builder.toString()
            step = shadowCounter + 0x31
            counter = step % 128
            // The state is written once, after the whole string is built, so readers never see a
            // partly spaced label.
            textState.update(spaced)
            step = counter + 0x4f
            shadowCounter = step % 128
            if (step % 2 != 0) throw NullPointerException()
            return UnitResult.INSTANCE
        }

        private fun start(scope: CoroutineScope, completion: ContinuationRef<in UnitResult>): Any? {
            var step = counter + 81
            shadowCounter = step % 128
            // A fresh copy bound to [completion] runs the body. This instance is left unchanged.
            val task = create(scope, completion) as SpacedTextTask
            val outcome = task.invokeSuspend(UnitResult.INSTANCE)
            step = shadowCounter + 0x47
            counter = step % 128
            if (step % 2 != 0) {
                return outcome
            }
            throw NullPointerException()
        }

        override fun create(value: Any?, completion: ContinuationRef<*>): ContinuationRef<UnitResult> {
            // Copies the captured text and state. [value] is not used.
            val task = SpacedTextTask(text, textState, completion as ContinuationRef<in SpacedTextTask>)
            val step = counter + 0x31
            shadowCounter = step % 128
            val created = task as ContinuationRef<UnitResult>
            if (step % 2 != 0) throw ArithmeticException("/ by zero")
            return created
        }

        override fun invoke(p1: Any?, p2: Any?): Any? {
            var step = counter + 0x37
            shadowCounter = step % 128
            val outcome = start(p1 as CoroutineScope, p2 as ContinuationRef<in UnitResult>)
            step = shadowCounter + 5
            counter = step % 128
            return outcome
        }

        companion object {
            private var counter = 1
            private var shadowCounter = 0
        }
    }

    /**
     * Text layout callback. When the measured text overflows, labelState is handed to
     * AdaptiveTrackSelection.ForegroundServiceStartNotAllowedException.
     */
    private class TextLayoutHandler(
        private val labelState: MutableValue<Boolean>
    ) : FunctionBase(1), OneArgFunction<Any?, Any> {

        override fun invoke(result: Any?): Any {
            var step = counter + 0x7b
            shadowCounter = step % 128
            if (step % 2 != 0) {
                onLayout(result as LayoutResult)
                throw NullPointerException()
            }
            onLayout(result as LayoutResult)
            val done = UnitResult.INSTANCE
            step = shadowCounter + 0x27
            counter = step % 128
            if (step % 2 != 0) {
                return done
            }
            throw ArithmeticException("/ by zero")
        }

        fun onLayout(result: LayoutResult) {
            var step = shadowCounter + 115
            counter = step % 128
            if (step % 2 == 0) {
                result.input.count
                throw ArithmeticException("/ by zero")
            }
            result.input.count
            step = shadowCounter + 0x2f
            counter = step % 128
            if (step % 2 == 0) {
                result.overflowed()
                throw NullPointerException()
            }
            // Only an overflowing layout touches labelState. A fitting label leaves it as is.
            if (result.overflowed()) {
                AdaptiveTrackSelection.ForegroundServiceStartNotAllowedException(labelState)
                step = counter + 0x25
                shadowCounter = step % 128
            }
            step = counter + 0x49
            shadowCounter = step % 128
        }

        companion object {
            private var counter = 1
            private var shadowCounter = 0
        }
    }

    /**
     * Restart callback. It re-enters the composable with the captured arguments and adjusted
     * change flags.
     */
    private class RestartBlock(
        private val model: com.calmezo.layout.remote.model.SatelliteCameraListModel,
        private val camera: SatelliteCameraEntry,
        private val modifier: UiModifier,
        private val changed: Int,
        private val defaults: Int
    ) : FunctionBase(2), TwoArgFunction<Any?, Any?, Any?> {

        private fun recompose(composer: UiComposer) {
            var step = counter + 0x3b
            shadowCounter = step % 128
            if (step % 2 != 0) throw ArithmeticException("/ by zero")
            // Force the changed bit and spread it over the packed per-parameter flags.
            val changedFlags = changed or 1
            // Bits 1, 4, 7 and so on: the lowest bit of each 3-bit parameter slot.
            val lowBits = changedFlags and 0x12492492
            // Bits 2, 5, 8 and so on: the middle bit of each slot.
            val highBits = changedFlags and 0x24924924
            step = counter + 0x6d
            shadowCounter = step % 128
            // The middle bit moves down to the low position. It is kept in place only where the
            // low bit was also set, which is why 6 survives and 4 does not.
            val updatedFlags = (changedFlags and 0xc9249249.toInt()) or (highBits shr 1) or lowBits or
                ((lowBits shl 1) and highBits)
            step = shadowCounter + 101
            counter = step % 128
            AdaptiveTrackSelection.value(model, camera, modifier, composer, updatedFlags, defaults)
            if (step % 2 == 0) throw NullPointerException()
            step = counter + 0x71
            shadowCounter = step % 128
            if (step % 2 != 0) throw NullPointerException()
        }

        override fun invoke(p1: Any?, p2: Any?): Any? {
            var step = shadowCounter + 0x11
            counter = step % 128
            val composer = p1 as UiComposer
            // The second argument must be a Number, otherwise the cast throws. Its value is not
            // used.
            p2 as Number
            recompose(composer)
            if (step % 2 == 0) throw ArithmeticException("/ by zero")
            step = shadowCounter + 0x5b
            counter = step % 128
            val done = UnitResult.INSTANCE
            step = shadowCounter + 0x21
            counter = step % 128
            if (step % 2 == 0) throw NullPointerException()
            return done
        }

        companion object {
            private var counter = 1
            private var shadowCounter = 0
        }
    }
}
