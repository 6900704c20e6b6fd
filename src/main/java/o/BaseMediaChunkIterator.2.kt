package o

public class BaseMediaChunkIterator {
    companion object {
        @JvmStatic
        fun valueLabels(
            x: Float,
            y: Float,
            startInfo: SizeInfo,
            endInfo: SizeInfo,
            color: UiComposer,
            changed: Int
        ) {
            val composer = color.startRestartGroup(429852424)
            val local = LocalsRegistry.contextLocal()
            // The current context is read and then provided again under the same key, wrapped, so
            // the content sees WrappedHostContext.
            val context = composer.value(LocalsRegistry.contextLocal() as LocalKey<Any?>) as HostContext
            val provided = arrayOf<ProvidedLocalValue<*>>(
                ProvidedLocalValue(local as LocalKey<Any?>, WrappedHostContext(context), true)
            )

            class LabelsContent(
                private val endInfo: SizeInfo,
                private val x: Float,
                private val y: Float,
                private val startInfo: SizeInfo,
                private val changed: Int
            ) : ArityLambda(2), TwoArgCallback<Any?, Any?, Any?> {

                override fun invoke(sensor: Any?, sensorType: Any?): Any? {
                    content(
                        color = sensor as UiComposer,
                        changedFlags = (sensorType as Number).toInt()
                    )
                    return NoResult.INSTANCE
                }

                fun content(
                    color: UiComposer,
                    changedFlags: Int
                ) {
                    // Skipping is allowed only when bit 1 is set and bits 0 and 3 are clear, and
                    // only if the composer itself is skipping.
                    if ((changedFlags and 0xb) == 0x2) {
                        if (color.isSkipping()) {
                            color.skipToGroupEnd()
                            return
                        }
                    }

                    // When endInfo is available, both labels are sized from endInfo's width and
                    // height states. Otherwise they get the raw x and y.
                    if (endInfo.isAvailable()) {
                        color.startReplaceableGroup(-405385147)
                        val size = color.value(
                            LocalsRegistry.densityLocal() as LocalKey<Any?>
                        ) as UnknownNull
                        val width = (endInfo.widthState().current() as Number).toFloat()

                        val height = (endInfo.value().current() as Number).toFloat()

                        // Width and height are read as pixels and converted to dp through the
                        // density local before being used as minimum sizes.
                        val fillMaxSize: UiModifier = SizeModifiers.minSize(
                            UiModifier.base as UiModifier,
                            size.toDp(width),
                            size.toDp(height)
                        )

                        // Remember keys in order x, width, y, height. Only x and y are boxed as
                        // DpValue.
                        val position: Array<Any> = arrayOf(
                            DpValue.box(x), width,
                            DpValue.box(y), height
                        )

                        color.startReplaceableGroup(-568225417)
                        var isSkip = false
                        // Boolean or, unlike ||, evaluates all four changed() calls even after one
                        // returns true.
                        for (i in 0..3) {
                            isSkip = isSkip or color.changed(position[i])
                        }
                        //任一键变化或尚无缓存值时重新创建图层块
                        var element: Any? = color.rememberedValue()
                        if (isSkip || element === UiComposer.Markers.EMPTY) {
                            element = SizeLayerBlock(x, width, y, height)
                            color.updateRememberedValue(element)
                        }
                        color.endReplaceableGroup()

                        val offset = element as LayerBlock
                        val annotatedString: UiModifier = fillMaxSize.then(
                            androidx.compose.ui.graphics.BlockGraphicsLayerElement(offset) as UiModifier
                        )
                        color.startReplaceableGroup(733328855)
                        val alignment = UiAlignment.Presets.value
                        val formatCurrencyList =
                            OutlinedTextFieldKt.boxMeasurePolicy(
                                alignment,
                                false,
                                color,
                                0
                            )

                        color.startReplaceableGroup(-1323940314)

                        val currentCompositeKeyHash = CompositionSupport.compositeKeyHash(color)
                        val compositionLocalMap = color.currentLocalMap()
                        val factory = UiNode.Ops.factory

                        val applyLayoutInternal =
                            ModifierMaterializer.materializerOf(annotatedString)

                        // The applier has to be a NodeApplier before a node is created or reused.
                        if (color.getApplier() !is NodeApplier) {
                            CompositionSupport.invalidApplier()
                        }

                        //插入时创建新节点，否则复用现有节点
                        color.write()
                        if (color.isInserting()) {
                            color.createNode(factory)
                        } else {
                            color.read()
                        }

                        // Measure policy and local map are set on every pass. The key hash is
                        // written only under the condition below.
                        val opt = UiNode.Ops.setMeasurePolicy
                        NodeUpdater.value(
                            color, formatCurrencyList, opt
                        )
                        NodeUpdater.value(
                            color, compositionLocalMap, UiNode.Ops.setLocalMap()
                        )
                        val compositeKeyHash = UiNode.Ops.value()
                        //插入时或键哈希变化时写入节点
                        if (color.isInserting() ||
                            color.rememberedValue() != currentCompositeKeyHash
                        ) {
                            color.updateRememberedValue(currentCompositeKeyHash)
                            color.applyToNode(
                                currentCompositeKeyHash,
                                compositeKeyHash
                            )
                        }
                        // The materialized modifier is applied through a skippable updater against
                        // the current node.
                        val blockintancealized = SkippableNodeUpdater<UiNode>(color)
                        applyLayoutInternal.invoke(
                            blockintancealized, color, 0
                        )

                        color.startReplaceableGroup(2058660585)
                        val rotateBy = size.toDp(width)
                        val changeColor = size.toDp(height)
                        val n = ResourceStrings.string(2132017674, color)
                        BaseMediaChunkIterator.valueLabel(
                            rotateBy,
                            changeColor,
                            true,
                            startInfo,
                            n,
                            color,
                            4480
                        )
                        val offsetAt = size.toDp(width)
                        val displayStatus = size.toDp(height)
                        val bounds = ResourceStrings.string(2132017768, color)
                        BaseMediaChunkIterator.valueLabel(
                            offsetAt,
                            displayStatus,
                            false,
                            endInfo,
                            bounds,
                            color,
                            4480
                        )
                        color.endReplaceableGroup()
                        // Ends mirror the starts in reverse: 140's group, the node opened by
                        // write(), then 96, 86 and 50.
                        color.endNode()
                        color.endReplaceableGroup()
                        color.endReplaceableGroup()
                        color.endReplaceableGroup()
                    } else {
                        color.startReplaceableGroup(-405383876)

                        //只传递外层变更标志中的相关位
                        val sell = ResourceStrings.string(2132017674, color)
                        BaseMediaChunkIterator.valueLabel(
                            x,
                            y,
                            true,
                            startInfo,
                            sell,
                            color,
                            0x1180 or (changed and 0xe) or (changed and 0x70)
                        )
                        val value = ResourceStrings.string(2132017768, color)
                        BaseMediaChunkIterator.valueLabel(
                            x,
                            y,
                            false,
                            endInfo,
                            value,
                            color,
                            0x1180 or (changed and 0xe) or (changed and 0x70)
                        )

                        color.endReplaceableGroup()
                    }
                }
            }

            // The captured changed is read only by the branch where endInfo is unavailable.
            val content = LabelsContent(endInfo, x, y, startInfo, changed)
            LocalProviders.value(
                provided,
                LambdaTracking.trackedLambda(composer, -380986424, true, content) as TwoArgCallback<Any?, Any?, Any?>,
                composer,
                56
            )
            // A null scope means no restart is registered. Otherwise the same arguments are
            // captured for a later call.
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                class LabelsRestart(
                    private val x: Float,
                    private val y: Float,
                    private val startInfo: SizeInfo,
                    private val endInfo: SizeInfo,
                    private val changed: Int
                ) : ArityLambda(2), TwoArgCallback<Any?, Any?, Any?> {

                    //重组时以更新后的变更标志重新调用
                    private fun restart(color: UiComposer) {
                        // Each 3-bit field from bit 1 up is recomputed: low bit set if either low
                        // or high was set, high bit kept only if both were. Other bits pass
                        // through, and bit 0 is forced on. changed = 0x4 gives flags 0x5 and
                        // updated 0x3.
                        val flags = changed or 1
                        val lowBits = flags and 0x12492492
                        val highBits = flags and 0x24924924
                        val updated = (flags and 0xc9249249.toInt()) or
                                (lowBits or (highBits shr 1)) or
                                ((lowBits shl 1) and highBits)
                        BaseMediaChunkIterator.valueLabels(x, y, startInfo, endInfo, color, updated)
                    }

                    override fun invoke(sensor: Any?, sensorType: Any?): Any? {
                        val color = sensor as UiComposer
                        // The incoming flags are ignored; the captured changed is used instead.
                        sensorType as Number
                        restart(color)
                        return NoResult.INSTANCE
                    }
                }
                restartScope.updateScope(LabelsRestart(x, y, startInfo, endInfo, changed))
            }
        }

    }
}
