/*
 * Builds Compose UI for an item driven by a `SilenceMediaSource$Factory`, draws a clamped range
 * outline, composes a two-text chip and a value canvas, and re-runs each composable through
 * restart lambdas. SilenceSourceItem, labelChipContent and drawValueCanvas compare each parameter
 * against the composer to build a dirty mask, and skip the body when every slot reads unchanged.
 * Otherwise they remember their callbacks and state holders keyed on those parameters, then
 * register a restart lambda that calls them again with rewritten flags. Most methods step a pair
 * of counters modulo 128, and the parity of each step picks between branches. Every nested class
 * keeps its own counter pair in a companion, while the object's functions share theirs.
 */
package o

import androidx.compose.ui.draw.DrawWithContentElement
import androidx.compose.ui.graphics.BlockGraphicsLayerElement
import androidx.compose.ui.layout.OnGloballyPositionedElement
import android.util.Range
import androidx.compose.ui.draw.DrawBehindElement
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.geometry.Size
import androidx.compose.runtime.Applier
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.RepeatMode

object SilenceSourceCallbacks {
    // Rolling values that select between the equivalent and the throwing branches below.
    private var pathState: Int = 0
    private var pathSeed: Int = 1

    /**
     * Composes one item for factory in several stages: it builds a five-slot dirty mask from
     * changed and defaults, and fills in defaulted parameters. It remembers two Int holders plus
     * the size, layer and click callbacks, then emits a node whose content draws a box, the framed
     * item, a line and a labelled chip. Last, it registers a Restarter holding the resolved
     * values. In defaults, bit 1 marks factory, 2 modifier, 4 flag, 8 firstColor and 16
     * secondColor. The changed argument carries three bits per parameter starting at bit 1.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun SilenceSourceItem(
        factory: `SilenceMediaSource$Factory`,
        modifier: performOptionsMenuClosed?,
        flag: Boolean,
        firstColor: Long,
        secondColor: Long,
        composer: getColor,
        changed: Int,
        defaults: Int
    ) {
        // Kept as vars because the default-resolution block below may replace them; the Restarter
        // at the end captures these resolved copies rather than the raw arguments, while changed
        // and defaults are passed through untouched.
        var flagValue = flag
        var firstColorValue = firstColor
        var secondColorValue = secondColor
        var step = 0
        pathState = (pathSeed + 0x75) % 128
        // The returned handle current is used for every later comparison and store. Its
        // getArrayClass result at the very end supplies the scope that receives the Restarter.
        val current: getColor = composer.ServiceStartNotAllowedException(-1290146614)

        // Changed bits for each parameter
        var dirty: Int
        // A defaulted factory gets 6 in slot 0xe and is not compared. A slot the caller already
        // filled (changed and 0xe nonzero) is copied as given.
        if ((defaults and 1) != 0) {
            pathState = (pathSeed + 11) % 128
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            val factoryBits: Int
            // SuppressLint reports whether factory differs from what the composer held before: 4
            // marks the slot changed, 2 marks it the same. With changed = 0 and an unchanged
            // factory, dirty becomes 2.
            if (current.SuppressLint(factory)) {
                pathState = (pathSeed + 0x35) % 128
                factoryBits = 4
            } else {
                pathSeed = (pathState + 0x17) % 128
                factoryBits = 2
            }
            dirty = factoryBits or changed
        } else {
            dirty = changed
        }

        val modifierDefault = defaults and 2
        var actualModifier: performOptionsMenuClosed? = modifier
        // The modifier is compared only when it was passed and the caller left slot 0x70 empty; 32
        // means changed and 16 means the same.
        if (modifierDefault == 0 && (changed and 0x70) == 0) {
            pathState = (pathSeed + 3) % 128
            val modifierBits: Int
            if (current.SuppressLint(modifier)) {
                pathSeed = (pathState + 0x37) % 128
                modifierBits = 32
            } else {
                modifierBits = 16
            }
            dirty = dirty or modifierBits
        } else {
            // A defaulted modifier gets 0x30, the static marker for this slot, and is swapped for
            // performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 once the skip
            // test fails.
            if (modifierDefault != 0) {
                pathState = (pathSeed + 0x47) % 128
                dirty = dirty or 0x30
            }
            pathState = (pathSeed + 0x6d) % 128
        }

        val flagDefault = defaults and 4
        // When flag is defaulted and step is odd, slot 0x380 gets the static marker 0x180; a
        // passed flag is compared instead and adds 256 if changed or 128 if unchanged.
        if (flagDefault != 0) {
            step = pathSeed + 0x61
            pathState = step % 128
            dirty = dirty or (if (step % 2 != 0) 0x275d else 0x180)
        } else if ((changed and 0x380) == 0) {
            step = pathState + 0x3d
            pathSeed = step % 128
            val flagChanged = current.SuppressLint(flagValue)
            if (step % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
            dirty = dirty or (if (flagChanged) 256 else 128)
        }

        val firstColorDefault = defaults and 8
        // firstColor owns slot 0x1c00 and is compared as a Long through value: 2048 marks it
        // changed, 1024 unchanged, and a defaulted color is marked static with 0xc00.
        if (firstColorDefault == 0) {
            if ((changed and 0x1c00) == 0) {
                pathState = (pathSeed + 0x5b) % 128
                val colorBits: Int
                if (current.value(firstColorValue)) {
                    pathState = (pathSeed + 0x7b) % 128
                    colorBits = 2048
                } else {
                    pathSeed = (pathState + 0x31) % 128
                    colorBits = 1024
                }
                dirty = dirty or colorBits
            }
        } else {
            pathSeed = (pathState + 5) % 128
            dirty = dirty or 0xc00
        }

        val secondColorDefault = defaults and 0x10
        // secondColor owns slot 0xe000: a defaulted color gets 0x6000 on the odd step; a passed
        // one adds 8192 when unchanged and, on the even inner step, 16384 when changed.
        if (secondColorDefault != 0) {
            step = pathState + 0x4d
            pathSeed = step % 128
            dirty = if (step % 2 != 0) dirty or 0x6000 else dirty and 0x2456
        } else if ((changed and 0xe000) == 0) {
            step = pathState + 0x7b
            pathSeed = step % 128
            val secondChanged = current.value(secondColorValue)
            if (step % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            val colorBits: Int
            if (secondChanged) {
                step = pathSeed + 0x33
                pathState = step % 128
                colorBits = if (step % 2 != 0) 13112 else 16384
            } else {
                colorBits = 8192
            }
            dirty = dirty or colorBits
        }

        // Skip the body when the flags match and the composer allows skipping.
        var skipped = false
        // The mask 0xb6db keeps bit 0 and two bits of each of the five slots; 9362 is 2 + 16 + 128
        // + 1024 + 8192. The test passes only when every slot reads unchanged or static (6 masks
        // to 2) and bit 0 is clear. A changed slot at 4 masks to 0, and a set bit 0 from Restarter
        // also fails it.
        if ((dirty and 0xb6db) == 9362) {
            pathSeed = (pathState + 0x77) % 128
            // Even with matching parameters, the body is skipped only if
            // `Spatializer$OnSpatializerStateChangedListener` agrees; OutcomeReceiver is then
            // called in place of the body, and the Restarter is still registered below.
            if (current.`Spatializer$OnSpatializerStateChangedListener`()) {
                pathState = (pathSeed + 0x53) % 128
                current.OutcomeReceiver()
                pathSeed = (pathState + 79) % 128
                skipped = true
            }
        }
        // Defaults are resolved only when the body runs: the modifier singleton, false for the
        // flag, and the two colors read from isCompatibleForAdaptationWith.
        if (!skipped) {
            if (modifierDefault != 0) {
                actualModifier = performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
            }
            if (flagDefault != 0) {
                pathState = (pathSeed + 0x29) % 128
                flagValue = false
            }
            if (firstColorDefault != 0) {
                pathState = (pathSeed + 0x55) % 128
                firstColorValue = isCompatibleForAdaptationWith.OnReceiveContentListener()
            }
            if (secondColorDefault != 0) {
                step = pathSeed + 0x1f
                pathState = step % 128
                secondColorValue = isCompatibleForAdaptationWith.addOnContextAvailableListener()
                if (step % 2 != 0) {
                    (null as Any?)!!.hashCode()
                }
            }

            // Remembers the first Int holder in its own keyed group. The slot is read, and while
            // it still holds getColor.value.SuppressLint a new holder is created and stored, so
            // later runs reuse the same object. SizeRecorder writes the exact size into it.
            current.SuppressLint(-492369756)
            var firstRemembered: Any? = current.RemoteActionCompatParcelizer()
            pathSeed = (pathState + 0x27) % 128
            if (firstRemembered === getColor.value.SuppressLint) {
                pathSeed = (pathState + 75) % 128
                val created = `EmojiCompatInitializer$1`.ServiceStartNotAllowedException(0, null, 2, null)
                current.ServiceStartNotAllowedException(created)
                firstRemembered = created
            }
            current.createSpecializedTypeReference()
            val firstState = firstRemembered as isRound<Int>

            step = pathState + 0xb
            pathSeed = step % 128
            current.SuppressLint(-492369756)
            // The second holder follows the same read-or-create pattern in a separately keyed
            // group and receives the scaled size.
            var secondRemembered: Any? = current.RemoteActionCompatParcelizer()
            if (step % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
            if (secondRemembered === getColor.value.SuppressLint) {
                step = pathState + 3
                pathSeed = step % 128
                secondRemembered = if (step % 2 != 0) {
                    `EmojiCompatInitializer$1`.ServiceStartNotAllowedException(0, null, 2, null)
                } else {
                    `EmojiCompatInitializer$1`.ServiceStartNotAllowedException(1, null, 3, null)
                }
                current.ServiceStartNotAllowedException(secondRemembered)
                pathState = (pathSeed + 0x39) % 128
            }
            current.createSpecializedTypeReference()
            val secondState = secondRemembered as isRound<Int>
            // spacing is built from 3.0f and later converted through units for the framed item.
            val spacing: Float = endSection.value(3.0f)

            // The size callback is keyed on both holders: when either differs, or the slot is
            // still empty, a fresh SizeRecorder over the current pair replaces the stored one.
            current.SuppressLint(511388516)
            step = pathSeed + 0x69
            pathState = step % 128
            val firstChanged = current.SuppressLint(firstState)
            val secondChanged = current.SuppressLint(secondState)
            if (step % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            pathState = (pathSeed + 0x49) % 128
            var sizeCallback: Any? = current.RemoteActionCompatParcelizer()
            if (firstChanged || secondChanged || sizeCallback === getColor.value.SuppressLint) {
                sizeCallback = SizeRecorder(firstState, secondState)
                pathState = (pathSeed + 91) % 128
                current.ServiceStartNotAllowedException(sizeCallback)
            }
            current.createSpecializedTypeReference()
            val sizeListener = sizeCallback as Function1<Any?, Any?>
            // The chain starts from the resolved modifier, so a defaulted modifier becomes the
            // singleton first. Positioning reports then flow into the two holders.
            val measuredModifier = actualModifier!!.SuppressLint(OnGloballyPositionedElement(sizeListener) as performOptionsMenuClosed)
            pathSeed = (pathState + 0x47) % 128

            // Both layer blocks are keyed on the boxed flag. A flag change rebuilds
            // OuterLayerBlock, while an unchanged flag reuses the stored block unless the slot is
            // still empty.
            current.SuppressLint(1157296644)
            val boxedFlag: Any = flagValue
            pathSeed = (pathState + 0xf) % 128
            val outerFlagChanged = current.SuppressLint(boxedFlag)
            var outerLayer: Any? = current.RemoteActionCompatParcelizer()
            pathSeed = (pathState + 0xd) % 128
            var outerLayerNeeded = true
            if (!outerFlagChanged) {
                step = pathSeed + 7
                pathState = step % 128
                if (step % 2 != 0) {
                    33 / 0
                }
                outerLayerNeeded = outerLayer === getColor.value.SuppressLint
            }
            if (outerLayerNeeded) {
                outerLayer = OuterLayerBlock(flagValue)
                current.ServiceStartNotAllowedException(outerLayer)
            }
            current.createSpecializedTypeReference()
            val outerLayerBlock = outerLayer as Function1<Any?, Any?>
            val layeredModifier = measuredModifier.SuppressLint(BlockGraphicsLayerElement(outerLayerBlock) as performOptionsMenuClosed)

            step = pathState + 0x27
            pathSeed = step % 128
            // drawBlock is a shared instance, so it is attached without a remember group.
            val drawBlock = `SilenceMediaSource$1$7`.ServiceStartNotAllowedException_3 as Function1<Any?, Any?>
            if (step % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            // The resulting order is position callback, then graphics layer, then
            // draw-with-content on top of the caller's modifier.
            val drawnModifier = layeredModifier.SuppressLint(DrawWithContentElement(drawBlock) as performOptionsMenuClosed)

            current.SuppressLint(733328855)
            // Node setup: policy comes from OutlinedTextFieldKt, compositeKey and locals from the
            // composer, nodeSource from `access$4300`.SuppressLint, and content wraps the drawn
            // modifier.
            val policy = OutlinedTextFieldKt.ForegroundServiceStartNotAllowedException(performDestroy.SuppressLint.value, false, current, 0)
            current.SuppressLint(-1323940314)
            val compositeKey = createFilesDir.ForegroundServiceStartNotAllowedException(current)
            val locals = current.`MediaParser$InputReader`()
            step = pathState + 0x1f
            pathSeed = step % 128
            val nodeSource = `access$4300`.SuppressLint.SuppressLint_3
            val content = getLastWindowIndex.ServiceStartNotAllowedException(drawnModifier)
            val host = current.equals()
            if (step % 2 == 0) {
                51 / 0
            }
            // A host that is not an Applier sends control to
            // createFilesDir.ForegroundServiceStartNotAllowedException() before the node is
            // written.
            if (host !is Applier) {
                createFilesDir.ForegroundServiceStartNotAllowedException()
                pathSeed = (pathState + 13) % 128
            }
            current.write()
            // `AudioTrack$StreamEventCallback`() chooses between creating the node from nodeSource
            // through TargetApi and calling read; the same check decides below whether the
            // composite key is written.
            if (current.`AudioTrack$StreamEventCallback`()) {
                step = pathSeed + 0x53
                pathState = step % 128
                current.TargetApi(nodeSource)
                if (step % 2 != 0) {
                    (null as Array<Any>?)!!.size
                }
            } else {
                current.read()
            }
            // Policy and locals are applied to the node through getTheme.value, each paired with a
            // setter from `access$4300`.SuppressLint.
            getTheme.value(current, policy, `access$4300`.SuppressLint.ServiceStartNotAllowedException)
            pathSeed = (pathState + 0x25) % 128
            getTheme.value(current, locals, `access$4300`.SuppressLint.createSpecializedTypeReference())
            val keySetter = `access$4300`.SuppressLint.value()
            // The composite key is stored and applied with keySetter when the first check holds or
            // clearConnections reports that the stored value differs from compositeKey.
            if (current.`AudioTrack$StreamEventCallback`()
                || !clearConnections.ServiceStartNotAllowedException(current.RemoteActionCompatParcelizer(), compositeKey as Any)) {
                current.ServiceStartNotAllowedException(compositeKey as Any)
                current.ServiceStartNotAllowedException(compositeKey as Any, keySetter)
            }
            // content runs only after the node's policy, locals and key are in place, with a
            // wrapper around the composer and 0 as flags.
            content.invoke(`AbsSavedState$2`(current), current, 0)

            current.SuppressLint(2058660585)
            val alignScope = `OutlinedTextFieldDefaults$DecorationBox$1`.INSTANCE as `OutlinedTextFieldDefaults$DecorationBox$2`
            current.SuppressLint(1161833769)
            pathState = (pathSeed + 47) % 128
            // units supplies the conversions TargetApi and a_ that turn the endSection values
            // below into the numbers the drawing calls take.
            val units = current.value(bundleToStringImmutableMap.ServiceStartNotAllowedException() as getMainExecutor<*>) as UnknownNull
            val small: Float = endSection.value(10.0f)
            val base: Float = endSection.value(60.0f)
            // First box: the modifier singleton sized through TargetApi and then TypeReference to
            // base (from 60), drawn with units.TargetApi(small) (from 10) as its second argument.
            ServiceStartNotAllowedException(
                `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.TypeReference(
                    `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.TargetApi(
                        performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
                    ),
                    base
                ),
                units.TargetApi(small), current, 6
            )
            val wide: Float = endSection.value(30.0f)
            // The framed area takes one dimension from the value TargetApi reads from secondState,
            // converted by units.a_, so it follows the scaled size SizeRecorder records. The other
            // dimension is base + wide, from 60 and 30.
            val framedModifier = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.TypeReference(
                `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.TargetApi(
                    performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed,
                    units.a_(TargetApi(secondState))
                ),
                endSection.value(base + wide)
            )
            val smallPx = units.TargetApi(small)
            val widePx = units.TargetApi(wide)
            // offset is base minus half of wide, built from 60 and 30 / 2 = 15.
            val offset: Float = endSection.value(base - endSection.value(wide / 2.0f))
            val secondValue = TargetApi(secondState)
            val firstValue = value(firstState)
            val spacingPx = units.TargetApi(spacing)
            val title = setSamplerTexId.ServiceStartNotAllowedException(2132018000, current)
            // itemFlags moves dirty's slots into the callee's argument positions. Shifting by 9
            // takes secondColor's 0xe000 slot to 0x1c00000 (eighth argument) and firstColor's
            // 0x1c00 slot to 0x380000 (seventh). Shifting by 27 takes factory's 0xe slot to
            // 0x70000000 (tenth). 0x30000 marks offset, the sixth, static.
            val shifted = dirty shl 9
            val shiftedHigh = 0x1c00000 and shifted
            pathState = (pathSeed + 0x29) % 128
            val shiftedMid = (shifted and 0x380000) or 0x30000
            val itemFlags = shiftedHigh or shiftedMid or ((dirty shl 27) and 0x70000000)
            ServiceStartNotAllowedException(
                secondValue, firstValue, smallPx, widePx, framedModifier, offset, firstColorValue,
                secondColorValue, spacingPx, factory, title, current, itemFlags, 0, 0
            )

            // The line under the item: the modifier singleton sized to base and spacing, aligned
            // through alignScope, drawn by getContainer in the isCompatibleForAdaptationWith color
            // with flags 48 and 12.
            val lineModifier = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.TargetApi(
                `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.TypeReference(
                    performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed,
                    base
                ),
                spacing
            )
            val alignedLine = alignScope.value(lineModifier, performDestroy.SuppressLint.containsTypeVariable())
            val lineColor = isCompatibleForAdaptationWith.`TelephonyCallback$DisplayInfoListener`()
            pathSeed = (pathState + 0x79) % 128
            getContainer.SuppressLint(alignedLine, lineColor, 0.0f, 0.0f, current, 48, 12)
            val plainModifier = performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
            val alignedModifier = alignScope.value(plainModifier, performDestroy.SuppressLint.containsTypeVariable())
            // cutoutStart is base plus 5, so the cutout begins just past the line's end; its
            // second value comes from 0.
            val cutoutStart: Float = endSection.value(base + endSection.value(5.0f))
            pathState = (pathSeed + 0x71) % 128
            val cutoutModifier = `OutlinedTextFieldKt$outlineCutout$1`.ServiceStartNotAllowedException(
                alignedModifier, cutoutStart, endSection.value(0.0f)
            )

            // InnerLayerBlock is remembered exactly like the outer block, keyed on the same boxed
            // flag.
            current.SuppressLint(1157296644)
            val innerFlagChanged = current.SuppressLint(boxedFlag)
            var innerLayer: Any? = current.RemoteActionCompatParcelizer()
            var innerLayerNeeded = true
            if (!innerFlagChanged) {
                step = pathSeed + 0x2f
                pathState = step % 128
                if (step % 2 != 0) {
                    (null as Any?)!!.hashCode()
                }
                innerLayerNeeded = innerLayer === getColor.value.SuppressLint
            }
            if (innerLayerNeeded) {
                innerLayer = InnerLayerBlock(flagValue)
                step = pathSeed + 0x33
                pathState = step % 128
                current.ServiceStartNotAllowedException(innerLayer)
                if (step % 2 != 0) {
                    (null as Any?)!!.hashCode()
                }
                pathState = (pathSeed + 37) % 128
            }
            current.createSpecializedTypeReference()
            val innerLayerBlock = innerLayer as Function1<Any?, Any?>
            // The cutout chain gets the inner layer and then a click handler; ClickAction forwards
            // each click to factory, with false, null and 7 as the other arguments.
            val clickableModifier = setTitleMarginEnd.TargetApi(
                cutoutModifier.SuppressLint(BlockGraphicsLayerElement(innerLayerBlock) as performOptionsMenuClosed),
                false, null, ClickAction(factory) as Function0<Unit>, 7
            )
            // Label text and flag are read from factory on demand through providers, so the chip
            // sees factory's current values whenever it asks.
            val labelSource = LabelProvider(factory) as Function0<String>
            val flagSource = FlagProvider(factory)
            pathSeed = (pathState + 0x71) % 128
            // value receives the flag's slot moved from 0x380 to 0x70: a changed flag's 256
            // becomes 32, the changed marker for its second parameter, and any other bits are
            // masked away.
            value(
                clickableModifier, flagValue, labelSource, flagSource as Function0<Boolean>,
                current, (dirty shr 3) and 0x70
            )
            step = pathState + 93
            pathSeed = step % 128
            // Ends the groups opened for the node and its content before the restart scope is
            // read.
            current.createSpecializedTypeReference()
            current.createSpecializedTypeReference()
            current.getComponentType()
            if (step % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            current.createSpecializedTypeReference()
            current.createSpecializedTypeReference()
        }
        // When the composer returns a scope, a Restarter is registered with the resolved values
        // and the original changed and defaults, so the item can run again by itself.
        val restartScope = current.getArrayClass()
        if (restartScope != null) {
            restartScope.ForegroundServiceStartNotAllowedException(
                Restarter(factory, actualModifier, flagValue, firstColorValue, secondColorValue, changed, defaults)
            )
            pathState = (pathSeed + 57) % 128
        }
    }


    /**
     * Position callback: each call reads the node's packed size and stores it as is into
     * exactState. It also stores a copy scaled by 0.85 into scaledState, writing both through
     * SilenceSourceCallbacks helpers. The pathState and pathSeed it updates are those in its own
     * companion.
     */
    private class SizeRecorder(
        private val exactState: isRound<Int>,
        private val scaledState: isRound<Int>
    ) : connectToServices(1), Function1<Any?, Any?> {

        /**
         * The argument must be a `PriorityTaskManager$PriorityTooLowException`; anything else
         * fails the cast. The result is Unit.
         */
        override fun invoke(p1: Any?): Any? {
            pathState = (pathSeed + 11) % 128
            record(p1 as `PriorityTaskManager$PriorityTooLowException`)
            val result = Unit
            pathSeed = (pathState + 117) % 128
            return result
        }

        fun record(node: `PriorityTaskManager$PriorityTooLowException`) {
            pathSeed = (pathState + 0x75) % 128
            val exactTarget = exactState
            val packedSize = node.TargetApi()
            pathState = (pathSeed + 0x19) % 128
            SilenceSourceCallbacks.ForegroundServiceStartNotAllowedException(exactTarget, areEqual.SuppressLint(packedSize))
            val scaledTarget = scaledState
            val otherSize = node.TargetApi()
            val step = pathSeed + 57
            pathState = step % 128
            // On an odd step the size is divided by 0.85 (200 gives about 235.3). On an even step
            // it is multiplied (200 gives 170).
            val scaled: Float = if (step % 2 != 0) {
                areEqual.SuppressLint(otherSize) / 0.85f
            } else {
                areEqual.SuppressLint(otherSize) * 0.85f
            }
            // NaN has no Int rounding, so it is rejected with IllegalArgumentException before
            // Math.round.
            if (scaled.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            // Math.round on a Float rounds half up to Int: 235.29 becomes 235 and 170.0 stays 170.
            val rounded = Math.round(scaled)
            pathState = (pathSeed + 0x65) % 128
            pathState = (pathSeed + 0x2b) % 128
            SilenceSourceCallbacks.TargetApi(scaledTarget, rounded)
            pathSeed = (pathState + 0x11) % 128
        }

        private companion object {
            var pathState: Int = 0
            var pathSeed: Int = 1
        }
    }

    /**
     * Graphics-layer block: each call applies 0.99f through getComponentType and, when flag is
     * true, also -1.0f through hashCode. It uses the pathState and pathSeed from its own
     * companion.
     */
    private class OuterLayerBlock(
        private val flag: Boolean
    ) : connectToServices(1), Function1<Any?, Any?> {

        override fun invoke(p1: Any?): Any? {
            pathSeed = (pathState + 0x51) % 128
            apply(p1 as startWakefulService)
            val result = Unit
            val step = pathState + 73
            pathSeed = step % 128
            if (step % 2 == 0) {
                99 / 0
            }
            return result
        }

        fun apply(layer: startWakefulService) {
            var step = pathState + 0x1b
            pathSeed = step % 128
            layer.getComponentType(0.99f)
            if (step % 2 == 0) {
                27 / 0
            }
            pathSeed = (pathState + 0x17) % 128
            if (flag) {
                pathSeed = (pathState + 0x49) % 128
                layer.hashCode(-1.0f)
                pathSeed = (pathState + 0x63) % 128
            }
            step = pathSeed + 0xb
            pathState = step % 128
            if (step % 2 != 0) {
                82 / 0
            }
        }

        private companion object {
            var pathState: Int = 0
            var pathSeed: Int = 1
        }
    }

    /**
     * Graphics-layer block that applies -1.0f through hashCode only when flag is true and
     * otherwise leaves the layer as given.
     */
    private class InnerLayerBlock(
        private val flag: Boolean
    ) : connectToServices(1), Function1<Any?, Any?> {

        override fun invoke(p1: Any?): Any? {
            val step = pathSeed + 0x7d
            pathState = step % 128
            apply(p1 as startWakefulService)
            val result = Unit
            if (step % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
            val next = pathState + 85
            pathSeed = next % 128
            if (next % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
            return result
        }

        fun apply(layer: startWakefulService) {
            pathSeed = (pathState + 0x5b) % 128
            var step: Int
            if (flag) {
                step = pathSeed + 0x29
                pathState = step % 128
                layer.hashCode(-1.0f)
                if (step % 2 != 0) {
                    (null as Array<Any>?)!!.size
                }
                pathState = (pathSeed + 75) % 128
            }
            step = pathSeed + 39
            pathState = step % 128
            if (step % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
        }

        private companion object {
            var pathState: Int = 0
            var pathSeed: Int = 1
        }
    }

    /**
     * Click handler: each invocation calls factory.containsTypeVariable() and returns Unit.
     */
    private class ClickAction(
        private val factory: `SilenceMediaSource$Factory`
    ) : connectToServices(0), Function0<Any?> {

        override fun invoke(): Any? {
            val step = pathState + 0x3b
            pathSeed = step % 128
            onClick()
            val result = Unit
            if (step % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
            return result
        }

        fun onClick() {
            pathSeed = (pathState + 0x59) % 128
            factory.containsTypeVariable()
            val step = pathState + 0xb
            pathSeed = step % 128
            if (step % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
        }

        private companion object {
            var pathState: Int = 0
            var pathSeed: Int = 1
        }
    }

    /**
     * Supplies the label on demand by chaining two ForegroundServiceStartNotAllowedException calls
     * on factory and casting the result to String?.
     */
    private class LabelProvider(
        private val factory: `SilenceMediaSource$Factory`
    ) : connectToServices(0), Function0<Any?> {

        override fun invoke(): Any? {
            pathSeed = (pathState + 33) % 128
            val text = label()
            val step = pathSeed + 3
            pathState = step % 128
            if (step % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
            return text
        }

        fun label(): String? {
            pathSeed = (pathState + 0x55) % 128
            val text = factory.ForegroundServiceStartNotAllowedException().ForegroundServiceStartNotAllowedException() as String?
            val step = pathState + 91
            pathSeed = step % 128
            if (step % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            return text
        }

        private companion object {
            var pathState: Int = 0
            var pathSeed: Int = 1
        }
    }

    /**
     * Supplies the flag on demand through factory.TargetApi() followed by
     * ForegroundServiceStartNotAllowedException, cast to Boolean?.
     */
    private class FlagProvider(
        private val factory: `SilenceMediaSource$Factory`
    ) : connectToServices(0), Function0<Any?> {

        override fun invoke(): Any? {
            pathSeed = (pathState + 0x43) % 128
            val current = read()
            val step = pathSeed + 41
            pathState = step % 128
            if (step % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            return current
        }

        fun read(): Boolean? {
            val step = pathSeed + 3
            pathState = step % 128
            val current = factory.TargetApi().ForegroundServiceStartNotAllowedException() as Boolean?
            if (step % 2 != 0) {
                65 / 0
            }
            return current
        }

        private companion object {
            var pathState: Int = 0
            var pathSeed: Int = 1
        }
    }

    /**
     * Restart lambda for SilenceSourceItem. It stores the resolved arguments, and when invoked
     * with a composer it calls SilenceSourceItem again with the saved changed bits rewritten and
     * the saved defaults. The second invoke argument is only cast to Number.
     */
    private class Restarter(
        private val factory: `SilenceMediaSource$Factory`,
        private val modifier: performOptionsMenuClosed?,
        private val flag: Boolean,
        private val firstColor: Long,
        private val secondColor: Long,
        private val changed: Int,
        private val defaults: Int
    ) : connectToServices(2), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {

        init {
            val step = pathState + 0x17
            pathSeed = step % 128
            if (step % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
        }

        fun recompose(composer: getColor) {
            var step = pathSeed + 0x77
            pathState = step % 128
            val currentFactory = factory
            val currentModifier = modifier
            val currentFlag = flag
            if (step % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
            val currentFirst = firstColor
            val currentSecond = secondColor
            val currentChanged = changed
            step = pathState + 0x3b
            pathSeed = step % 128
            val forced: Int
            val lowBits: Int
            // On the odd path bit 0 is set on the saved changed value, which makes the rerun fail
            // the 0xb6db skip test.
            if (step % 2 != 0) {
                forced = currentChanged or 1
                lowBits = forced and 0x12492492
            } else {
                forced = currentChanged xor 1
                lowBits = forced or 0x12492492
            }
            pathState = (pathSeed + 0x33) % 128
            // Each slot's changed marker 4 is folded to 2, while 2 and the static 6 are kept. With
            // changed = 4: forced 5, lowBits 0, highBits 4, restBits 1, merged 2, carry 0, so
            // flags is 3.
            val highBits = 0x24924924 and forced
            val restBits = forced and 0xc9249249.toInt()
            val merged = lowBits or (highBits shr 1)
            pathState = (pathSeed + 0x75) % 128
            val flags = restBits or merged or (highBits and (lowBits shl 1))
            val currentDefaults = defaults
            step = pathState + 0x29
            pathSeed = step % 128
            SilenceSourceCallbacks.SilenceSourceItem(
                currentFactory, currentModifier, currentFlag, currentFirst, currentSecond, composer, flags, currentDefaults
            )
            if (step % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
            pathSeed = (pathState + 0x21) % 128
        }

        override fun invoke(p1: Any?, p2: Any?): Any? {
            val step = pathState + 0x73
            pathSeed = step % 128
            val composer = p1 as getColor
            p2 as Number?
            recompose(composer)
            val result = Unit
            if (step % 2 == 0) {
                26 / 0
            }
            pathState = (pathSeed + 1) % 128
            return result
        }

        private companion object {
            var pathState: Int = 0
            var pathSeed: Int = 1
        }
    }

    /**
     * Pair advanced only by readValue and readValueAlt.
     */
    private var stateA = 1
    private var stateB = 0

    // Reads an integer from the source and advances the shared counters around the read.
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    private fun readValue(source: ValueSource<Int>): Int {
        // Uses 2(a or b) - (a xor b) = a + b, so first is stateA + 81. With stateA 1 that gives
        // 82, and stateB becomes 82.
        val first = ((stateA xor 0x51) or (stateA and 0x51)).shl(1) + -(((stateA.inv() and 0x51)) or (stateA and 0x51.inv()))
        stateB = first % 128
        // The source must be a ValueHolder; the cast fails for any other ValueSource, and get() is
        // converted through Number.toInt.
        val internal = source as ValueHolder<Int>
        val value = (internal.get() as Number).toInt()
        // The same identity minus 1 makes second stateA + 61. stateA is not written here, so with
        // stateA 1 second is 62, even, and the value is returned.
        val second = ((stateA or 62) shl 1) - (stateA xor 62) - 1
        stateB = second % 128
        if (second % 2 == 0) {
            return value
        }
        // An odd counter ends in an ArithmeticException.
        @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
        val quotient = 50 / 0
        return value
    }

    // Reads an integer from the source and advances the shared counters around the read.
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    private fun readValueAlt(source: ValueSource<Int>): Int {
        // (a and 107) + (a or 107) equals a + 107, so stateB becomes (stateA + 107) % 128; stateA
        // 1 gives 108.
        val first = (stateA and 107) + (stateA or 107)
        stateB = first % 128
        val internal = source as ValueHolder<Int>
        val value = (internal.get() as Number).toInt()
        // Likewise stateA becomes (stateB + 47) % 128: 108 + 47 = 155, which wraps to 27.
        val second = (stateB and 47) + (stateB or 47)
        stateA = second % 128
        return value
    }

    // Step counters; several branches below depend on their parity.
    private var value = 0
    private var durationMs = 1

    /**
     * readFloat and readBoolean write value and durationMs, the same pair drawRange reads, so
     * calling them shifts which branches drawRange takes next.
     */
    private fun readFloat(supplier: Supplier<Float>): Float {
        var step = durationMs + 5
        value = step % 128
        // The supplier must be a ValueHolder; its current() is the result.
        val holder = supplier as ValueHolder<Float>
        val result: Float = holder.current()
        step = durationMs + 75
        value = step % 128
        return result
    }

    private fun readBoolean(supplier: Supplier<Boolean>): Boolean {
        var step = value + 85
        durationMs = step % 128
        val holder = supplier as ValueHolder<Boolean>
        val result: Boolean = holder.current()
        step = durationMs + 83
        value = step % 128
        return result
    }

    // Builds an outline whose level is clamped to samplingRate, strokes it with a
    // translucent copy of the default color and then fills it with the given color.
    private fun drawRange(
        registry: ShapePath,
        random: Float,
        samplingRate: Range<Float>,
        volume: Int,
        load: Long,
        startFromBits: Float,
        startFromFrames: Float,
        noiseThicknessBits: Float,
        durationSilenceMs: Int,
        toneThicknessBits: Float,
        durationToneMs: Float,
        tone: DrawTarget
    ) {
        // With durationMs at its initial 1, step is 80. silenceDurationMs is then
        // durationSilenceMs * random and halfOffset is half of startFromBits; for example 100 *
        // 0.5 = 50 and 8 / 2 = 4.
        var step = durationMs + 79
        value = step % 128
        val silenceDurationMs: Float
        val halfOffset: Float
        if (step % 2 != 0) {
            silenceDurationMs = durationSilenceMs - random
            halfOffset = startFromBits % 2.0f
        } else {
            silenceDurationMs = durationSilenceMs * random
            halfOffset = startFromBits / 2.0f
        }

        // Continuing from value 80, step is 181 and odd, so curveDepth is 0.75 *
        // noiseThicknessBits and startFrom is volume * startFromBits; noise 4 gives depth 3.
        step = value + 101
        durationMs = step % 128
        val curveDepth: Float
        val startFrom: Float
        if (step % 2 == 0) {
            curveDepth = 0.75f % noiseThicknessBits
            startFrom = startFromBits + volume
        } else {
            curveDepth = 0.75f * noiseThicknessBits
            startFrom = volume * startFromBits
        }

        // registry is reset first, so any earlier segments are dropped and the path holds only
        // this outline.
        registry.reset()
        // baseline sits halfOffset above silenceDurationMs. The outline's closing edge uses
        // silenceDurationMs + halfOffset, so on the multiply branch the band is startFromBits
        // tall.
        val baseline = silenceDurationMs - halfOffset
        registry.moveTo(0.0f, baseline)
        step = value + 117
        durationMs = step % 128
        val scaledTone: Float
        val innerX: Float
        // From value 80, step is 197 and odd, so scaledTone is toneThicknessBits - startFromFrames
        // and innerX adds startFrom minus startFromBits to it.
        if (step % 2 != 0) {
            scaledTone = toneThicknessBits - startFromFrames
            innerX = scaledTone - startFromBits + startFrom
        } else {
            scaledTone = toneThicknessBits * startFromFrames
            innerX = scaledTone / startFromBits / startFrom
        }
        registry.lineTo(innerX, baseline)
        step = value + 35
        durationMs = step % 128
        // level is the unclamped tone end. The branches below give toneFinishTime + durationToneMs
        // within samplingRate: lower when level is below, upper when above, level itself
        // otherwise. For example, tone 10 and silence 5 give level 15, and with range 20 to 40
        // toneFinishTime becomes 10.
        val level = durationToneMs + silenceDurationMs

        val lower: Float = samplingRate.lower
        step = value + 53
        durationMs = step % 128
        val toneFinishTime: Float
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        // Below the range, the outline first widens along the baseline to outerX = scaledTone +
        // startFrom before rising to the clamped top.
        if (level < lower) {
            val lowerValue: Float = samplingRate.lower
            step = durationMs + 35
            value = step % 128
            toneFinishTime = lowerValue - durationToneMs
            val outerX = scaledTone + startFrom
            step = durationMs + 117
            value = step % 128
            registry.lineTo(outerX, baseline)
            step = value + 67
            durationMs = step % 128
            registry.lineTo(outerX, toneFinishTime - halfOffset)
            step = durationMs + 51
            value = step % 128
        } else {
            val upper: Float = samplingRate.upper
            step = value + 81
            durationMs = step % 128
            // Above the range, the outline rises at innerX without widening. In range, no extra
            // segment is added and toneFinishTime is silenceDurationMs.
            if (level > upper) {
                step = durationMs + 101
                value = step % 128
                val upperValue: Float = samplingRate.upper
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                toneFinishTime = upperValue - durationToneMs
                registry.lineTo(innerX, toneFinishTime - halfOffset)
                step = value + 59
                durationMs = step % 128
            } else {
                step = value + 9
                durationMs = step % 128
                toneFinishTime = silenceDurationMs
            }
        }

        // edgeX, the right edge, is toneThicknessBits minus noiseThicknessBits. The edge runs down
        // to curveStart, then through the six-coordinate renewMarkerLabels call ending at (edgeX,
        // curveEnd), and continues to toneFinishTime + halfOffset.
        val edgeX = toneThicknessBits - noiseThicknessBits
        registry.lineTo(edgeX, toneFinishTime - halfOffset)
        step = value + 17
        durationMs = step % 128
        val curveStart: Float
        val curveEnd: Float
        // On the odd step curveStart and curveEnd sit curveDepth above and below toneFinishTime;
        // toneFinishTime 10 and depth 3 give 7 and 13.
        if (step % 2 != 0) {
            curveStart = toneFinishTime - curveDepth
            curveEnd = toneFinishTime + curveDepth
        } else {
            curveStart = toneFinishTime % curveDepth
            curveEnd = toneFinishTime - curveDepth
        }
        registry.lineTo(edgeX, curveStart)

        // toneDurationShort is a quarter of curveDepth. On an odd step controlX is
        // toneThicknessBits times it, otherwise toneThicknessBits plus it, and controlX is passed
        // for both x positions.
        val toneDurationShort = curveDepth / 4.0f
        step = durationMs + 55
        value = step % 128
        val controlX = if (step % 2 != 0) toneThicknessBits * toneDurationShort else toneThicknessBits + toneDurationShort
        step = value + 7
        durationMs = step % 128
        registry.renewMarkerLabels(controlX, curveStart, controlX, curveEnd, edgeX, curveEnd)
        registry.lineTo(edgeX, toneFinishTime + halfOffset)

        // The return edge mirrors the clamping above: below the range it comes back at innerX,
        // above the range at outerX, now offset by +halfOffset instead of -halfOffset.
        val lowerLimit: Float = samplingRate.lower
        step = value + 111
        durationMs = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException()
        }
        if (level < lowerLimit) {
            step = durationMs + 115
            value = step % 128
            val lowerValue: Float = samplingRate.lower
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            registry.lineTo(innerX, lowerValue - durationToneMs + halfOffset)
            step = durationMs + 23
            value = step % 128
            registry.lineTo(innerX, silenceDurationMs + halfOffset)
            durationMs = (value + 19) % 128
        } else {
            val upperLimit: Float = samplingRate.upper
            step = durationMs + 111
            value = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            if (level > upperLimit) {
                val upperValue: Float = samplingRate.upper
                val outerX = scaledTone + startFrom
                step = value + 19
                durationMs = step % 128
                registry.lineTo(outerX, upperValue - durationToneMs + halfOffset)
                step = durationMs + 115
                value = step % 128
                registry.lineTo(outerX, silenceDurationMs + halfOffset)
                durationMs = (value + 33) % 128
            }
        }

        // Closes the outline by returning to x 0 on the lower edge and then to the start point (0,
        // baseline).
        registry.lineTo(0.0f, silenceDurationMs + halfOffset)
        step = durationMs + 49
        value = step % 128
        registry.lineTo(0.0f, baseline)

        // Stroke pass: the default color is copied with 0.2f and a channel set to 1.0f or 0.0f by
        // parity, and emitted with a StrokeStyle built from 2.0f and flags 52.
        step = durationMs + 13
        value = step % 128
        val baseColor = ColorValue.defaultColor()
        val redComponent = if (step % 2 == 0) 0.0f else 1.0f
        val strokeColor = ColorValue.copy(baseColor, 0.2f, redComponent, 0.0f, 0.0f, 14, null)
        val stroke = StrokeStyle(2.0f, 0.0f, 0, 0, null, 30, null)
        step = durationMs + 31
        value = step % 128
        DrawTarget.emit(tone, registry, strokeColor, 0.0f, stroke, 0, 52)

        step = value + 71
        durationMs = step % 128
        // Fill pass over the same path with the load color; only the last argument, 52 or 28,
        // depends on parity.
        val fillStyle: PaintStyle = FillStyle
        step = value + 85
        durationMs = step % 128
        if (step % 2 != 0) {
            DrawTarget.emit(tone, registry, load, 0.0f, fillStyle, 0, 52)
        } else {
            DrawTarget.emit(tone, registry, load, 0.0f, fillStyle, 0, 28)
        }

        step = durationMs + 37
        value = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException()
        }
    }

    // Rotating counters; their parity picks between otherwise equal paths, some of which fail on purpose.
    private var paritySeed = 0
    private var parityStep = 1

    /**
     * Composes a chip of two texts that both read text. The first sits on a background drawn by
     * ChipBackgroundDraw, with an alpha that follows an animation while active is true; the second
     * is a plain padded label. mirrored swaps the wide and narrow horizontal paddings and the side
     * ChipBackgroundDraw highlights. A LabelChipRestart is registered at the end.
     */
    private fun labelChipContent(
        modifier: performOptionsMenuClosed,
        mirrored: Boolean,
        text: Function0<String>,
        active: Function0<Boolean>,
        composer: getColor,
        changed: Int
    ) {
        val group = composer.ServiceStartNotAllowedException(-1554183079)
        var next = parityStep + 51
        paritySeed = next % 128
        var dirty = changed
        // Slot layout: modifier 0xe (4 or 2), mirrored 0x70 (32 or 16), text 0x380 (256 or 128),
        // active 0x1c00 (2048 or 1024). A slot the caller already filled is copied as given.
        if ((changed and 0xe) == 0) {
            next = parityStep + 89
            paritySeed = next % 128
            val flag: Int
            if (group.SuppressLint(modifier)) {
                next = parityStep + 49
                paritySeed = next % 128
                next = paritySeed + 79
                parityStep = next % 128
                flag = 4
            } else {
                flag = 2
            }
            dirty = flag or changed
        }
        if ((changed and 0x70) == 0) {
            next = paritySeed + 19
            parityStep = next % 128
            if (next % 2 == 0) {
                group.SuppressLint(mirrored)
                throw NullPointerException()
            }
            val flag: Int
            if (group.SuppressLint(mirrored)) {
                next = parityStep + 75
                paritySeed = next % 128
                flag = 32
            } else {
                flag = 16
                next = parityStep + 67
                paritySeed = next % 128
            }
            dirty = dirty or flag
        }
        if ((changed and 0x380) == 0) {
            val flag: Int
            // text and active are compared as plain objects through value rather than through
            // SuppressLint.
            if (group.value(text as Any)) {
                next = parityStep + 11
                paritySeed = next % 128
                flag = 256
            } else {
                flag = 128
            }
            dirty = dirty or flag
        }
        if ((changed and 0x1c00) == 0) {
            next = paritySeed + 27
            parityStep = next % 128
            val flag: Int
            if (!group.value(active as Any)) {
                flag = 1024
                next = paritySeed + 81
                parityStep = next % 128
            } else {
                next = paritySeed + 97
                parityStep = next % 128
                flag = 2048
                next = parityStep + 49
                paritySeed = next % 128
            }
            dirty = dirty or flag
            next = paritySeed + 15
            parityStep = next % 128
        }
        var skipped = false
        // 1170 is 2 + 16 + 128 + 1024, the unchanged marker in all four slots. Mask 0x16db also
        // keeps bit 0, so a rerun from LabelChipRestart, which sets it, is not skipped.
        if ((dirty and 0x16db) == 1170) {
            next = parityStep + 3
            paritySeed = next % 128
            if (next % 2 != 0) {
                group.`Spatializer$OnSpatializerStateChangedListener`()
                throw ArithmeticException("/ by zero")
            }
            if (group.`Spatializer$OnSpatializerStateChangedListener`()) {
                group.OutcomeReceiver()
                skipped = true
            }
        }
        if (!skipped) {
            // alpha starts at 1.0f and keeps that value unless active returns true below.
            val alpha = ColorTransforms.ServiceStartNotAllowedException()
            alpha.value = 1.0f
            next = parityStep + 73
            paritySeed = next % 128
            group.SuppressLint(359649837)
            // When active, an animation is built from a spec with 1000 as first argument and
            // RepeatMode.Reverse, started with 1.0f through setMeasureWithLargestChildEnabled, and
            // alpha takes its current value from animatedValue.
            val isActive = active.invoke()
            if (next % 2 != 0) throw ArithmeticException("/ by zero")
            if (isActive) {
                val dividers = setMeasureWithLargestChildEnabled.SuppressLint(group)
                val count = getMinWidthMajor.ServiceStartNotAllowedException(1000, 0, getOrientation.TargetApi(), 2, null) as DurationBasedAnimationSpec
                next = parityStep + 85
                paritySeed = next % 128
                val query = RepeatMode.Reverse
                next = parityStep + 69
                paritySeed = next % 128
                val gravity = getMinWidthMajor.TargetApi(count, query, 0L, 4)
                val animation = setMeasureWithLargestChildEnabled.ServiceStartNotAllowedException(dividers, 1.0f, gravity, group, 4536)
                next = parityStep + 7
                paritySeed = next % 128
                alpha.value = animatedValue(animation)
                next = parityStep + 17
                paritySeed = next % 128
            }
            group.createSpecializedTypeReference()
            // The label for the first text is read here; the second text calls text again.
            val label: String = text.invoke()
            next = paritySeed + 31
            parityStep = next % 128
            val textColor = SetTargetFragmentUsageViolation.TargetApi.value()
            var background = performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
            next = parityStep + 99
            paritySeed = next % 128
            val activeNow = active.invoke()
            if (next % 2 != 0) throw NullPointerException()
            // elevation comes from 0 for an active chip and 1 otherwise.
            val elevation = endSection.value(if (activeNow) 0.0f else 1.0f)
            next = paritySeed + 45
            parityStep = next % 128
            val style = requireContext.ForegroundServiceStartNotAllowedException(
                requireContext.ForegroundServiceStartNotAllowedException.TargetApi()
            )
            if (next % 2 == 0) throw ArithmeticException("/ by zero")
            next = paritySeed + 55
            parityStep = next % 128
            // The current style's TargetApi decides the layer mode: with a source,
            // ReflectiveGenericLifecycleObserver.SuppressLint.value(); without one, its
            // ServiceStartNotAllowedException().
            val layerSource = style.TargetApi
            next = parityStep + 25
            paritySeed = next % 128
            if (next % 2 != 0) throw NullPointerException()
            next = parityStep + 77
            paritySeed = next % 128
            val layerMode: Int
            val hasLayerSource: Boolean
            if (layerSource != null) {
                next = paritySeed + 109
                parityStep = next % 128
                layerMode = ReflectiveGenericLifecycleObserver.SuppressLint.value()
                hasLayerSource = true
            } else {
                layerMode = ReflectiveGenericLifecycleObserver.SuppressLint.ServiceStartNotAllowedException()
                hasLayerSource = false
            }
            val applyLayer: Boolean
            // A graphics layer is added when elevation compares above zero or a layer source
            // exists. An active chip (elevation 0) without a source gets none; an inactive one
            // (elevation 1) gets one.
            if (endSection.ForegroundServiceStartNotAllowedException(elevation, endSection.value(0.0f)) > 0) {
                next = parityStep + 83
                paritySeed = next % 128
                applyLayer = endSection.ForegroundServiceStartNotAllowedException(elevation, endSection.value(0.0f)) > 0 || hasLayerSource
            } else {
                applyLayer = hasLayerSource
            }
            if (applyLayer) {
                val layer = `requireArguments$5`(elevation, elevation, layerMode, layerSource, hasLayerSource) as Function1<Any?, Any?>
                next = paritySeed + 9
                parityStep = next % 128
                if (next % 2 == 0) throw ArithmeticException("/ by zero")
                background = background.SuppressLint(BlockGraphicsLayerElement(layer) as performOptionsMenuClosed)
            }
            // Build order: optional layer, background through DrawBehindElement, the alpha layer,
            // and finally padding through OutlinedTextFieldMeasurePolicy.
            val backgroundDraw = ChipBackgroundDraw(active, mirrored, alpha)
            next = parityStep + 23
            paritySeed = next % 128
            val drawn = background.SuppressLint(DrawBehindElement(backgroundDraw) as performOptionsMenuClosed)
            val alphaLayer = ChipAlphaLayer(alpha)
            next = paritySeed + 5
            parityStep = next % 128
            if (next % 2 == 0) throw NullPointerException()
            val alphaModifier = BlockGraphicsLayerElement(alphaLayer) as performOptionsMenuClosed
            next = paritySeed + 111
            parityStep = next % 128
            val chipModifier = drawn.SuppressLint(alphaModifier)
            if (next % 2 == 0) throw ArithmeticException("/ by zero")
            // Paddings: mirrored gives start 10 and end 4, otherwise start 4 and end 10; top and
            // bottom are 4 in both cases.
            val startPadding: Float
            if (mirrored) {
                next = paritySeed + 89
                parityStep = next % 128
                startPadding = endSection.value(10.0f)
            } else {
                startPadding = endSection.value(4.0f)
                next = paritySeed + 13
                parityStep = next % 128
            }
            val topPadding = endSection.value(4.0f)
            val endPadding: Float
            if (mirrored) {
                endPadding = endSection.value(4.0f)
                next = parityStep + 101
                paritySeed = next % 128
            } else {
                endPadding = endSection.value(10.0f)
                next = paritySeed + 55
                parityStep = next % 128
            }
            val bottomPadding = endSection.value(4.0f)
            next = parityStep + 123
            paritySeed = next % 128
            // The padded chip chain is attached after the caller's modifier, so the caller's
            // modifier comes first in the chain.
            val chip = modifier.SuppressLint(
                OutlinedTextFieldMeasurePolicy.ServiceStartNotAllowedException(chipModifier, startPadding, topPadding, endPadding, bottomPadding)
            )
            if (next % 2 != 0) throw NullPointerException()
            next = paritySeed + 3
            parityStep = next % 128
            val chipStyle = `setOnRequestDisallowInterceptTouchEvent$ui_release`.SuppressLint(group)
            if (next % 2 == 0) throw NullPointerException()
            val chipTextStyle = chipStyle.containsTypeVariable
            next = parityStep + 11
            paritySeed = next % 128
            val overflowMode: Int
            val spacing: Long
            val lineSpacing: Long
            if (next % 2 == 0) {
                overflowMode = 0
                spacing = 0L
                lineSpacing = 0L
            } else {
                spacing = 1L
                lineSpacing = 1L
                overflowMode = 1
            }
            next = parityStep + 43
            paritySeed = next % 128
            // The 384 follows the slot layout above: 0x180 in slot 0x380, the third argument,
            // textColor.
            afterDone.ServiceStartNotAllowedException(label, chip, textColor, 0L, null, null, null, spacing, null, null,
                lineSpacing, overflowMode, false, 0, 0, null, chipTextStyle, group, 384, 0, 65528)

            // The second text uses the modifier singleton with the same padding rules, the color
            // from isCompatibleForAdaptationWith and the current style's containsTypeVariable.
            val secondLabel: String = text.invoke()
            next = parityStep + 21
            paritySeed = next % 128
            val secondColor = isCompatibleForAdaptationWith.`TelephonyCallback$DisplayInfoListener`()
            val base = performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
            val secondStart: Float
            if (mirrored) {
                next = paritySeed + 95
                parityStep = next % 128
                secondStart = endSection.value(10.0f)
                if (next % 2 == 0) throw ArithmeticException("/ by zero")
                next = parityStep + 55
                paritySeed = next % 128
            } else {
                secondStart = endSection.value(4.0f)
                next = parityStep + 1
                paritySeed = next % 128
            }
            val secondTop = endSection.value(4.0f)
            val secondEnd: Float
            if (mirrored) {
                next = parityStep + 31
                paritySeed = next % 128
                secondEnd = endSection.value(4.0f)
                next = paritySeed + 103
                parityStep = next % 128
            } else {
                secondEnd = endSection.value(10.0f)
                next = paritySeed + 115
                parityStep = next % 128
            }
            val secondModifier = modifier.SuppressLint(
                OutlinedTextFieldMeasurePolicy.ServiceStartNotAllowedException(base, secondStart, secondTop, secondEnd, endSection.value(4.0f))
            )
            next = paritySeed + 33
            parityStep = next % 128
            val secondStyle = `setOnRequestDisallowInterceptTouchEvent$ui_release`.SuppressLint(group).containsTypeVariable
            if (next % 2 == 0) throw NullPointerException()
            next = paritySeed + 55
            parityStep = next % 128
            val secondSize: Long
            val secondOverflow: Int
            if (next % 2 == 0) {
                secondSize = 1L
                secondOverflow = 1
            } else {
                secondSize = 0L
                secondOverflow = 0
            }
            afterDone.ServiceStartNotAllowedException(secondLabel, secondModifier, secondColor, secondSize, null, null, null, 0L,
                null, null, 0L, secondOverflow, false, 0, 0, null, secondStyle, group, 384, 0, 65528)
        }
        // The restart keeps the original changed value, not dirty, so the rerun recomputes every
        // slot from the caller's flags.
        val scope = group.getArrayClass()
        if (scope != null) {
            val restart = LabelChipRestart(modifier, mirrored, text, active, changed)
            next = paritySeed + 93
            parityStep = next % 128
            scope.ForegroundServiceStartNotAllowedException(restart)
            next = paritySeed + 7
            parityStep = next % 128
        }
    }

    /**
     * Draw-behind block for the chip: while active returns true it fills an outline with a
     * translucent shadow color at alpha. It then clips to an 8-wide strip along one side and
     * strokes the outline there in the glow color at a reduced alpha. mirrored picks the side.
     * When active is false it draws nothing.
     */
    private class ChipBackgroundDraw(
        private val active: Function0<Boolean>,
        private val mirrored: Boolean,
        private val alpha: ColorTransforms.ServiceStartNotAllowedException
    ) : connectToServices(1), Function1<Any?, Any?> {

        /**
         * The cast fails with ClassCastException for anything but a DrawScope scope. The return
         * value is always Unit.
         */
        override fun invoke(scope: Any?): Any? {
            var next = seed + 59
            step = next % 128
            drawBackground(scope as DrawScope)
            val result = Unit
            next = seed + 109
            step = next % 128
            return result
        }

        fun drawBackground(scope: DrawScope) {
            var next = seed + 77
            step = next % 128
            val isActive = active.invoke()
            if (next % 2 == 0) throw NullPointerException()
            if (isActive) {
                next = step + 53
                seed = next % 128
                // The raw bits of 20.0f go into both 32-bit halves of one Long, a packed pair of
                // equal values; low is masked to 32 bits before the two are combined.
                val high = 20.0f.toBits().toLong()
                next = step + 33
                seed = next % 128
                val low = 20.0f.toBits().toLong() and 0xffffffffL
                next = seed + 35
                step = next % 128
                val corner = onStateNotSaved.ServiceStartNotAllowedException(high shl 32 or low)
                // Mirrored: the outline spans x 4 to width and y 4 to height - 4, with corner in
                // the first and fourth positions. The strip runs from width - 8 to width and from
                // 8 to height - 8.
                if (mirrored) {
                    val path = onFragmentCreated(null, 1, null) as downFrom
                    val width = Size.ForegroundServiceStartNotAllowedException(scope.getComponentType())
                    val height = Size.TargetApi(scope.getComponentType())
                    val zeroTop = onStateNotSaved.TargetApi.SuppressLint()
                    val zeroBottom = onStateNotSaved.TargetApi.SuppressLint()
                    val outline = FragmentContainerView(4.0f, 4.0f, width, height - 4.0f, corner, zeroTop, zeroBottom, corner, null)
                    next = seed + 71
                    step = next % 128
                    path.TargetApi(outline)
                    val shadowColor = SetTargetFragmentUsageViolation.TargetApi.value()
                    val firstChannel: Float
                    val thirdChannel: Float
                    val defaultsMask: Int
                    if (next % 2 == 0) {
                        firstChannel = 1.0f
                        thirdChannel = 1.0f
                        defaultsMask = 49
                    } else {
                        firstChannel = 0.0f
                        thirdChannel = 0.0f
                        defaultsMask = 14
                    }
                    DrawScope.ForegroundServiceStartNotAllowedException(scope, path,
                        SetTargetFragmentUsageViolation.ForegroundServiceStartNotAllowedException(shadowColor, 0.3f, firstChannel, 0.0f,
                            thirdChannel, defaultsMask, null), alpha.value, null, 0, 56)
                    val insetWidth = Size.ForegroundServiceStartNotAllowedException(scope.getComponentType())
                    val rightEdge = Size.ForegroundServiceStartNotAllowedException(scope.getComponentType())
                    val bottomEdge = Size.TargetApi(scope.getComponentType())
                    next = step + 43
                    seed = next % 128
                    val clipOp = GetTargetFragmentRequestCodeUsageViolation.ForegroundServiceStartNotAllowedException()
                    val drawContext = scope.value()
                    // previousSize is read before the clip and handed back after the stroke, so
                    // the clip bounds only the glow stroke.
                    val previousSize = drawContext.SuppressLint()
                    drawContext.ForegroundServiceStartNotAllowedException().TargetApi()
                    if (next % 2 != 0) throw NullPointerException()
                    drawContext.value().SuppressLint(insetWidth - 8.0f, 8.0f, rightEdge, bottomEdge - 8.0f, clipOp)
                    val glowColor = isCompatibleForAdaptationWith.`TelephonyCallback$DisplayInfoListener`()
                    val stroke = onContentChanged(8.0f, 0.0f, 0, 0, null, 30, null)
                    next = step + 29
                    seed = next % 128
                    // Stroke alpha is alpha minus 0.5, floored at 0: 0.8 gives 0.3 and 0.4 gives
                    // 0.
                    val strokeAlpha = maxOf(alpha.value - 0.5f, 0.0f)
                    val blendMode = onFragmentViewDestroyed.ForegroundServiceStartNotAllowedException.read()
                    DrawScope.ForegroundServiceStartNotAllowedException(scope, path, glowColor, strokeAlpha, stroke as onAbandon, blendMode, 16)
                    next = seed + 89
                    step = next % 128
                    drawContext.ForegroundServiceStartNotAllowedException().ForegroundServiceStartNotAllowedException()
                    drawContext.ServiceStartNotAllowedException(previousSize)
                    if (next % 2 == 0) throw NullPointerException()
                    next = step + 121
                    seed = next % 128
                    if (next % 2 != 0) throw NullPointerException()
                    return
                }
                // Not mirrored: the outline spans x 0 to width - 4, with corner in the second and
                // third positions, and the strip is x 0 to 8 on the left.
                val path = onFragmentCreated(null, 1, null) as downFrom
                val width = Size.ForegroundServiceStartNotAllowedException(scope.getComponentType())
                val height = Size.TargetApi(scope.getComponentType())
                val zeroTop = onStateNotSaved.TargetApi.SuppressLint()
                val zeroBottom = onStateNotSaved.TargetApi.SuppressLint()
                val outline = FragmentContainerView(0.0f, 4.0f, width - 4.0f, height - 4.0f, zeroTop, corner, corner, zeroBottom, null)
                next = seed + 95
                step = next % 128
                path.TargetApi(outline)
                val shadow = SetTargetFragmentUsageViolation.ForegroundServiceStartNotAllowedException(
                    SetTargetFragmentUsageViolation.TargetApi.value(), 0.3f, 0.0f, 0.0f, 0.0f, 14, null)
                next = step + 73
                seed = next % 128
                DrawScope.ForegroundServiceStartNotAllowedException(scope, path, shadow, alpha.value, null, 0, 56)
                val bottomEdge = Size.TargetApi(scope.getComponentType())
                val clipOp = GetTargetFragmentRequestCodeUsageViolation.ForegroundServiceStartNotAllowedException()
                next = seed + 107
                step = next % 128
                val drawContext = scope.value()
                val previousSize = drawContext.SuppressLint()
                drawContext.ForegroundServiceStartNotAllowedException().TargetApi()
                drawContext.value().SuppressLint(0.0f, 8.0f, 8.0f, bottomEdge - 8.0f, clipOp)
                val glowColor = isCompatibleForAdaptationWith.`TelephonyCallback$DisplayInfoListener`()
                val stroke = onContentChanged(8.0f, 0.0f, 0, 0, null, 30, null)
                next = step + 77
                seed = next % 128
                val strokeAlpha = maxOf(alpha.value - 0.5f, 0.0f)
                val blendMode = onFragmentViewDestroyed.ForegroundServiceStartNotAllowedException.read()
                DrawScope.ForegroundServiceStartNotAllowedException(scope, path, glowColor, strokeAlpha, stroke as onAbandon, blendMode, 16)
                next = step + 1
                seed = next % 128
                drawContext.ForegroundServiceStartNotAllowedException().ForegroundServiceStartNotAllowedException()
                drawContext.ServiceStartNotAllowedException(previousSize)
                next = seed + 35
                step = next % 128
            }
            next = seed + 81
            step = next % 128
        }

        companion object {
            private var seed = 0
            private var step = 1
        }
    }

    /**
     * Graphics-layer block that copies alpha's current value onto the layer through
     * getComponentType on each update.
     */
    private class ChipAlphaLayer(
        private val alpha: ColorTransforms.ServiceStartNotAllowedException
    ) : connectToServices(1), Function1<Any?, Any?> {

        fun applyAlpha(layer: startWakefulService) {
            var next = seed + 37
            step = next % 128
            val value = alpha.value
            if (next % 2 == 0) throw NullPointerException()
            layer.getComponentType(value)
            next = step + 109
            seed = next % 128
        }

        override fun invoke(scope: Any?): Any? {
            var next = seed + 27
            step = next % 128
            applyAlpha(scope as startWakefulService)
            val result = Unit
            next = seed + 73
            step = next % 128
            return result
        }

        companion object {
            private var seed = 0
            private var step = 1
        }
    }

    /**
     * Restart lambda for labelChipContent: it keeps the arguments and the original changed value,
     * and reruns labelChipContent with bit 0 set and the slot markers rewritten.
     */
    private class LabelChipRestart(
        private val modifier: performOptionsMenuClosed,
        private val mirrored: Boolean,
        private val text: Function0<String>,
        private val active: Function0<Boolean>,
        private val changed: Int
    ) : connectToServices(2), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {

        init {
            val next = step + 105
            seed = next % 128
        }

        fun recompose(composer: getColor) {
            var next = step + 91
            seed = next % 128
            next = seed + 63
            step = next % 128
            // Setting bit 0 makes the rerun fail the 0x16db skip test.
            val flags = changed or 1
            next = step + 3
            seed = next % 128
            val low: Int
            val high: Int
            if (next % 2 != 0) {
                low = (flags.inv() and 0x12492492) or (0xedb6db6d.toInt() and flags)
                high = 0x24924924 or flags
            } else {
                low = flags and 0x12492492
                high = 0x24924924 and flags
            }
            next = seed + 23
            step = next % 128
            // On the even path, mid or carry maps each changed marker 4 to 2 and keeps 2 and 6.
            // For changed 0x20, flags is 0x21, high is 0x20, and the result is 0x11: bit 0 plus an
            // unchanged mirrored slot.
            val mid = (flags and 0xc9249249.toInt()) or ((high shr 1) or low)
            val carry = (low shl 1) and high
            next = seed + 11
            step = next % 128
            if (next % 2 != 0) {
                SilenceSourceCallbacks.labelChipContent(modifier, mirrored, text, active, composer, mid or carry)
            } else {
                SilenceSourceCallbacks.labelChipContent(modifier, mirrored, text, active, composer, mid and carry)
            }
            next = step + 47
            seed = next % 128
        }

        override fun invoke(composer: Any?, changedFlags: Any?): Any? {
            var next = step + 123
            seed = next % 128
            val group = composer as getColor
            changedFlags as Number
            recompose(group)
            if (next % 2 != 0) throw NullPointerException()
            val result = Unit
            next = step + 77
            seed = next % 128
            return result
        }

        companion object {
            private var step = 1
            private var seed = 0
        }
    }

    /**
     * counter1 and counter2 are advanced only by drawValueCanvas.
     */
    private var counter1 = 0

    private var counter2 = 1

    /**
     * Composes a spacer whose drawing comes from a remembered ValueDrawLambda for value. Two slots
     * are compared, modifier (0xe, 4 or 2) and value (0x70, 32 or 16). The body is skipped when
     * both read unchanged and the composer is skipping, and a ValueCanvasRestart is attached
     * afterwards.
     */
    private fun drawValueCanvas(modifier: UiModifier, value: Float, composer: UiComposer, changed: Int) {
        val start = counter2 + 13
        counter1 = start % 128
        val restartComposer: UiComposer
        val computeDirty: Boolean
        if (start % 2 != 0) {
            restartComposer = composer.startRestartGroup(-1463581921)
            computeDirty = (changed xor 0xf or (changed and 0xf)) == 0
        } else {
            restartComposer = composer.startRestartGroup(-1463581921)
            computeDirty = (changed and 0xe) == 0
        }
        var dirty: Int
        if (computeDirty) {
            counter1 = (counter2 + 59) % 128
            val modifierBits: Int
            if (restartComposer.changed(modifier)) {
                counter2 = (counter1 + 65) % 128
                modifierBits = 4
                counter2 = (counter1 + 97) % 128
            } else {
                counter1 = (counter2 + 69) % 128
                modifierBits = 2
            }
            dirty = changed or modifierBits
            counter2 = (counter1 + 113) % 128
        } else {
            counter2 = (counter1 + 125) % 128
            dirty = changed
        }

        // valueBits starts at 32, the changed marker, and drops to 16 only when changedFloat
        // reports no change.
        var valueBits = 32
        if ((changed and 0x70) == 0) {
            val check = counter1 + 23
            counter2 = check % 128
            if (check % 2 == 0) {
                restartComposer.changedFloat(value)
                throw NullPointerException()
            }
            if (restartComposer.changedFloat(value)) {
                counter1 = (counter2 + 109) % 128
            } else {
                counter1 = (counter2 + 43) % 128
                valueBits = 16
            }
            dirty = dirty or valueBits
            counter1 = (counter2 + 77) % 128
        }

        // The group is skipped when nothing relevant changed and the composer allows it.
        var skipped = false
        // 18 is 2 + 16, both slots unchanged; mask 0x5b also keeps bit 0, so a forced rerun is not
        // skipped.
        if ((dirty and 0x5b) == 18) {
            counter2 = (counter1 + 33) % 128
            if (restartComposer.isSkipping()) {
                val skip = counter1 + 43
                counter2 = skip % 128
                restartComposer.skipToGroupEnd()
                if (skip % 2 == 0) {
                    throw NullPointerException()
                }
                counter1 = (counter2 + 45) % 128
                skipped = true
            }
        }
        if (!skipped) {
            // The draw callback is remembered under key 1157296644 and rebuilt when value differs
            // or the slot still holds UiComposer.Defaults.EMPTY, so an unchanged value reuses the
            // stored lambda.
            restartComposer.startReplaceableGroup(1157296644)
            val boxedValue: Float? = value
            counter1 = (counter2 + 99) % 128
            val valueChanged = restartComposer.changed(boxedValue)
            var drawCallback = restartComposer.rememberedValue()
            val remember = counter2 + 17
            counter1 = remember % 128
            if (remember % 2 != 0) {
                throw NullPointerException()
            }
            if (valueChanged || drawCallback === UiComposer.Defaults.EMPTY) {
                drawCallback = ValueDrawLambda(value) as DrawCallback
                counter2 = (counter1 + 77) % 128
                restartComposer.updateRememberedValue(drawCallback)
                counter2 = (counter1 + 27) % 128
            }
            restartComposer.endReplaceableGroup()
            val onDraw = drawCallback as DrawCallback
            counter2 = (counter1 + 65) % 128
            // checkNotNull runs with an empty message, so a null modifier or callback fails before
            // the element is built.
            ParameterChecks.checkNotNull(modifier, "")
            ParameterChecks.checkNotNull(onDraw, "")
            val element = DrawBehindElement(onDraw)
            counter1 = (counter2 + 31) % 128
            val drawModifier = modifier.then(element as UiModifier)
            counter2 = (counter1 + 23) % 128
            // Everything visible comes from the draw-behind element chained onto the spacer's
            // modifier.
            SpacerKit.spacer(drawModifier, restartComposer, 0)
            counter1 = (counter2 + 71) % 128
        }

        val scopeUpdater = restartComposer.endRestartGroup()
        if (scopeUpdater != null) {
            val restart = ValueCanvasRestart(modifier, value, changed)
            counter2 = (counter1 + 115) % 128
            scopeUpdater.updateScope(restart)
            counter1 = (counter2 + 27) % 128
        }
        val exit = counter2 + 13
        counter1 = exit % 128
        if (exit % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    // Re-runs the canvas when its scope is invalidated.
    private class ValueCanvasRestart(
        private val modifier: UiModifier,
        private val value: Float,
        private val changed: Int,
    ) : ArityLambda(2), TwoArgFunction<UiComposer, Int, UnitResult> {

        /**
         * Reruns with bit 0 set on the saved changed value. On the odd-check path the three masks
         * fold each changed marker 4 to 2 and keep 2 and 6; for changed 0x20 the rewritten flags
         * are 0x11.
         */
        private fun restart(composer: UiComposer) {
            lambdaCounter1 = (lambdaCounter2 + 45) % 128
            val flags = changed or 1
            val check = lambdaCounter1 + 85
            lambdaCounter2 = check % 128
            val lowBits: Int
            val highBits: Int
            val keptBits: Int
            if (check % 2 == 0) {
                lowBits = flags and 0x12492492
                highBits = (flags.inv() and 0x24924924) or (0xdb6db6db.toInt() and flags) or (0x24924924 and flags)
                keptBits = flags or 0xc9249249.toInt()
            } else {
                lowBits = flags and 0x12492492
                highBits = flags and 0x24924924
                keptBits = flags and 0xc9249249.toInt()
            }
            lambdaCounter1 = (lambdaCounter2 + 89) % 128
            // Moves the changed flags of the parameters into the restarted group's form.
            ValueCanvas(
                modifier,
                value,
                composer,
                keptBits or ((highBits shr 1) or lowBits) or (highBits and (lowBits shl 1)),
            )
            val exit = lambdaCounter2 + 79
            lambdaCounter1 = exit % 128
            if (exit % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * The Int argument is not used; the changed value saved at construction drives the rerun.
         */
        override fun invoke(composer: UiComposer, changed: Int): UnitResult {
            val entry = lambdaCounter1 + 7
            lambdaCounter2 = entry % 128
            if (entry % 2 != 0) {
                restart(composer)
            } else {
                restart(composer)
                throw NullPointerException()
            }
            val result = UnitResult.INSTANCE
            lambdaCounter1 = (lambdaCounter2 + 97) % 128
            return result
        }

        companion object {
            private var lambdaCounter1 = 0

            private var lambdaCounter2 = 1
        }
    }
}
