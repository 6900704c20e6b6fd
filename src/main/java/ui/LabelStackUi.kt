/*
 * Draws a stack of labelled cells, one per LabelEntry, inside a composable UI tree. LabelStack
 * opens a container whose content, StackContent, fades a box in or out depending on whether the
 * list is empty and calls LabelRows inside it. LabelRows sizes that box to rowCount rows and emits
 * one LabelCell per entry. Each cell animates its own opacity from its entry's visible flag and
 * its vertical offset from its row index. LabelStack, LabelRows and LabelCell each open a restart
 * group and register a restart object that calls the same function again with stored arguments.
 * Integer changed and defaults arguments carry per-parameter bit slots that decide which values
 * are compared and which are replaced by defaults.
 */
package ui

import androidx.compose.ui.draw.DrawBehindElement
import androidx.compose.ui.graphics.BlockGraphicsLayerElement

object LabelStackUi {

    /**
     * Public entry point that only forwards to the private LabelCell, so that CellRestart can
     * re-enter the cell with its stored arguments.
     */
    fun accessLabelCell(
        label: String,
        highlighted: Boolean,
        rowHeight: Float,
        row: Int,
        visible: Boolean,
        spacing: Float,
        colorProvider: Provider<ColorValue>,
        modifier: UiModifier?,
        composer: UiComposer,
        changed: Int,
        defaults: Int
    ) {
        LabelCell(label, highlighted, rowHeight, row, visible, spacing, colorProvider, modifier, composer, changed, defaults)
    }

    /**
     * Public forwarder to the private LabelRows, used by StackContent and RowsRestart.
     */
    fun accessLabelRows(
        entries: List<LabelEntry>,
        rowCount: Int,
        rowHeight: Float,
        colorProvider: Provider<ColorValue>,
        composer: UiComposer,
        changed: Int
    ) {
        LabelRows(entries, rowCount, rowHeight, colorProvider, composer, changed)
    }

    /**
     * Top-level stack composable. The defaults bits substitute fixed values for rowCount and
     * rowHeight, and the rest of the work is deferred to a StackContent lambda hosted by a
     * container. It never compares its own arguments; whether anything is skipped is decided
     * inside StackContent and LabelCell.
     */
    fun LabelStack(
        modifier: UiModifier,
        entries: List<LabelEntry>,
        rowCount: Int,
        rowHeight: Float,
        colorProvider: Provider<ColorValue>,
        composer: UiComposer,
        changed: Int,
        defaults: Int
    ) {
        val stackComposer = composer.startRestartGroup(-1455684684)
        var rows = rowCount
        var height = rowHeight
        // Bit 4 of defaults means the caller omitted rowCount, and bit 8 means it omitted
        // rowHeight. For example, defaults = 12 yields rows = 2 and a 60-unit height whatever
        // values were passed in.
        if ((defaults and 4) != 0) {
            rows = 2
        }
        if ((defaults and 8) != 0) {
            height = Dimension.of(60.0f)
        }
        // StackContent receives the raw changed flags, not a recomputed set, and later shifts them
        // into the positions LabelRows expects.
        val content = StackContent(entries, modifier, rows, height, colorProvider, changed)
        @Suppress("UNCHECKED_CAST")
        ContentContainers.container(
            false,
            null,
            ComposableLambdas.composableLambda(stackComposer, -1907642837, true, content) as Callable2<UiComposer, Int, UnitValue>,
            stackComposer,
            384,
            3
        )
        // The restart stores the already defaulted rows and height together with the original
        // defaults, so a recomposition re-applies the same substitutions.
        stackComposer.endRestartGroup()?.updateScope(
            StackRestart(modifier, entries, rows, height, colorProvider, changed, defaults)
        )
    }

