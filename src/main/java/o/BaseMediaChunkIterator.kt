/*
 * Keeps two pairs of rolling counters, cursor with cachedValue and slot with helperCursor, and
 * offers thin entry points that step one pair and use its parity to pick a branch before handing
 * the work to a private helper. Several of those helpers step the second pair around a supplier or
 * consumer call. valueLabels provides a re-wrapped host context, then either lays out a sized box
 * with a cached layer and two labels or emits the two labels directly, and finally attaches a
 * restart lambda that calls it again. applySize builds a draggable, tappable overlay whose state
 * sits in remembered slots, so those slots must be read and written in the same order on every
 * pass. The counters are object fields, so their values carry from one call to the next for every
 * caller.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import android.util.Range
import androidx.compose.ui.ZIndexElement
import androidx.compose.ui.graphics.BlockGraphicsLayerElement
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.compose.ui.geometry.Offset

/**
 * Holds no data beyond the four counters; every member runs on this single object, so each call
 * starts from the counter values the previous call left behind.
 */
object BaseMediaChunkIterator {
    // Counters stepped by every call; the parity of each step picks a branch, and some branches throw.
    private var cursor = 1
    /**
     * Seeds the first arithmetic in putPair, readFloat, setSize, setFlag and setFlagChecked; only
     * readPair writes it, first as (cursor + 39) % 128 and then as (cursor + 3) % 128.
     */
    private var cachedValue: Int = 0

    /**
     * Both branches store the pair through storePair, so the consumer receives match whatever the
     * parity; the counter only decides what follows the store.
     */
    fun putPair(round: ValueConsumer<ValuePair<Float, Float>>, match: ValuePair<Float, Float>) {
      // (a and 40) + (a or 40) equals a + 40, and the next line's inv plus doubled value subtracts
      // one, so mixed is cachedValue + 39; with cachedValue 0 it is 39, odd, and the first branch
      // runs.
      val sum = (cachedValue and 40) + (cachedValue or 40)
      val mixed = sum.inv() + ((sum and 0.inv()) shl 1)
      cursor = mixed % 128
      if (mixed % 2 != 0) {
        storePair(round, match)
       }else {
        storePair(round, match)
        val check = 7 / 0
       }
      val both = cachedValue and 35
      // The xor, or and and terms reduce to cachedValue + 35; with cachedValue 0 this is 35, odd,
      // so nothing more happens and cursor ends as 35.
      val xmr = (((cachedValue xor 35) or both) shl 1) - ((cachedValue or 35) and both.inv())
      cursor = xmr % 128
      if (xmr % 2 == 0) {
        val check = 1 / 0
      }
    }

    /**
     * Returns whatever loadFloat reads from the supplier; the surrounding arithmetic only rewrites
     * cursor, first to cachedValue + 73 and then to cachedValue + 117, each taken mod 128.
     */
    fun readFloat(internal: ValueSupplier<Float>): Float {
      val mixed = (cachedValue and 73) + (cachedValue or 73)
      cursor = mixed % 128

      val r: Float = loadFloat(internal)
      // Infix calls share one precedence and group left to right, so this is (cachedValue xor 117)
      // + ((cachedValue and 117) shl 1), which is cachedValue + 117.
      val xmr = (cachedValue xor 117) + (cachedValue and 117 shl 1)
      cursor = xmr % 128
      val check: Boolean = xmr % 2 == 0
      return r
    }

    /**
     * Both parity branches call loadPair with the same consumer, so the returned pair does not
     * depend on the counters.
     */
    fun readPair(round: ValueConsumer<ValuePair<Float, Float>>): ValuePair<Float, Float> {
      // cursor + 39 is stored in cachedValue before loadPair runs; e.g. cursor 100 gives 139, so
      // cachedValue becomes 11.
      val pairedValue = ((cursor and 39) + (cursor or 39)).apply { cachedValue = this % 128 }.let {
        if (it % 2 != 0) {
          loadPair(round)
        }else {
          loadPair(round)
        }

      }
      (cursor + 4).let {
        // (it and -1) is it and (it or -1) is -1, so cachedValue becomes (cursor + 3) % 128, using
        // the cursor value read at this point.
        cachedValue = ((it and 0.inv()) + (it or -1)) % 128
      }
      return pairedValue
    }

    /**
     * Forwards all seven arguments to applySize unchanged; cursor moves to (cachedValue + 35) %
     * 128 before the call and (cachedValue + 1) % 128 after it.
     */
    fun setSize(
        f: Float, f1: Float, z: Boolean, info: SourceInfo, s: String, color: ColorHolder, i: Int
    ) {
      val value = cachedValue + 36
      val xmr = (value + 0) - 1
      cursor = xmr % 128

      val mod2: Boolean = xmr % 2 != 0
      if (mod2) {
        applySize(f, f1, z, info, s, color, i)
      } else {
        applySize(f, f1, z, info, s, color, i)
        val check = 51 / 0
      }
      // Simplifies to cachedValue + 1: the first term is 2 * (cachedValue or 1) and the subtracted
      // term is (cachedValue xor 1) - 1, so cachedValue 4 gives 10 - 4 - 1 = 5.
      val next = (((cachedValue xor 1) or (cachedValue and 1)) shl 1) -
          (-((cachedValue.inv() and 1) or (cachedValue and 1.inv()))).inv() - 1
      cursor = next % 128
    }

