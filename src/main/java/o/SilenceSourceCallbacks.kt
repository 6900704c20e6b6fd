package o

import androidx.compose.ui.draw.DrawWithContentElement
import androidx.compose.ui.graphics.BlockGraphicsLayerElement
import androidx.compose.ui.layout.OnGloballyPositionedElement

/**
 * Composable body with a restart hook. Each parameter owns a 3-bit field in `changed` and in the
 * local `dirty`, starting at bit 1: factory 0xe, modifier 0x70, flag 0x380, first color 0x1c00,
 * second color 0xe000. Bit n of `defaults` means parameter n was omitted.
 */
class SilenceSourceCallbacks {
    companion object {
        // Rolling values that select between the equivalent and the throwing branches below.
        private var pathState: Int = 0
        /**
         * Nested classes declare their own pathState and pathSeed in private companions. Those
         * hide these two, so each class advances a separate pair of counters.
         */
        private var pathSeed: Int = 1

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
            var flagValue = flag
            var firstColorValue = firstColor
            var secondColorValue = secondColor
            var step = 0
            pathState = (pathSeed + 0x75) % 128
            val current: getColor = composer.ServiceStartNotAllowedException(-1290146614)

            // Changed bits for each parameter
            var dirty: Int
            // An omitted factory gets field value 3 (6 = 0b110 at bit 1), but no replacement value
            // is assigned to it further down.
            if ((defaults and 1) != 0) {
                pathState = (pathSeed + 11) % 128
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                val factoryBits: Int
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
            // The modifier is only compared when it was passed and the caller left its field
            // empty. When it was omitted, the field becomes 3 (0x30).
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
                if (modifierDefault != 0) {
                    pathState = (pathSeed + 0x47) % 128
                    dirty = dirty or 0x30
                }
                pathState = (pathSeed + 0x6d) % 128
            }

            val flagDefault = defaults and 4
            if (flagDefault != 0) {
                step = pathSeed + 0x61
                pathState = step % 128
                // In the 0x180 case the flag field is 3, the same marker the other omitted
                // parameters get.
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
            // The colours are Longs, so they are compared through the composer's Long overload
            // rather than as objects.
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
            // Skipping requires bit 0 clear and, in every field, the low bit set and the high bit
            // clear. For the factory field, 2 (unchanged) or 6 (omitted) pass, while 4 (changed)
            // blocks skipping. Any bit 0 set by the restart path also blocks it.
            if ((dirty and 0xb6db) == 9362) {
                pathSeed = (pathState + 0x77) % 128
                if (current.`Spatializer$OnSpatializerStateChangedListener`()) {
                    pathState = (pathSeed + 0x53) % 128
                    current.OutcomeReceiver()
                    pathSeed = (pathState + 79) % 128
                    skipped = true
                }
            }
            // Defaults are filled in only here, on the non-skipped path. The restart lambda still
            // carries the original `defaults`, so they are resolved again on every run.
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

                // Each SuppressLint(int) opens a group that a later
                // createSpecializedTypeReference() closes. Reads and writes of remembered slots
                // must stay between that pair, and the count of opens and closes must match.
                current.SuppressLint(-492369756)
                var firstRemembered: Any? = current.RemoteActionCompatParcelizer()
                pathSeed = (pathState + 0x27) % 128
                // Identity comparison with this marker means the slot has never been written. Only
                // then is a new object created and stored, so later runs reuse the first one.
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
                val spacing: Float = endSection.value(3.0f)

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
                // The size callback captures both states, so it is rebuilt whenever either state
                // object differs from the one stored last time, or when the slot is empty.
                if (firstChanged || secondChanged || sizeCallback === getColor.value.SuppressLint) {
                    sizeCallback = SizeRecorder(firstState, secondState)
                    pathState = (pathSeed + 91) % 128
                    current.ServiceStartNotAllowedException(sizeCallback)
                }
                current.createSpecializedTypeReference()
                val sizeListener = sizeCallback as onCameraSurfacesReleased<Any?, Any?>
                // Requires a non-null modifier whenever bit 2 of `defaults` is clear. Otherwise
                // the `!!` throws before anything is emitted.
                val measuredModifier = actualModifier!!.SuppressLint(OnGloballyPositionedElement(sizeListener) as performOptionsMenuClosed)
                pathSeed = (pathState + 0x47) % 128

                current.SuppressLint(1157296644)
                // Boxed once so that the outer and inner layer lookups both key on the same
                // object.
                val boxedFlag: Any = flagValue
                pathSeed = (pathState + 0xf) % 128
                val outerFlagChanged = current.SuppressLint(boxedFlag)
                var outerLayer: Any? = current.RemoteActionCompatParcelizer()
                pathSeed = (pathState + 0xd) % 128
                var outerLayerNeeded = true
                // The outer layer block is recreated when the flag changed or nothing is stored
                // yet. Otherwise the stored block keeps drawing with the old flag value, which
                // matches the current one.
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
                val outerLayerBlock = outerLayer as onCameraSurfacesReleased<Any?, Any?>
                val layeredModifier = measuredModifier.SuppressLint(BlockGraphicsLayerElement(outerLayerBlock) as performOptionsMenuClosed)

                step = pathState + 0x27
                pathSeed = step % 128
                val drawBlock = `SilenceMediaSource$1$7`.ServiceStartNotAllowedException_3 as onCameraSurfacesReleased<Any?, Any?>
                if (step % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
                val drawnModifier = layeredModifier.SuppressLint(DrawWithContentElement(drawBlock) as performOptionsMenuClosed)

                current.SuppressLint(733328855)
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
                if (host !is checkSelfPermission) {
                    createFilesDir.ForegroundServiceStartNotAllowedException()
                    pathSeed = (pathState + 13) % 128
                }
                current.write()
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
                getTheme.value(current, policy, `access$4300`.SuppressLint.ServiceStartNotAllowedException)
                pathSeed = (pathState + 0x25) % 128
                getTheme.value(current, locals, `access$4300`.SuppressLint.createSpecializedTypeReference())
                val keySetter = `access$4300`.SuppressLint.value()
                // The key setter runs when the composer reports the first branch or when the
                // stored value no longer equals `compositeKey`. In the steady state neither holds
                // and the setter is not called.
                if (current.`AudioTrack$StreamEventCallback`()
                    || !clearConnections.ServiceStartNotAllowedException(current.RemoteActionCompatParcelizer(), compositeKey as Any)) {
                    current.ServiceStartNotAllowedException(compositeKey as Any)
                    current.ServiceStartNotAllowedException(compositeKey as Any, keySetter)
                }
                content.invoke(`AbsSavedState$2`(current), current, 0)

                current.SuppressLint(2058660585)
                val alignScope = `OutlinedTextFieldDefaults$DecorationBox$1`.INSTANCE as `OutlinedTextFieldDefaults$DecorationBox$2`
                current.SuppressLint(1161833769)
                pathState = (pathSeed + 47) % 128
                val units = current.value(bundleToStringImmutableMap.ServiceStartNotAllowedException() as getMainExecutor<*>) as UnknownNull
                val small: Float = endSection.value(10.0f)
                val base: Float = endSection.value(60.0f)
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
                // Height comes out as base + wide = 60 + 30 = 90.
                val framedModifier = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.TypeReference(
                    `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.TargetApi(
                        performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed,
                        units.a_(TargetApi(secondState))
                    ),
                    endSection.value(base + wide)
                )
                val smallPx = units.TargetApi(small)
                val widePx = units.TargetApi(wide)
                // Centres the wide element on the base line: 60 - 30 / 2 = 45.
                val offset: Float = endSection.value(base - endSection.value(wide / 2.0f))
                val secondValue = TargetApi(secondState)
                val firstValue = value(firstState)
                val spacingPx = units.TargetApi(spacing)
                val title = setSamplerTexId.ServiceStartNotAllowedException(2132018000, current)
                // Moves fields from this function's `dirty` into the callee's slot layout. Slot n
                // sits at bits 3n+1 to 3n+3. The first colour goes from 0x1c00 to bits 19-21 (slot
                // 6), the second colour from 0xe000 to bits 22-24 (slot 7), and the factory from
                // 0xe to bits 28-30 (slot 9).
                val shifted = dirty shl 9
                val shiftedHigh = 0x1c00000 and shifted
                pathState = (pathSeed + 0x29) % 128
                // 0x30000 sets field value 3 in slot 5, which is the `offset` argument.
                val shiftedMid = (shifted and 0x380000) or 0x30000
                val itemFlags = shiftedHigh or shiftedMid or ((dirty shl 27) and 0x70000000)
                ServiceStartNotAllowedException(
                    secondValue, firstValue, smallPx, widePx, framedModifier, offset, firstColorValue,
                    secondColorValue, spacingPx, factory, title, current, itemFlags, 0, 0
                )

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
                // Starts 5 past the base: 60 + 5 = 65.
                val cutoutStart: Float = endSection.value(base + endSection.value(5.0f))
                pathState = (pathSeed + 0x71) % 128
                val cutoutModifier = `OutlinedTextFieldKt$outlineCutout$1`.ServiceStartNotAllowedException(
                    alignedModifier, cutoutStart, endSection.value(0.0f)
                )

                // Same keyed lookup as the outer layer, on the same boxed flag. It needs its own
                // group because it reads a separate slot.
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
                val innerLayerBlock = innerLayer as onCameraSurfacesReleased<Any?, Any?>
                val clickableModifier = setTitleMarginEnd.TargetApi(
                    cutoutModifier.SuppressLint(BlockGraphicsLayerElement(innerLayerBlock) as performOptionsMenuClosed),
                    false, null, ClickAction(factory) as navigateToDestination<keyFor>, 7
                )
                val labelSource = LabelProvider(factory) as navigateToDestination<String>
                val flagSource = FlagProvider(factory)
                pathSeed = (pathState + 0x71) % 128
                // Shifting right by 3 moves the flag field (0x380) into slot 1 (0x70), which is
                // where flagValue sits in this call.
                value(
                    clickableModifier, flagValue, labelSource, flagSource as navigateToDestination<Boolean>,
                    current, (dirty shr 3) and 0x70
                )
                step = pathState + 93
                pathSeed = step % 128
                // These closes pair with the groups opened before the measure policy, composite
                // key, align scope and units, innermost first. Adding an open above needs a
                // matching close here.
                current.createSpecializedTypeReference()
                current.createSpecializedTypeReference()
                current.getComponentType()
                if (step % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
                current.createSpecializedTypeReference()
                current.createSpecializedTypeReference()
            }
            // The restart scope is present only when the composer has one to give. The lambda
            // captures the resolved values but the caller's original `changed` and `defaults`.
            val restartScope = current.getArrayClass()
            if (restartScope != null) {
                restartScope.ForegroundServiceStartNotAllowedException(
                    Restarter(factory, actualModifier, flagValue, firstColorValue, secondColorValue, changed, defaults)
                )
                pathState = (pathSeed + 57) % 128
            }
        }
    }

    /**
     * Layout callback that writes the node's packed size into two int states: the exact value and
     * a value scaled by 0.85.
     */
    private class SizeRecorder(
        private val exactState: isRound<Int>,
        private val scaledState: isRound<Int>
    ) : connectToServices(1), onCameraSurfacesReleased<Any?, Any?> {

        override fun invoke(p1: Any?): Any? {
            pathState = (pathSeed + 11) % 128
            record(p1 as `PriorityTaskManager$PriorityTooLowException`)
            val result = keyFor.INSTANCE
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
            val scaled: Float = if (step % 2 != 0) {
                areEqual.SuppressLint(otherSize) / 0.85f
            } else {
                areEqual.SuppressLint(otherSize) * 0.85f
            }
            // Math.round would turn NaN into 0 silently, so NaN is rejected with an exception
            // instead. Infinite values still round to Int.MAX_VALUE or Int.MIN_VALUE.
            if (scaled.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            // Example with a size of 100: multiplying gives 85. Dividing gives 117.647…, which
            // rounds to 118.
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
     * Graphics layer block shared by its lambda. It always applies 0.99, and applies -1.0 only
     * when the flag captured at creation is true.
     */
    private class OuterLayerBlock(
        private val flag: Boolean
    ) : connectToServices(1), onCameraSurfacesReleased<Any?, Any?> {

        override fun invoke(p1: Any?): Any? {
            pathSeed = (pathState + 0x51) % 128
            apply(p1 as startWakefulService)
            val result = keyFor.INSTANCE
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
     * Same as the outer block without the 0.99 call. It applies -1.0 only when its captured flag
     * is true.
     */
    private class InnerLayerBlock(
        private val flag: Boolean
    ) : connectToServices(1), onCameraSurfacesReleased<Any?, Any?> {

        override fun invoke(p1: Any?): Any? {
            val step = pathSeed + 0x7d
            pathState = step % 128
            apply(p1 as startWakefulService)
            val result = keyFor.INSTANCE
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
     * Click handler. It forwards to the factory and returns the unit-like INSTANCE the lambda type
     * expects.
     */
    private class ClickAction(
        private val factory: `SilenceMediaSource$Factory`
    ) : connectToServices(0), navigateToDestination<Any?> {

        override fun invoke(): Any? {
            val step = pathState + 0x3b
            pathSeed = step % 128
            onClick()
            val result = keyFor.INSTANCE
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

    private class LabelProvider(
        private val factory: `SilenceMediaSource$Factory`
    ) : connectToServices(0), navigateToDestination<Any?> {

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

        /**
         * May return null, because the result is cast to String? rather than String.
         */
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

    private class FlagProvider(
        private val factory: `SilenceMediaSource$Factory`
    ) : connectToServices(0), navigateToDestination<Any?> {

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

        /**
         * May return null, because the result is cast to Boolean? rather than Boolean.
         */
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
     * Restart lambda. It reruns SilenceSourceItem with the captured arguments and recomputed
     * change flags. `defaults` is passed unchanged, so omitted parameters are filled in again.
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
            if (step % 2 != 0) {
                // Setting bit 0 forces the rerun not to skip.
                forced = currentChanged or 1
                lowBits = forced and 0x12492492
            } else {
                forced = currentChanged xor 1
                lowBits = forced or 0x12492492
            }
            pathState = (pathSeed + 0x33) % 128
            // In each 3-bit field, highBits holds the "changed" bit and lowBits the "unchanged"
            // bit. Shifting highBits right by 1 turns "changed" into "unchanged". The last term
            // keeps the high bit only where both bits were set, so a field of 3 stays 3.
            val highBits = 0x24924924 and forced
            val restBits = forced and 0xc9249249.toInt()
            val merged = lowBits or (highBits shr 1)
            pathState = (pathSeed + 0x75) % 128
            // Example on the `or 1` path with changed = 4: forced = 5, lowBits = 0, highBits = 4,
            // restBits = 1 and merged = 2, so flags = 3. That is the factory field reading
            // "unchanged" plus the forcing bit.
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
            // The second argument is only type-checked. A non-number value throws
            // ClassCastException, and its value is never used.
            p2 as Number?
            recompose(composer)
            val result = keyFor.INSTANCE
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
}