    /**
     * Emits a full-width box tall enough for rowCount rows and places every entry's cell in it.
     * Cells are not laid out by list order: each one is pinned at the top-start corner and moved
     * by its own animated offset.
     */
    private fun LabelRows(
        entries: List<LabelEntry>,
        rowCount: Int,
        rowHeight: Float,
        colorProvider: Provider<ColorValue>,
        composer: UiComposer,
        changed: Int
    ) {
        val rowsComposer = composer.startRestartGroup(2008350078)
        val spacing = Dimension.of(4.0f)
        val filled = SizeModifiers.fillMaxWidth(UiModifier)
        // Box height is rowCount * rowHeight plus the 4-unit spacing. For example, 2 rows of 60
        // give 124.
        val rowsHeight = rowCount * rowHeight
        val sized = SizeModifiers.height(filled, Dimension.of(Dimension.of(rowsHeight) + spacing))
        rowsComposer.startReplaceableGroup(733328855)
        val policy = BoxLayouts.rememberBoxPolicy(BoxAlignment.TopStart, false, rowsComposer, 0)
        rowsComposer.startReplaceableGroup(-1323940314)
        // The node emission below must keep this order: check the applier, start a reusable node,
        // create or reuse it, set the measure policy, locals and key hash, then run the
        // materializer for the modifier.
        val keyHash = Composition.currentKeyHash(rowsComposer)
        val locals = rowsComposer.currentLocals()
        val factory = UiNode.Constructor
        val materializer = Materializer.materializerOf(sized)
        if (rowsComposer.applier() !is NodeApplier) {
            Composition.invalidApplier()
        }
        rowsComposer.startReusableNode()
        if (rowsComposer.inserting()) {
            rowsComposer.createNode(factory)
        } else {
            rowsComposer.useNode()
        }
        Updater.set(rowsComposer, policy, UiNode.SetMeasurePolicy)
        Updater.set(rowsComposer, locals, UiNode.setLocals())
        val setKeyHash = UiNode.setKeyHash()
        // The key hash is written to the node only on first insertion or when it differs from the
        // remembered one, which avoids redundant updates on recomposition.
        if (rowsComposer.inserting() || rowsComposer.rememberedValue() != keyHash) {
            rowsComposer.updateRememberedValue(keyHash)
            rowsComposer.applyValue(keyHash, setKeyHash)
        }
        materializer.invoke(NodeUpdater(rowsComposer), rowsComposer, 0)
        rowsComposer.startReplaceableGroup(2058660585)
        rowsComposer.startReplaceableGroup(1983241761)
        // An empty list emits an empty box of the computed height, and StackContent fades that box
        // out.
        if (!entries.isEmpty()) {
            val size = entries.size
            var index = 0
            while (index < size) {
                val entry = entries[index]
                // This group is needed because stringResource is called only for entries with a
                // resource id, so the composition structure differs between the two branches.
                rowsComposer.startReplaceableGroup(-1983098384)
                // A label resource id of -1 means the entry carries its text directly.
                val label = if (entry.labelRes == -1) {
                    entry.labelText
                } else {
                    StringResources.stringResource(entry.labelRes, rowsComposer)
                }
                rowsComposer.endReplaceableGroup()
                val highlighted = entry.highlighted
                val row = entry.row
                val visible = entry.visible
                // LabelRows keeps rowHeight in the 0x380 slot, the same slot LabelCell uses, so it
                // passes through unshifted.
                val rowHeightBits = changed and 0x380
                // Shifting changed left by 9 moves colorProvider from its 0x1c00 slot here to
                // LabelCell's 0x380000 slot. The fixed 0x30000 fills the spacing slot so that
                // LabelCell skips comparing spacing, and defaults 128 (0x80) makes LabelCell
                // substitute its default modifier for the null.
                LabelCell(
                    label,
                    highlighted,
                    rowHeight,
                    row,
                    visible,
                    spacing,
                    colorProvider,
                    null,
                    rowsComposer,
                    rowHeightBits or 0x30000 or ((changed shl 9) and 0x380000),
                    128
                )
                index++
            }
        }
        // The groups close in the reverse order of the starts above, with endNode placed between
        // the inner and outer replaceable groups; any mismatch would unbalance the composition.
        rowsComposer.endReplaceableGroup()
        rowsComposer.endReplaceableGroup()
        rowsComposer.endNode()
        rowsComposer.endReplaceableGroup()
        rowsComposer.endReplaceableGroup()
        rowsComposer.endRestartGroup()?.updateScope(
            RowsRestart(entries, rowCount, rowHeight, colorProvider, changed)
        )
    }

