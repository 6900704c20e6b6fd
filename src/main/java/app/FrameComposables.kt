/*
 * Sizes a box to a 16:9 frame that fits the given geometry, clips it, and places the content
 * inside it shifted by the negated geometry offsets. AspectRatioFrame picks the frame size, builds
 * a modifier chain (size, alignment, clipped layer) and emits a box node through the composer. It
 * opens nested groups and a node that it must close in reverse order, then passes the content to
 * OffsetContent. When the composer returns a restart scope, a captured block re-invokes the
 * function with the same arguments. Each call also overwrites the shared branchSeed.
 */
package app

import o.`AbsSavedState$2`
import o.`LiveData$LifecycleBoundObserver`
import o.`NestedScrollView$SavedState$1`
import o.`OutlinedTextFieldDefaults$DecorationBox$1`
import o.`OutlinedTextFieldDefaults$DecorationBox$2`
import o.OutlinedTextFieldKt
import o.`OutlinedTextFieldKt$outlineCutout$1`
import o.`OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`

class FrameComposables {
    companion object {
        /**
         * Written at the start of every AspectRatioFrame call from branchCounter; it is not read
         * in this class.
         */
        private var branchSeed: Int = 1
        private var branchCounter: Int = 0

        /**
         * Fits a 16:9 frame to the geometry and lays out the offset content inside it.
         */
        @JvmStatic
        private fun AspectRatioFrame(
            scope: `OutlinedTextFieldDefaults$DecorationBox$2`,
            geometry: FrameGeometry,
            content: ValueFactory<VoidResult>,
            composer: UiComposer,
            changed: Int
        ) {
            // Advances the shared branch counter.
            var current = branchCounter
            // mixed is current xor 0x49 and carry is the shared bits doubled, so next equals
            // current plus 0x49; with branchCounter 0, next is 73 and branchSeed becomes 73 % 128
            // = 73.
            val mixed = current and 0x49.inv() or (current.inv() and 0x49)
            var carry = -(-((current and 0x49) shl 1))
            val next = ((mixed or carry) shl 1) - (carry xor mixed)
            branchSeed = next % 128
            val composerGroup: UiComposer = composer.startRestartGroup(1205776805)
            val aspectRatio: Float = geometry.aspectRatio()
            val frameWidth: Float
            val frameHeight: Float
            // A frame wider than 16:9 keeps the full height and derives the width, for example
            // height 400 gives width about 711.1; otherwise the full width is kept, so width 1600
            // gives height about 900.
            if (aspectRatio > 1.777777F) {
                frameHeight = geometry.height()
                val scaledWidth = geometry.height() * 1.777777F
                frameWidth = Dimension.of(scaledWidth)
            } else {
                frameWidth = geometry.width()
                val rawWidth = geometry.width()
                frameHeight = Dimension.of(rawWidth / 1.777777F)
            }
            val sizedModifier: ModifierChain = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.ServiceStartNotAllowedException(
                ModifierChain.BASE,
                frameWidth,
                frameHeight
            )
            val clipShape: `LiveData$LifecycleBoundObserver`
            val alignedModifier: ModifierChain = scope.value(sizedModifier, Placement.Presets.frameAlignment)
            clipShape = ClipShapes.defaultShape()
            // The aligned modifier is wrapped in a layer that clips with the default shape, so the
            // shifted content cannot draw outside the frame.
            val layeredModifier: ModifierChain = LayerModifiers.withLayer(
                alignedModifier, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0L, clipShape, true, 0L, 0L, 0, 124927
            )
            composerGroup.startGroup(733328855)
            val measureRule: MeasureRule = OutlinedTextFieldKt.ForegroundServiceStartNotAllowedException(
                Placement.Presets.boxAlignment, false, composerGroup, 0
            )
            composerGroup.startGroup(-1323940314)
            val compositeHash: Int = CompositionSupport.currentHash(composerGroup)
            val locals: LocalValues = composerGroup.currentLocals()
            val nodeFactory: ValueFactory<UiNode> = UiNode.Operations.factory
            val materialized: TriFunction<`AbsSavedState$2`<UiNode>, UiComposer, Int, VoidResult> =
                ModifierContent.materialize(layeredModifier)
            // An unexpected node owner is only reported; emission continues afterwards.
            if (composerGroup.nodeOwner() !is UiNodeOwner) {
                CompositionSupport.reportInvalidOwner()
            }
            composerGroup.beginNode()
            // A node is created only while inserting; on later passes the existing node is reused,
            // and both paths must sit between beginNode and endNode.
            if (composerGroup.isInserting()) {
                composerGroup.createNode(nodeFactory)
            } else {
                composerGroup.useNode()
            }
            NodeUpdates.update(composerGroup, measureRule, UiNode.Operations.measureRuleSetter)
            NodeUpdates.update(composerGroup, locals, UiNode.Operations.localsSetter())
            val hashSetter: BiAction = UiNode.Operations.hashSetter()
            // The hash is stored and pushed to the node only on insertion or when it differs from
            // the remembered value, so unchanged passes skip the setter.
            if (composerGroup.isInserting() || composerGroup.rememberedValue() != Integer.valueOf(compositeHash)) {
                composerGroup.updateRememberedValue(Integer.valueOf(compositeHash))
                composerGroup.applyUpdate(Integer.valueOf(compositeHash), hashSetter)
            }
            val nodeUpdater = `AbsSavedState$2`<UiNode>(composerGroup)
            materialized.invoke(nodeUpdater, composerGroup, Integer.valueOf(0))
            composerGroup.startGroup(2058660585)
            val boxScope = `OutlinedTextFieldDefaults$DecorationBox$1`.INSTANCE as `OutlinedTextFieldDefaults$DecorationBox$2`
            val baseModifier = ModifierChain.BASE
            val innerAligned = boxScope.value(baseModifier, Placement.Presets.offsetAlignment())
            // Offsets are negated, so a geometry offsetX of 20 moves the content 20 units left
            // inside the frame.
            val negatedX = -geometry.offsetX()
            val offsetX = Dimension.of(negatedX)
            val offsetY = Dimension.of(-geometry.offsetY())
            val offsetModifier = `OutlinedTextFieldKt$outlineCutout$1`.ServiceStartNotAllowedException(innerAligned, offsetX, offsetY)
            // Forwards the content's change bits and sets bit 0x40.
            OffsetContent(offsetModifier, geometry, content, composerGroup, (changed and 0x380) or 0x40, 0)
            // These closes mirror the opens in reverse: the inner group, the node, then the two
            // outer groups; reordering them would unbalance the composer.
            composerGroup.endGroup()
            composerGroup.endNode()
            composerGroup.endGroup()
            composerGroup.endGroup()
            val restartScope: `NestedScrollView$SavedState$1`? = composerGroup.endRestartGroup()
            // A null restart scope means no recomposition block is registered.
            if (restartScope == null) {
                return
            }
            // Captures the original arguments so a restart reruns the frame with identical inputs.
            val restartBlock = object : ArityLambda(2), BiAction {
                private var savedScope: `OutlinedTextFieldDefaults$DecorationBox$2` = scope
                private var savedGeometry: FrameGeometry = geometry
                private var savedContent: ValueFactory<VoidResult> = content
                private var savedChanged: Int = changed

                private fun recompose(groupComposer: UiComposer) {
                    // Remaps the saved change flags for the restarted call, with bit 0 set.
                    val flags = savedChanged or 1
                    // The saved flags are split into three masked sets; the middle set is shifted
                    // right one bit and merged with the low set, and a bit that the middle set and
                    // the doubled low set share is kept as well.
                    val lowBits = flags and 0x12492492
                    val midBits = flags and 0x24924924
                    val otherBits = flags and 0xc9249249.toInt()
                    val updated = otherBits or (lowBits or (midBits shr 1)) or (midBits and (lowBits shl 1))
                    FrameComposables.AspectRatioFrame(savedScope, savedGeometry, savedContent, groupComposer, updated)
                }

                override fun invoke(first: Any?, second: Any?): Any? {
                    val groupComposer = first as UiComposer
                    val number = second as Number
                    recompose(groupComposer)
                    return VoidResult
                }
            }
            // Registers the block so the composer can call it with a composer and an integer to
            // redraw this frame.
            restartScope.ForegroundServiceStartNotAllowedException(restartBlock as BiAction)
        }
    }
}