    /**
     * value2 is cachedValue + 75, odd when cachedValue is even; on either branch the flag reaches
     * the consumer through applyFlagA before anything else happens.
     */
    fun setFlag(round: ValueConsumer<Boolean>, z: Boolean) {
      val value2 = ((cachedValue and 76) + (cachedValue or 76) + 0) - 1
      cursor = value2 % 128
      if (value2 % 2 != 0) {
        applyFlagA(round, z)
      }else {
        applyFlagA(round, z)
        val length = (null as Array<Any>?)!!.size
      }
    }

    /**
     * cursor is set to (cachedValue + 103) % 128 inside the condition itself, and the flag is
     * delivered through applyFlag on both branches.
     */
    fun setFlagChecked(round: ValueConsumer<Boolean>, z: Boolean) {
      if (((cachedValue + 103).let { cursor = it % 128; it % 2 == 0 })) {
        applyFlag(round, z)
        val check = 86 / 0
        check
      }else {
        applyFlag(round, z)
      }
    }

    /**
     * Wraps LabelsContent in a provider of the re-wrapped host context; x and y reach the labels
     * unchanged on the fallback path but are boxed as DpValue keys on the sized path.
     */
    @JvmStatic
    fun valueLabels(
        x: Float,
        y: Float,
        startInfo: SizeInfo,
        endInfo: SizeInfo,
        color: UiComposer,
        changed: Int
    ) {
        // The group opened here is closed by endRestartGroup near the end, and that call's result
        // decides whether LabelsRestart is attached.
        val composer = color.startRestartGroup(429852424)
        val local = LocalsRegistry.contextLocal()
        // Reads the current value for the context key and provides it again, wrapped in
        // WrappedHostContext, under the same key, so code inside the content lambda sees the
        // wrapper and not the raw context.
        val context = composer.value(LocalsRegistry.contextLocal() as LocalKey<Any?>) as HostContext
        val provided = arrayOf<ProvidedLocalValue<*>>(
            ProvidedLocalValue(local as LocalKey<Any?>, WrappedHostContext(context), true)
        )

        // Captures the call's arguments so the tracked lambda can run later with only a composer
        // and flags; invoke casts its two untyped arguments and returns NoResult.INSTANCE.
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
                // Equality with 0x2 needs bit 1 set and bits 0 and 3 clear; only then, and only if
                // the composer also reports skipping, is the whole body replaced by
                // skipToGroupEnd.
                if ((changedFlags and 0xb) == 0x2) {
                    if (color.isSkipping()) {
                        color.skipToGroupEnd()
                        return
                    }
                }

                // When endInfo is available, the labels sit inside a box sized from endInfo's
                // width and height states; otherwise both labels are emitted directly at x and y.
                if (endInfo.isAvailable()) {
                    color.startReplaceableGroup(-405385147)
                    val size = color.value(
                        LocalsRegistry.densityLocal() as LocalKey<Any?>
                    ) as UnknownNull
                    // widthState and value are read as Numbers and converted to Float; they serve
                    // both as remember keys and as the sizes converted with toDp.
                    val width = (endInfo.widthState().current() as Number).toFloat()

                    val height = (endInfo.value().current() as Number).toFloat()

                    val fillMaxSize: UiModifier = SizeModifiers.minSize(
                        UiModifier.base as UiModifier,
                        size.toDp(width),
                        size.toDp(height)
                    )

                    val position: Array<Any> = arrayOf(
                        DpValue.box(x), width,
                        DpValue.box(y), height
                    )

                    color.startReplaceableGroup(-568225417)
                    var isSkip = false
                    // Non-short-circuit or calls changed for all four keys on every pass, so the
                    // composer's key checks keep the same order; stopping at the first true would
                    // skip the rest.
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
                    // The cached layer block is appended after the minimum-size modifier, and the
                    // combined modifier is what the materializer applies to the box node below.
                    val annotatedString: UiModifier = fillMaxSize.then(
                        androidx.compose.ui.graphics.BlockGraphicsLayerElement(offset) as UiModifier
                    )
                    color.startReplaceableGroup(733328855)
                    val alignment = UiAlignment.Presets.value
                    // Builds the box measure policy from the preset alignment with false and flags
                    // 0; it is written to the node below through setMeasurePolicy.
                    val formatCurrencyList =
                        OutlinedTextFieldKt.boxMeasurePolicy(
                            alignment,
                            false,
                            color,
                            0
                        )

                    color.startReplaceableGroup(-1323940314)

                    // The key hash and local map are read before the node is started, so they can
                    // be stored on it once it exists.
                    val currentCompositeKeyHash = CompositionSupport.compositeKeyHash(color)
                    val compositionLocalMap = color.currentLocalMap()
                    val factory = UiNode.Ops.factory

                    val applyLayoutInternal =
                        ModifierMaterializer.materializerOf(annotatedString)

                    // The node operations that follow expect a NodeApplier; any other applier
                    // leads to invalidApplier before the node is written.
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

                    // Measure policy and local map are written through NodeUpdater.value on every
                    // pass, unlike the key hash, which is written only on insert or change.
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
                    // The materializer receives a SkippableNodeUpdater over the same composer with
                    // flags 0 and applies the modifier chain to the node just started.
                    val blockintancealized = SkippableNodeUpdater<UiNode>(color)
                    applyLayoutInternal.invoke(
                        blockintancealized, color, 0
                    )

                    color.startReplaceableGroup(2058660585)
                    val rotateBy = size.toDp(width)
                    val changeColor = size.toDp(height)
                    // Each label takes its text from ResourceStrings with a fixed id; the start
                    // label gets true and startInfo, the end label false and endInfo.
                    val n = ResourceStrings.string(2132017674, color)
                    // Positions here are toDp of width and height rather than x and y, and the
                    // flags are the constant 4480, which equals 0x1180, the base used on the
                    // fallback path.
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
                    // Closes in reverse order of opening: the label group, the node, then the
                    // groups opened with -1323940314, 733328855 and -405385147; the order must
                    // keep mirroring the starts above.
                    color.endReplaceableGroup()
                    color.endNode()
                    color.endReplaceableGroup()
                    color.endReplaceableGroup()
                    color.endReplaceableGroup()
                } else {
                    color.startReplaceableGroup(-405383876)

                    //只传递外层变更标志中的相关位
                    val sell = ResourceStrings.string(2132017674, color)
                    // The flags keep only bits 1 to 6 of changed on top of 0x1180; e.g. changed
                    // 0x16 gives 0x1180 | 0x6 | 0x10 = 0x1196.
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

        // The tracked lambda uses a fixed key and true; LocalProviders then runs it with the
        // provided context value and flags 56.
        val content = LabelsContent(endInfo, x, y, startInfo, changed)
        LocalProviders.value(
            provided,
            LambdaTracking.trackedLambda(composer, -380986424, true, content) as TwoArgCallback<Any?, Any?, Any?>,
            composer,
            56
        )
        // When a scope comes back, it receives LabelsRestart, which reruns valueLabels with the
        // same captured arguments.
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
                    // Bit 0 is forced on, then bits in the 0x24924924 positions are shifted down
                    // one and merged with the 0x12492492 positions; e.g. changed 0x4 gives flags
                    // 5, lowBits 0, highBits 4, and updated 1 | 2 = 3.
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
                    // The int it receives is only cast; restart works from the captured changed
                    // value instead.
                    sensorType as Number
                    restart(color)
                    return NoResult.INSTANCE
                }
            }
            restartScope.updateScope(LabelsRestart(x, y, startInfo, endInfo, changed))
        }
    }

    // Rolling counters stirred on every call; their parity picks the branch taken.
    private var slot = 1
    private var helperCursor = 0

    /**
     * Both branches read the supplier once and convert the Number to Float; afterwards
     * helperCursor becomes (slot + 95) % 128, e.g. helperCursor 0 gives slot 93 and then
     * helperCursor 60.
     */
    private fun loadFloat(supplier: ValueSupplier<Float>): Float {
        val j = helperCursor
        // The xor plus the doubled and is plain addition, so i is helperCursor + 93; e.g. helperCursor 2
        // gives 95, odd, and the else branch runs.
        val i = ((j and 93.inv()) or (j.inv() and 93)) + ((j and 93) shl 1)
        slot = i % 128
        val floatValue: Float
        // True only when helperCursor was odd.
        if (i % 2 == 0) {
            floatValue = (supplier.get() as Number).toFloat()
            // always throws
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val unused = 16 / 0
        } else {
            floatValue = (supplier.get() as Number).toFloat()
        }
        val k = slot
        val m = (k xor 95) + ((k and 95) shl 1)
        helperCursor = m % 128
        return floatValue
    }

    /**
     * helperCursor is set to (slot + 119) % 128 before the consumer runs; afterwards slot becomes
     * (helperCursor + 47) % 128, using helperCursor as read after accept.
     */
    private fun storePair(consumer: ValueConsumer<ValuePair<Float, Float>>, pair: ValuePair<Float, Float>) {
        val j = slot
        val i = j + 120 - 1
        helperCursor = i % 128
        consumer.accept(pair)
        val k = helperCursor
        // m holds the shared bits, n the xor and p twice the shared bits, so n + p is helperCursor
        // + 47; e.g. helperCursor 119 gives 166, and slot becomes 38.
        val m = k and 47
        val n = (k or 47) and m.inv()
        val p = m shl 1
        slot = ((n and p) + (n or p)) % 128
    }

    /**
     * slot becomes (helperCursor + 73) % 128, and the consumer receives z on both branches.
     */
    private fun applyFlag(consumer: ValueConsumer<Boolean>, z: Boolean) {
        val j = helperCursor
        val k = (j xor 74) + ((j and 74) shl 1)
        // k.inv() + 2k is k - 1, so i is helperCursor + 73.
        val i = k.inv() + ((k and 0.inv()) shl 1)
        slot = i % 128
        if (i % 2 != 0) {
            consumer.accept(z)
        } else {
            consumer.accept(z)
            // always throws
            (null as Array<Any>?)!!.size
        }
    }

    /**
     * Returns the value field of the FragmentHolder that the supplier yields; slot is first set to
     * (helperCursor + 69) % 128.
     */
    private fun readLong(supplier: ValueSupplier<FragmentHolder>): Long {
        val j = helperCursor
        val i = (j xor 69) + ((j and 69) shl 1)
        slot = i % 128
        if (i % 2 == 0) {
            val value = (supplier.get() as FragmentHolder).value
            // always throws
            (null as Array<Any>?)!!.size
            return value
        }
        return (supplier.get() as FragmentHolder).value
    }

    /**
     * Delivers z to the consumer, then sets helperCursor from the slot it just wrote; e.g.
     * helperCursor 0 gives slot 93 and then helperCursor (93 + 117) % 128 = 82, which is even, so
     * it returns.
     */
    private fun applyFlagA(consumer: ValueConsumer<Boolean>, z: Boolean) {
        val j = helperCursor
        // 2 * (a or b) - (a xor b) equals a + b, so k is helperCursor + 94.
        val k = ((j or 94) shl 1) - (j xor 94)
        // With the previous line this gives helperCursor + 93.
        val i = ((k or -1) shl 1) - k.inv()
        slot = i % 128
        consumer.accept(z)
        val m = slot
        val n = m or 117
        // (m and 117).inv() and n is m xor 117, so p is 2 * (m or 117) - (m xor 117), which is
        // slot + 117.
        val p = (n shl 1) - ((m and 117).inv() and n)
        helperCursor = p % 128
        if (p % 2 == 0) {
            return
        }
        // always throws
        (null as Array<Any>?)!!.size
    }

    /**
     * helperCursor is first set to (slot + 57) % 128 and, after the supplier is read, overwritten
     * with (slot + 21) % 128.
     */
    private fun readFloatValue(supplier: ValueSupplier<Float>): Float {
        val j = slot
        val k = j and 57
        // -(-x) is x, and k - x.inv() - 1 is k + x, so i is (slot and 57) + (slot or 57), which is
        // slot + 57.
        val i = k - (-(-((j xor 57) or k))).inv() - 1
        helperCursor = i % 128
        val floatValue = (supplier.get() as Number).toFloat()
        val m = slot
        // Reduces to (m xor 21) + 2 * (m and 21), which is slot + 21; e.g. slot 11 gives 32.
        val n = (m xor 21) - ((m and 21) shl 1).inv() - 1
        helperCursor = n % 128
        if (n % 2 != 0) {
            // always throws
            (null as Any?)!!.hashCode()
        }
        return floatValue
    }

    // Lays out the draggable, tappable overlay sized from f and f1 and schedules itself for recomposition.
    private fun applySize(
        f: Float,
        f1: Float,
        z: Boolean,
        info: maybeUpdateSourceInfo,
        value: String,
        comparable: getColor,
        period: Int
    ) {
        val itemDragState = comparable.ServiceStartNotAllowedException(839644663)
        // dragAndDrop supplies every flag and the progress pair read below; both are fetched once
        // per pass.
        val dragAndDrop = info.containsTypeVariable()
        val progress = dragAndDrop.TargetApi()
        // The smaller of f and f1 drives every size below; e.g. f 100 and f1 60 give 60.
        val value1 = Math.min(f, f1)
        val dragDimension = endSection.value(value1)
        // With z, 10 is subtracted from the smaller side; otherwise the side is scaled by 0.4. A
        // positive endSection.ForegroundServiceStartNotAllowedException(f1, f) then scales by 0.7,
        // and a false dragAndDrop.SuppressLint() replaces everything with 0.2 of the side. With 60
        // and z false: 24, then 16.8 if the comparison is positive, or 12 when SuppressLint is
        // false.
        val minDragSize = endSection.value(10.0f).let { minTapDragSize ->
            if (z) endSection.value(dragDimension - minTapDragSize)
            else endSection.value(dragDimension * 0.4f)
        }.let { minDragSizeInternal ->
            when (endSection.ForegroundServiceStartNotAllowedException(f1, f) > 0) {
                true -> endSection.value(minDragSizeInternal * 0.7f)
                else -> minDragSizeInternal
            }
        }.let { minDragSizeInternal2 ->
            when (dragAndDrop.SuppressLint()) {
                false -> endSection.value(dragDimension * 0.2f)
                else -> minDragSizeInternal2
            }
        }.let { minDragSizeInternal4 ->
            setTextFuture.value(
                minDragSizeInternal4,
                getMinWidthMajor.ServiceStartNotAllowedException(200, 0, null, 6, null), null, null,
                itemDragState, 48, 12
            )
        } as dismissInternal<endSection>
        // The target is 0.6 only when z and dragAndDrop.SuppressLint() are both true, otherwise 1;
        // it multiplies the drag size into minArea.
        val textDimension = setTextFuture.value(
            if (z && dragAndDrop.SuppressLint()) 0.6f else 1f,
            getMinWidthMajor.ServiceStartNotAllowedException(200, 0, null, 6, null), 0.0f, null,
            itemDragState, 48, 28
        ) as dismissInternal<Float>
        // minArea is the current drag size times the current text factor, e.g. 24 × 0.6 = 14.4.
        val minArea = endSection.value(ServiceStartNotAllowedException(minDragSize) * value(textDimension))
        // Each remembered value follows the same steps: SuppressLint with a key, read
        // RemoteActionCompatParcelizer, create and store through ServiceStartNotAllowedException
        // only when the read returns the getColor.value.SuppressLint marker, then
        // createSpecializedTypeReference.
        itemDragState.SuppressLint(-492369756)
        val drawDragColor = itemDragState.RemoteActionCompatParcelizer().let {
            when (it) {
                getColor.value.SuppressLint -> {
                    val onDragDrawable = getReasonBytes.ForegroundServiceStartNotAllowedException(5, clearEvent.SUSPEND, null)
                    itemDragState.ServiceStartNotAllowedException(onDragDrawable)
                    onDragDrawable
                }
                else -> it
            }
        } as setReasonBytes<Array<Float>>
        itemDragState.createSpecializedTypeReference()
        // These are plain holders, not remembered values, so they are refilled on every pass and
        // then captured by the drag handler.
        val dragRectMin = ColorTransforms.ServiceStartNotAllowedException()
        val dragRectMax = ColorTransforms.ServiceStartNotAllowedException()
        val minStart = ColorTransforms.ServiceStartNotAllowedException()
        val minLength = ColorTransforms.ServiceStartNotAllowedException()
        // All four holders are filled through amplitude.TargetApi, so the comparisons below use
        // converted values on both sides.
        val amplitude = itemDragState.value(bundleToStringImmutableMap.ServiceStartNotAllowedException()) as UnknownNull
        dragRectMin.value = amplitude.TargetApi(f)
        dragRectMax.value = amplitude.TargetApi(f1)
        // info receives the converted sides before the size check, so it sees them even on passes
        // that return early.
        info.ForegroundServiceStartNotAllowedException(dragRectMin.value, dragRectMax.value)
        // Each margin is half the converted size plus 5; a converted drag size of 24 gives 17.
        minStart.value = amplitude.TargetApi(endSection.value(ServiceStartNotAllowedException(minDragSize))) / 2.0f + 5.0f
        minLength.value = amplitude.TargetApi(endSection.value(minArea)) / 2.0f + 5.0f
        val bounds = arrayOf(minStart.value, minLength.value, dragRectMin.value, dragRectMax.value)
        drawDragColor.SuppressLint(bounds)
        drawDragColor.SuppressLint(bounds)
        drawDragColor.SuppressLint(bounds)

        // android.util.Range rejects a lower bound above its upper one, and the ranges below use
        // side minus margin as the upper bound, so a side smaller than twice its margin returns
        // here after only registering the restart; e.g. side 30 with margin 17 would give 17..13.
        if (dragRectMin.value < minStart.value * 2f || dragRectMax.value < minLength.value * 2f) {
            itemDragState.getArrayClass()?.ForegroundServiceStartNotAllowedException(object : connectToServices(2),
                onRecordingToFileDescriptorStopped<getColor, Int, Unit> {
                override fun invoke(color: getColor, changed: Int): Unit {
                    recompose(color)
                    return Unit
                }

                private fun recompose(color: getColor) {
                    // Forces the changed flag and folds the per-parameter change bits for the restarted call
                    val flags = period or 1
                    val lowBits = flags and 0x12492492
                    val highBits = flags and 0x24924924
                    BaseMediaChunkIterator.SuppressLint(f, f1, z, info, value, color,
                        (flags and 0xc9249249.toInt()) or lowBits or (highBits shr 1) or ((lowBits shl 1) and highBits))
                }
            })
            return
        }

        // These ranges keep a centre at least one margin from each edge; clamp pulls any position
        // back inside them.
        val minRange: Range<Float> = Range(minStart.value, dragRectMin.value - minStart.value)
        val maxRange: Range<Float> = Range(minLength.value, dragRectMax.value - minLength.value)

        itemDragState.SuppressLint(-492369756)
        val dragRectIsRound = itemDragState.RemoteActionCompatParcelizer().let {
            when (it) {
                getColor.value.SuppressLint -> {
                    // The initial centre is each margin clamped into its own range, which is the
                    // margin itself because it equals the lower bound.
                    val dragRect = getMatch<Float, Float>(minRange.clamp(minStart.value), maxRange.clamp(minLength.value))
                    val created = `EmojiCompatInitializer$1`.ServiceStartNotAllowedException(dragRect, null, 2, null)
                    itemDragState.ServiceStartNotAllowedException(created)
                    created
                }
                else -> it
            }
        } as isRound<getMatch<Float, Float>>
        itemDragState.createSpecializedTypeReference()
        itemDragState.SuppressLint(-492369756)
        // A remembered flag that starts false; while it is true, the offset below is not clamped,
        // the spec uses 0 instead of 200, and dragRectIsRound is not overwritten.
        val dragRectIsOval = itemDragState.RemoteActionCompatParcelizer().let {
            when (it) {
                getColor.value.SuppressLint -> {
                    val created = `EmojiCompatInitializer$1`.ServiceStartNotAllowedException(false, null, 2, null)
                    itemDragState.ServiceStartNotAllowedException(created)
                    created
                }
                else -> it
            }
        } as isRound<Boolean>
        itemDragState.createSpecializedTypeReference()

        // Packs x into the high and y into the low 32 bits of one offset value
        val dragRectOffset: Long
        // With SuppressLint true, the position is half of each side clamped to its range;
        // otherwise it comes from progress, where values inside -1..1 are a fraction of the side
        // and others are used as they are. E.g. 0.5 on a side of 200 gives 100, while 150 stays
        // 150.
        if (!ServiceStartNotAllowedException(dragRectIsOval)) {
            if (dragAndDrop.SuppressLint()) {
                val centerX = minRange.clamp(dragRectMin.value * 0.5f)
                val centerY = maxRange.clamp(dragRectMax.value * 0.5f)
                // y's bits are masked to the low 32 so that sign extension of a negative float
                // cannot overwrite x in the upper half.
                val xBits = java.lang.Float.floatToIntBits(centerX).toLong()
                val yBits = java.lang.Float.floatToIntBits(centerY).toLong() and 0xffffffffL
                dragRectOffset = Offset.ForegroundServiceStartNotAllowedException(xBits shl 32 or yBits)
            } else {
                val progressX = (progress.SuppressLint as Number).toFloat()
                val scaledX = if (-1.0f <= progressX && progressX <= 1.0f) {
                    (progress.SuppressLint as Number).toFloat() * dragRectMin.value
                } else {
                    (progress.SuppressLint as Number).toFloat()
                }
                val progressY = (progress.TargetApi as Number).toFloat()
                var scaledY = (progress.TargetApi as Number).toFloat()
                if (-1.0f <= progressY && progressY <= 1.0f) {
                    scaledY *= dragRectMax.value
                }
                val clampedX = minRange.clamp(scaledX)
                val clampedY = maxRange.clamp(scaledY)
                dragRectOffset = Offset.ForegroundServiceStartNotAllowedException(
                    java.lang.Float.floatToIntBits(clampedX).toLong() shl 32
                            or (java.lang.Float.floatToIntBits(clampedY).toLong() and 0xffffffffL)
                )
            }
        } else {
            // Same scaling as above but without clamping; the or lists y first, yet it packs the
            // same layout, x high and y low.
            val progressX = (progress.SuppressLint as Number).toFloat()
            val scaledX = if (-1.0f <= progressX && progressX <= 1.0f) {
                (progress.SuppressLint as Number).toFloat() * dragRectMin.value
            } else {
                (progress.SuppressLint as Number).toFloat()
            }
            val progressY = (progress.TargetApi as Number).toFloat()
            val scaledY = if (-1.0f <= progressY && progressY <= 1.0f) {
                (progress.TargetApi as Number).toFloat() * dragRectMax.value
            } else {
                (progress.TargetApi as Number).toFloat()
            }
            dragRectOffset = Offset.ForegroundServiceStartNotAllowedException(
                (java.lang.Float.floatToIntBits(scaledY).toLong() and 0xffffffffL)
                        or (java.lang.Float.floatToIntBits(scaledX).toLong() shl 32)
            )
        }
        // The packed offset is the animation target; the spec's first argument is 0 while
        // dragRectIsOval is set and 200 otherwise.
        val dragRectOffsetState = setTextFuture.value(
            dragRectOffset,
            getMinWidthMajor.ServiceStartNotAllowedException(
                if (ServiceStartNotAllowedException(dragRectIsOval)) 0 else 200, 0, null, 6, null
            ),
            itemDragState
        )
        // Unless dragRectIsOval is set, the animated offset is split back into two floats and
        // written into dragRectIsRound on each pass; applyLayer reads that pair.
        if (!ServiceStartNotAllowedException(dragRectIsOval)) {
            value(
                dragRectIsRound,
                getMatch<Float, Float>(
                    Offset.getArrayClass(TargetApi(dragRectOffsetState)),
                    Offset.containsTypeVariable(TargetApi(dragRectOffsetState))
                )
            )
        }
        val dragFlag = dragAndDrop.ForegroundServiceStartNotAllowedException()
        itemDragState.SuppressLint(-492369756)
        val dragRectIsActive = itemDragState.RemoteActionCompatParcelizer().let {
            when (it) {
                getColor.value.SuppressLint -> {
                    val created = `EmojiCompatInitializer$1`.ServiceStartNotAllowedException(false, null, 2, null)
                    itemDragState.ServiceStartNotAllowedException(created)
                    created
                }
                else -> it
            }
        } as isRound<Boolean>
        itemDragState.createSpecializedTypeReference()
        itemDragState.SuppressLint(773894976)
        itemDragState.SuppressLint(-492369756)
        // The coroutine scope is created once, wrapped in registerReceiver and stored, so later
        // passes and the tap handler's press callback reuse the same scope.
        val scopeHolder = itemDragState.RemoteActionCompatParcelizer().let {
            when (it) {
                getColor.value.SuppressLint -> {
                    val createdScope = `MenuHostHelper$$ExternalSyntheticLambda0`.ForegroundServiceStartNotAllowedException(
                        checkFirebaseAuthState.SuppressLint, itemDragState
                    )
                    val receiver = registerReceiver(createdScope)
                    itemDragState.ServiceStartNotAllowedException(receiver)
                    receiver
                }
                else -> it
            }
        } as registerReceiver
        itemDragState.createSpecializedTypeReference()
        val scope: CoroutineScope = scopeHolder.ServiceStartNotAllowedException
        itemDragState.createSpecializedTypeReference()
        // Alpha target is 0 when dragAndDrop.value() is true or TypeReference() is false, 0.5
        // while dragRectIsActive holds, and 1 otherwise; the hidden case is checked first, so it
        // wins over active.
        val dragAlpha = setTextFuture.value(
            if (dragAndDrop.value() || !dragAndDrop.TypeReference()) 0.0f
            else if (value(dragRectIsActive)) 0.5f
            else 1.0f,
            null, 0.0f, null, itemDragState, 0, 30
        ) as dismissInternal<Float>
        val readIndex = itemDragState.value(getLargestReadTimestampUs.SuppressLint()) as getReadIndex

        val childMeasuredState = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.ServiceStartNotAllowedException(
            performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3,
            ServiceStartNotAllowedException(minDragSize), minArea
        )

        // The layer block is rebuilt when any of these four changes, again calling SuppressLint
        // for every key through non-short-circuit or.
        val keys = arrayOf<Any?>(dragRectIsRound, minStart.value, minLength.value, dragAlpha)
        itemDragState.SuppressLint(-568225417)
        var keysChanged = false
        for (key in keys) {
            keysChanged = keysChanged or itemDragState.SuppressLint(key)
        }
        val layerBlock = itemDragState.RemoteActionCompatParcelizer().let {
            if (keysChanged || it === getColor.value.SuppressLint) {
                val created = object : connectToServices(1), Function1<startWakefulService, Unit> {
                    override fun invoke(layer: startWakefulService): Unit {
                        applyLayer(layer)
                        return Unit
                    }

                    // Reads the centre and alpha when the layer is applied, not when the block is
                    // built, and passes the centre minus each margin to getRawType and getType.
                    fun applyLayer(layer: startWakefulService) {
                        layer.getRawType(
                            (BaseMediaChunkIterator.SuppressLint(dragRectIsRound).SuppressLint as Number).toFloat() - minStart.value
                        )
                        layer.getType(
                            (BaseMediaChunkIterator.SuppressLint(dragRectIsRound).TargetApi as Number).toFloat() - minLength.value
                        )
                        layer.getComponentType(BaseMediaChunkIterator.SuppressLint(dragAlpha))
                    }
                }
                itemDragState.ServiceStartNotAllowedException(created)
                created
            } else {
                it
            }
        } as Function1<startWakefulService, Unit>
        itemDragState.createSpecializedTypeReference()

        val layeredModifier = childMeasuredState.SuppressLint(BlockGraphicsLayerElement(layerBlock))
        // The z-index is -1 only when dragAndDrop.SuppressLint() is true, otherwise 0, and it is
        // applied before the drag input.
        val zIndex = if (dragAndDrop.SuppressLint()) -1.0f else 0.0f

        // A suspend lambda written out by hand: invoke builds a fresh copy through create with the
        // pointer scope and runs invokeSuspend on it; label tells whether the gesture call has
        // already started.
        class DragGestureHandler(
            private val info: maybeUpdateSourceInfo,
            private val readIndex: getReadIndex,
            private val dragRectIsOval: isRound<Boolean>,
            private val dragRectMin: ColorTransforms.ServiceStartNotAllowedException,
            private val dragRectMax: ColorTransforms.ServiceStartNotAllowedException,
            private val drawDragColor: setReasonBytes<Array<Float>>,
            private val dragRectIsActive: isRound<Boolean>,
            private val dragRectIsRound: isRound<getMatch<Float, Float>>,
            private val dragFlag: Boolean,
            private val minStart: ColorTransforms.ServiceStartNotAllowedException,
            private val minLength: ColorTransforms.ServiceStartNotAllowedException,
            completion: checkDeviceLocationSettings<in DragGestureHandler>?
        ) : getDisplayCutoutList(2, completion as checkDeviceLocationSettings<Any?>?),
            onRecordingToFileDescriptorStopped<setMediaItem, checkDeviceLocationSettings<in Unit>, Any?> {

            private var label = 0
            private var pointerScope: Any? = null

            override fun invokeSuspend(result: Any?): Any? {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        // A failure result from the previous step is rethrown through its
                        // ServiceStartNotAllowedException field instead of being used.
                        if (result is getIterator.TargetApi) {
                            throw result.ServiceStartNotAllowedException
                        }
                        val pointerScope = this.pointerScope as setMediaItem
                        val onDragStart = `BaseMediaChunkIterator$value$3`(info, readIndex, dragRectIsOval)
                        val onDragEnd = `BaseMediaChunkIterator$value$1`(
                            dragRectMin, dragRectMax, drawDragColor, readIndex, info, dragRectIsOval,
                            dragRectIsActive, dragRectIsRound
                        )
                        val onDragCancel = `BaseMediaChunkIterator$value$2`(dragRectIsOval, dragRectIsActive)
                        val onDrag = `BaseMediaChunkIterator$value$4`(
                            dragFlag, info, dragRectMin, dragRectMax, minStart, minLength, drawDragColor,
                            dragRectIsActive, dragRectIsRound
                        )
                        // label is set before the call, so a resume after suspension lands in
                        // branch 1 and does not start the gesture again.
                        label = 1
                        if (resize.ForegroundServiceStartNotAllowedException(
                                pointerScope, onDragStart, onDragEnd, onDragCancel, onDrag, this
                            ) === suspended
                        ) {
                            return suspended
                        }
                    }
                    1 -> if (result is getIterator.TargetApi) {
                        throw result.ServiceStartNotAllowedException
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            private fun startGesture(pointerScope: setMediaItem, completion: checkDeviceLocationSettings<in Unit>): Any? =
                (create(pointerScope, completion) as DragGestureHandler).invokeSuspend(Unit)

            /**
             * Each create copies the captured state into a new handler bound to the given
             * completion and pointer scope, so the instance attached to the modifier is never run
             * itself.
             */
            override fun create(value: Any?, completion: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
                val handler = DragGestureHandler(
                    info, readIndex, dragRectIsOval, dragRectMin, dragRectMax, drawDragColor, dragRectIsActive,
                    dragRectIsRound, dragFlag, minStart, minLength,
                    completion as checkDeviceLocationSettings<in DragGestureHandler>
                )
                handler.pointerScope = value
                return handler as checkDeviceLocationSettings<Unit>
            }

            override fun invoke(pointerScope: setMediaItem, completion: checkDeviceLocationSettings<in Unit>): Any? =
                startGesture(pointerScope, completion)
        }

        // The drag input is attached under the key "Drag" on top of the z-indexed layer modifier;
        // this instance has a null completion and only acts as the factory that invoke copies.
        val dragModifier = IllegalSeekPositionException.ForegroundServiceStartNotAllowedException(
            layeredModifier.SuppressLint(ZIndexElement(zIndex)),
            "Drag",
            DragGestureHandler(
                info, readIndex, dragRectIsOval, dragRectMin, dragRectMax, drawDragColor, dragRectIsActive,
                dragRectIsRound, dragFlag, minStart, minLength, null
            )
        )

        // Same state machine as the drag handler, with four tap callbacks; only the press callback
        // receives the remembered coroutine scope, along with an extra null argument.
        class TapGestureHandler(
            private val dragFlag: Boolean,
            private val readIndex: getReadIndex,
            private val info: maybeUpdateSourceInfo,
            private val dragRectIsActive: isRound<Boolean>,
            private val scope: CoroutineScope,
            completion: checkDeviceLocationSettings<in TapGestureHandler>?
        ) : getDisplayCutoutList(2, completion as checkDeviceLocationSettings<Any?>?),
            onRecordingToFileDescriptorStopped<setMediaItem, checkDeviceLocationSettings<in Unit>, Any?> {

            private var label = 0
            private var pointerScope: Any? = null

            override fun invokeSuspend(result: Any?): Any? {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        if (result is getIterator.TargetApi) {
                            throw result.ServiceStartNotAllowedException
                        }
                        val pointerScope = this.pointerScope as setMediaItem
                        val onDoubleTap = `BaseMediaChunkIterator$TargetApi$3`(dragFlag, readIndex, info, dragRectIsActive)
                        val onLongPress = `BaseMediaChunkIterator$TargetApi$4`(dragFlag, readIndex, info, dragRectIsActive)
                        val onPress = `BaseMediaChunkIterator$TargetApi$1`(dragFlag, readIndex, scope, dragRectIsActive, null)
                        val onTap = `BaseMediaChunkIterator$TargetApi$5`(dragFlag, readIndex, info, dragRectIsActive)
                        label = 1
                        if (BoxChildDataElement.ForegroundServiceStartNotAllowedException(
                                pointerScope, onDoubleTap, onLongPress, onPress, onTap, this
                            ) === suspended
                        ) {
                            return suspended
                        }
                    }
                    1 -> if (result is getIterator.TargetApi) {
                        throw result.ServiceStartNotAllowedException
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            private fun startGesture(pointerScope: setMediaItem, completion: checkDeviceLocationSettings<in Unit>): Any? =
                (create(pointerScope, completion) as TapGestureHandler).invokeSuspend(Unit)

            override fun create(value: Any?, completion: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
                val handler = TapGestureHandler(
                    dragFlag, readIndex, info, dragRectIsActive, scope,
                    completion as checkDeviceLocationSettings<in TapGestureHandler>
                )
                handler.pointerScope = value
                return handler as checkDeviceLocationSettings<Unit>
            }

            override fun invoke(pointerScope: setMediaItem, completion: checkDeviceLocationSettings<in Unit>): Any? =
                startGesture(pointerScope, completion)
        }

        // The tap input wraps the drag modifier under the key "Tap", and the result is passed on
        // with 2.0 through endSection.value.
        val tapModifier = OutlinedTextFieldMeasurePolicy.SuppressLint(
            IllegalSeekPositionException.ForegroundServiceStartNotAllowedException(
                dragModifier, "Tap", TapGestureHandler(dragFlag, readIndex, info, dragRectIsActive, scope, null)
            ),
            endSection.value(2.0f)
        )

        itemDragState.SuppressLint(1157296644)
        // Only the description text is a key here, so the semantics block is rebuilt when the text
        // changes and reused otherwise.
        val descriptionChanged = itemDragState.SuppressLint(value)
        val semanticsBlock = itemDragState.RemoteActionCompatParcelizer().let {
            if (descriptionChanged || it === getColor.value.SuppressLint) {
                val created = object : connectToServices(1), Function1<generateTexture, Unit> {
                    override fun invoke(semantics: generateTexture): Unit {
                        describe(semantics)
                        return Unit
                    }

                    fun describe(semantics: generateTexture) {
                        deleteTexture.ServiceStartNotAllowedException(semantics, value)
                    }
                }
                itemDragState.ServiceStartNotAllowedException(created)
                created
            } else {
                it
            }
        } as Function1<generateTexture, Unit>
        itemDragState.createSpecializedTypeReference()

        val semanticsModifier = createFocusedPlaceholderEglSurface.SuppressLint(tapModifier, false, semanticsBlock, 1, null)
        // Nothing is drawn while alpha is at 0; z chooses between two drawing calls, each inside
        // its own group key.
        if (ForegroundServiceStartNotAllowedException(dragAlpha) > 0.0f) {
            if (z) {
                itemDragState.SuppressLint(1401805757)
                getAdsLoader.value(semanticsModifier, dragAndDrop, itemDragState, 0)
                itemDragState.createSpecializedTypeReference()
            } else {
                itemDragState.SuppressLint(1401805846)
                getAdDurationsUs.ForegroundServiceStartNotAllowedException(semanticsModifier, dragAndDrop, itemDragState, 0)
                itemDragState.createSpecializedTypeReference()
            }
        }

        // Registers the same restart lambda as the early-return path, so a rerun receives period
        // with bit 0 forced and the change bits folded.
        val dw = itemDragState.getArrayClass()
        dw?.ForegroundServiceStartNotAllowedException(object : connectToServices(2),
            onRecordingToFileDescriptorStopped<getColor, Int, Unit> {
            override fun invoke(color: getColor, changed: Int): Unit {
                recompose(color)
                return Unit
            }

            private fun recompose(color: getColor) {
                // Forces the changed flag and folds the per-parameter change bits for the restarted call
                val flags = period or 1
                val lowBits = flags and 0x12492492
                val highBits = flags and 0x24924924
                BaseMediaChunkIterator.SuppressLint(f, f1, z, info, value, color,
                    (flags and 0xc9249249.toInt()) or lowBits or (highBits shr 1) or ((lowBits shl 1) and highBits))
            }
        })
    }
}