    /**
     * Renders one label cell as a rounded, clipped, colored box that fades with visible and slides
     * to its row. The first half folds each argument into dirty, one 3-bit slot per parameter, so
     * that an unchanged cell can skip recomposition.
     */
    private fun LabelCell(
        label: String,
        highlighted: Boolean,
        rowHeight: Float,
        row: Int,
        visible: Boolean,
        spacing: Float,
        colorProvider: Provider<ColorValue>,
        modifier: UiModifier?,
        composer: UiComposer,
        changed: Int,
        defaults: Int
    ) {
        val cellComposer = composer.startRestartGroup(-1536237083)
        var dirty: Int
        // In each slot, a set defaults bit forces a fixed value. A zero slot in changed triggers a
        // comparison that ORs in 4 when the value changed or 2 when it is the same, and a non-zero
        // slot is trusted as given. For example, label unchanged with changed = 0 gives dirty 2.
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (cellComposer.changedObject(label)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((defaults and 2) == 0) {
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (cellComposer.changedBoolean(highlighted)) 32 else 16)
            }
        } else {
            dirty = dirty or 0x30
        }
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (cellComposer.changedFloat(rowHeight)) 256 else 128)
        }
        if ((defaults and 8) != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (cellComposer.changedInt(row)) 2048 else 1024)
        }
        if ((defaults and 0x10) == 0) {
            if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (cellComposer.changedBoolean(visible)) 16384 else 8192)
            }
        } else {
            dirty = dirty or 0x6000
        }
        if ((defaults and 0x20) != 0) {
            dirty = dirty or 196608
        } else if ((changed and 0x70000) == 0) {
            dirty = dirty or (if (cellComposer.changedFloat(spacing)) 131072 else 65536)
        }
        if ((defaults and 0x40) != 0) {
            dirty = dirty or 0x180000
        } else if ((changed and 0x380000) == 0) {
            dirty = dirty or (if (cellComposer.changedInstance(colorProvider)) 1048576 else 524288)
        }
        // The modifier is the only parameter whose default is applied later: it becomes UiModifier
        // only when the cell actually recomposes.
        val modifierDefaulted = defaults and 0x80
        var cellModifier = modifier
        if (modifierDefaulted != 0) {
            dirty = dirty or 0xc00000
        } else if ((changed and 0x1c00000) == 0) {
            dirty = dirty or (if (cellComposer.changedObject(modifier)) 8388608 else 4194304)
        }
        // Nothing changed since the last composition: the group can be skipped.
        if ((dirty and 0x16db6db) == 4793490 && cellComposer.skipping()) {
            cellComposer.skipToGroupEnd()
        } else {
            if (modifierDefaulted != 0) {
                cellModifier = UiModifier
            }
            // Opacity animates toward 1 or 0, so a hidden entry fades out but stays in the tree
            // and still occupies its node.
            val alphaTarget = if (visible) 1.0f else 0.0f
            val alpha = Animations.animateFloat(alphaTarget, null, 0.0f, null, cellComposer, 0, 30)
            // Offset target is (rowHeight + spacing) * row. For example, row 2 with rowHeight 60
            // and spacing 4 targets 128, reached over a 300 ms tween.
            val step = Dimension.of(rowHeight + spacing)
            val offsetTarget = Dimension.of(step * row)
            val spec = Tweens.tween(300, 0, Easings.standard(), 2, null) as AnimSpec
            val offset = Animations.animateDimension(offsetTarget, spec, null, null, cellComposer, 0, 12)
            val fillColor = colorProvider.invoke().packed
            val sized = SizeModifiers.height(SizeModifiers.fillMaxWidth(cellModifier), rowHeight)
            val zero = Dimension.of(0.0f)
            // Offset and opacity are applied from the current animated values on each
            // recomposition. The modifier chain order is: size, then offset, alpha, padding,
            // semantics, background fill and clip.
            val faded = AlphaModifiers.alpha(
                OffsetModifiers.offset(sized, zero, dimensionValue(offset)),
                floatValue(alpha)
            )
            val padded = PaddingModifiers.padding(faded, Dimension.of(4.0f))
            cellComposer.startReplaceableGroup(511388516)
            val labelChanged = cellComposer.changedObject(label)
            val visibleChanged = cellComposer.changedObject(visible)
            // The semantics lambda is rebuilt only when label or visible changes or nothing has
            // been remembered yet; otherwise the stored instance is reused so the modifier stays
            // equal.
            var semanticsBlock = cellComposer.rememberedValue()
            if (labelChanged || visibleChanged || semanticsBlock === UiComposer.Empty) {
                semanticsBlock = CellSemantics(label, visible)
                cellComposer.updateRememberedValue(semanticsBlock)
            }
            cellComposer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            val withSemantics = SemanticsModifiers.semantics(
                padded,
                false,
                semanticsBlock as Callable1<SemanticsReceiver, UnitValue>,
                1,
                null
            )
            // The draw lambda is remembered against the boxed fill color, so a new FillBehindBlock
            // is created only when the color value changes.
            val boxedColor = ColorValue.box(fillColor)
            cellComposer.startReplaceableGroup(1157296644)
            val colorChanged = cellComposer.changedObject(boxedColor)
            var drawBlock = cellComposer.rememberedValue()
            if (colorChanged || drawBlock === UiComposer.Empty) {
                drawBlock = FillBehindBlock(fillColor)
                cellComposer.updateRememberedValue(drawBlock)
            }
            cellComposer.endReplaceableGroup()
            val drawn = withSemantics.then(DrawBehindElement(drawBlock as Callable1<*, *>) as UiModifier)
            val shape = Shapes.roundedCorner(Dimension.of(5.0f)) as OutlineShape
            // The graphics layer clips the content to a rounded shape with a 5-unit corner radius.
            val clipped = Layers.graphicsLayer(
                drawn, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L,
                shape, true, 0L, 0L, 0, 124927
            )
            cellComposer.startReplaceableGroup(733328855)
            val policy = BoxLayouts.rememberBoxPolicy(BoxAlignment.TopStart, false, cellComposer, 0)
            cellComposer.startReplaceableGroup(-1323940314)
            val keyHash = Composition.currentKeyHash(cellComposer)
            val locals = cellComposer.currentLocals()
            val factory = UiNode.Constructor
            val materializer = Materializer.materializerOf(clipped)
            if (cellComposer.applier() !is NodeApplier) {
                Composition.invalidApplier()
            }
            cellComposer.startReusableNode()
            if (cellComposer.inserting()) {
                cellComposer.createNode(factory)
            } else {
                cellComposer.useNode()
            }
            Updater.set(cellComposer, policy, UiNode.SetMeasurePolicy)
            Updater.set(cellComposer, locals, UiNode.setLocals())
            val setKeyHash = UiNode.setKeyHash()
            if (cellComposer.inserting() || cellComposer.rememberedValue() != keyHash) {
                cellComposer.updateRememberedValue(keyHash)
                cellComposer.applyValue(keyHash, setKeyHash)
            }
            materializer.invoke(NodeUpdater(cellComposer), cellComposer, 0)
            cellComposer.startReplaceableGroup(2058660585)
            val scope: BoxContentScope = BoxContentScopeImpl
            cellComposer.startReplaceableGroup(2022584763)
            // Highlighted cells take their text color from the theme's highlight state; others
            // pass an unspecified color so the text falls back to its style.
            val textColor = if (highlighted) {
                ((AppTheme.colors(cellComposer).highlight as ValueState<*>).value as ColorValue).packed
            } else {
                ColorValues.unspecified()
            }
            cellComposer.endReplaceableGroup()
            val aligned = scope.align(UiModifier, BoxAlignment.Center)
            val textAlign = TextAlignments.centered()
            val style = AppTheme.typography(cellComposer).labelStyle
            // The dirty shift moves the label's comparison result from its 0xe slot into the 0x70
            // slot, which matches label being the second argument here.
            Labels.text(
                aligned,
                label,
                textColor,
                textAlign,
                style,
                null,
                0L,
                3,
                cellComposer,
                ((dirty shl 3) and 0x70) or 0xc00000,
                96
            )
            cellComposer.endReplaceableGroup()
            cellComposer.endNode()
            cellComposer.endReplaceableGroup()
            cellComposer.endReplaceableGroup()
        }
        // Registered whether the group was skipped or not. It re-enters through accessLabelCell
        // with the original changed and defaults.
        cellComposer.endRestartGroup()?.updateScope(
            CellRestart(label, highlighted, rowHeight, row, visible, spacing, colorProvider, cellModifier, changed, defaults)
        )
    }

    /**
     * Reads the current animated opacity out of its state holder.
     */
    private fun floatValue(state: ValueState<Float>): Float {
        return state.value
    }

    /**
     * Unwraps the animated offset state to its plain float value for the offset modifier.
     */
    private fun dimensionValue(state: ValueState<Dimension>): Float {
        return state.value.value
    }

    // Recomputes the changed flags handed to a restarted group.
    private fun updateChangedFlags(flags: Int): Int {
        // Per slot, a lone 4 becomes 2 and both 2 and 6 stay as they are. For example, 5 (slot 4
        // plus bit 0) gives lowBits 0 and highBits 4, and the result is 1 | 2 = 3.
        val lowBits = flags and 0x12492492
        val highBits = flags and 0x24924924
        return (flags and 0xc9249249.toInt()) or lowBits or (highBits shr 1) or ((lowBits shl 1) and highBits)
    }

    /**
     * Container content for LabelStack. It holds the arguments captured when the stack last
     * composed and the outer changed flags used to derive LabelRows' flags.
     */
    private class StackContent(
        private val entries: List<LabelEntry>,
        private val modifier: UiModifier,
        private val rowCount: Int,
        private val rowHeight: Float,
        private val colorProvider: Provider<ColorValue>,
        private val outerChanged: Int
    ) : LambdaBase(2), Callable2<UiComposer, Int, UnitValue> {

        override fun invoke(composer: UiComposer, changed: Int): UnitValue {
            content(composer, changed)
            return UnitValue
        }

        fun content(composer: UiComposer, changed: Int) {
            // Skips only when the low bits of changed equal 2 and the composer reports it may
            // skip.
            if ((changed and 11) == 2 && composer.skipping()) {
                composer.skipToGroupEnd()
                return
            }
            // Opacity targets 0 for an empty list. The box is emitted only while the animated
            // value is above 0, so an emptied list fades out first and then leaves the
            // composition.
            val alphaTarget = if (entries.isEmpty()) 0.0f else 1.0f
            val alpha = Animations.animateFloat(alphaTarget, null, 0.0f, null, composer, 0, 30)
            val currentAlpha = alphaValue(alpha)
            if (currentAlpha > 0.0f) {
                val base = modifier
                composer.startReplaceableGroup(1157296644)
                val alphaChanged = composer.changedObject(alpha)
                var layerBlock = composer.rememberedValue()
                // The layer block is remembered against the alpha state object, so the same block
                // keeps reading the animation while that state is unchanged.
                if (alphaChanged || layerBlock === UiComposer.Empty) {
                    layerBlock = AlphaLayerBlock(alpha)
                    composer.updateRememberedValue(layerBlock)
                }
                composer.endReplaceableGroup()
                val element = BlockGraphicsLayerElement(layerBlock as Callable1<*, *>)
                val layered = base.then(element as UiModifier)
                composer.startReplaceableGroup(733328855)
                val policy = BoxLayouts.rememberBoxPolicy(BoxAlignment.TopStart, false, composer, 0)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = Composition.currentKeyHash(composer)
                val locals = composer.currentLocals()
                val factory = UiNode.Constructor
                val materializer = Materializer.materializerOf(layered)
                if (composer.applier() !is NodeApplier) {
                    Composition.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting()) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater.set(composer, policy, UiNode.SetMeasurePolicy)
                Updater.set(composer, locals, UiNode.setLocals())
                val setKeyHash = UiNode.setKeyHash()
                if (composer.inserting() || composer.rememberedValue() != keyHash) {
                    composer.updateRememberedValue(keyHash)
                    composer.applyValue(keyHash, setKeyHash)
                }
                materializer.invoke(NodeUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                // Shifting by 3 moves LabelStack's rowCount, rowHeight and colorProvider slots
                // into LabelRows' 0x70, 0x380 and 0x1c00 slots. The entries slot is set to a fixed
                // 8.
                val shifted = outerChanged shr 3
                val entriesBits = (shifted and 0x70) or 8
                LabelStackUi.accessLabelRows(
                    entries,
                    rowCount,
                    rowHeight,
                    colorProvider,
                    composer,
                    entriesBits or (shifted and 0x380) or (shifted and 0x1c00)
                )
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
        }

        private fun alphaValue(state: ValueState<Float>): Float {
            return state.value
        }
    }

    /**
     * Restart scope for LabelStack. It ignores the incoming flags and replays the call with its
     * stored arguments.
     */
    private class StackRestart(
        private val modifier: UiModifier,
        private val entries: List<LabelEntry>,
        private val rowCount: Int,
        private val rowHeight: Float,
        private val colorProvider: Provider<ColorValue>,
        private val changed: Int,
        private val defaults: Int
    ) : LambdaBase(2), Callable2<UiComposer, Int, UnitValue> {

        override fun invoke(composer: UiComposer, flags: Int): UnitValue {
            restart(composer)
            return UnitValue
        }

        private fun restart(composer: UiComposer) {
            LabelStackUi.LabelStack(
                modifier,
                entries,
                rowCount,
                rowHeight,
                colorProvider,
                composer,
                LabelStackUi.updateChangedFlags(changed or 1),
                defaults
            )
        }
    }

    /**
     * Restart scope for LabelRows. It re-invokes it through accessLabelRows with the stored
     * arguments and recomputed flags.
     */
    private class RowsRestart(
        private val entries: List<LabelEntry>,
        private val rowCount: Int,
        private val rowHeight: Float,
        private val colorProvider: Provider<ColorValue>,
        private val changed: Int
    ) : LambdaBase(2), Callable2<UiComposer, Int, UnitValue> {

        override fun invoke(composer: UiComposer, flags: Int): UnitValue {
            restart(composer)
            return UnitValue
        }

        private fun restart(composer: UiComposer) {
            LabelStackUi.accessLabelRows(
                entries,
                rowCount,
                rowHeight,
                colorProvider,
                composer,
                LabelStackUi.updateChangedFlags(changed or 1)
            )
        }
    }

    /**
     * Restart scope for LabelCell. It holds the modifier as last used, which is the default one
     * after a full composition or the caller's value after a skip.
     */
    private class CellRestart(
        private val label: String,
        private val highlighted: Boolean,
        private val rowHeight: Float,
        private val row: Int,
        private val visible: Boolean,
        private val spacing: Float,
        private val colorProvider: Provider<ColorValue>,
        private val modifier: UiModifier?,
        private val changed: Int,
        private val defaults: Int
    ) : LambdaBase(2), Callable2<UiComposer, Int, UnitValue> {

        override fun invoke(composer: UiComposer, flags: Int): UnitValue {
            restart(composer)
            return UnitValue
        }

        private fun restart(composer: UiComposer) {
            LabelStackUi.accessLabelCell(
                label,
                highlighted,
                rowHeight,
                row,
                visible,
                spacing,
                colorProvider,
                modifier,
                composer,
                LabelStackUi.updateChangedFlags(changed or 1),
                defaults
            )
        }
    }

    /**
     * Semantics lambda for a cell. It always sets the label as the content description and adds
     * the item role only while the cell is visible.
     */
    private class CellSemantics(
        private val label: String,
        private val visible: Boolean
    ) : LambdaBase(1), Callable1<SemanticsReceiver, UnitValue> {

        override fun invoke(receiver: SemanticsReceiver): UnitValue {
            describe(receiver)
            return UnitValue
        }

        fun describe(receiver: SemanticsReceiver) {
            SemanticsSetters.contentDescription(receiver, label)
            if (visible) {
                val role = Roles.itemRole()
                SemanticsSetters.role(receiver, role)
            }
        }
    }
}
