package o

import androidx.compose.ui.draw.DrawBehindElement
import androidx.compose.ui.graphics.BlockGraphicsLayerElement

public object SilenceSourceCallbacks {

    // Rotating counters; their parity picks between otherwise equal paths, some of which fail on purpose.
    private var paritySeed = 0
    private var parityStep = 1

    private fun labelChipContent(
        modifier: performOptionsMenuClosed,
        mirrored: Boolean,
        text: navigateToDestination<String>,
        active: navigateToDestination<Boolean>,
        composer: getColor,
        changed: Int
    ) {
        val group = composer.ServiceStartNotAllowedException(-1554183079)
        var next = parityStep + 51
        paritySeed = next % 128
        var dirty = changed
        // Each parameter owns a 3-bit slot of changed: 0xe, 0x70, 0x380 and 0x1c00. A slot is
        // filled here only when the caller left it zero, with the higher value (4, 32, 256, 2048)
        // when the group check reports a difference and the lower one otherwise.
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
        // Matches only when bit 0 is clear and every slot reads as its "same" value: 2 + 16 + 128
        // + 1024 = 1170. Only then may the body be skipped, and only if the composer also agrees.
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
            val alpha = ColorTransforms.ServiceStartNotAllowedException()
            // Inactive chips keep full opacity. Only the active branch replaces this with the
            // animated value.
            alpha.value = 1.0f
            next = parityStep + 73
            paritySeed = next % 128
            group.SuppressLint(359649837)
            val isActive = active.invoke()
            if (next % 2 != 0) throw ArithmeticException("/ by zero")
            if (isActive) {
                val dividers = setMeasureWithLargestChildEnabled.SuppressLint(group)
                val count = getMinWidthMajor.ServiceStartNotAllowedException(1000, 0, getOrientation.TargetApi(), 2, null) as getVirtualChildCount
                next = parityStep + 85
                paritySeed = next % 128
                val query = setQuery.Reverse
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
            val label: String = text.invoke()
            next = paritySeed + 31
            parityStep = next % 128
            val textColor = SetTargetFragmentUsageViolation.TargetApi.value()
            var background = performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
            next = parityStep + 99
            paritySeed = next % 128
            val activeNow = active.invoke()
            if (next % 2 != 0) throw NullPointerException()
            // Active chips get zero elevation, and inactive ones get 1.
            val elevation = endSection.value(if (activeNow) 0.0f else 1.0f)
            next = paritySeed + 45
            parityStep = next % 128
            val style = requireContext.ForegroundServiceStartNotAllowedException(
                requireContext.ForegroundServiceStartNotAllowedException.TargetApi()
            )
            if (next % 2 == 0) throw ArithmeticException("/ by zero")
            next = paritySeed + 55
            parityStep = next % 128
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
            // A graphics layer is added when elevation is above zero or a layer source exists.
            // With neither, the background modifier is used unchanged.
            if (endSection.ForegroundServiceStartNotAllowedException(elevation, endSection.value(0.0f)) > 0) {
                next = parityStep + 83
                paritySeed = next % 128
                applyLayer = endSection.ForegroundServiceStartNotAllowedException(elevation, endSection.value(0.0f)) > 0 || hasLayerSource
            } else {
                applyLayer = hasLayerSource
            }
            if (applyLayer) {
                val layer = `requireArguments$5`(elevation, elevation, layerMode, layerSource, hasLayerSource) as onCameraSurfacesReleased<Any?, Any?>
                next = paritySeed + 9
                parityStep = next % 128
                if (next % 2 == 0) throw ArithmeticException("/ by zero")
                background = background.SuppressLint(BlockGraphicsLayerElement(layer) as performOptionsMenuClosed)
            }
            // The draw block holds the alpha object rather than a number, so it reads the current
            // value each time it draws.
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
            // Horizontal padding is asymmetric: 10 on the start side and 4 on the end when
            // mirrored, and the reverse otherwise. This is the opposite of the side that the
            // background leaves square. Top and bottom are always 4.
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
            afterDone.ServiceStartNotAllowedException(label, chip, textColor, 0L, null, null, null, spacing, null, null,
                lineSpacing, overflowMode, false, 0, 0, null, chipTextStyle, group, 384, 0, 65528)

            val secondLabel: String = text.invoke()
            next = parityStep + 21
            paritySeed = next % 128
            val secondColor = isCompatibleForAdaptationWith.`TelephonyCallback$DisplayInfoListener`()
            val base = performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
            // The same padding rules as the first label apply, but this modifier starts from the
            // plain base, so it carries neither the background drawing nor the alpha layer.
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
        // With no scope returned, no restart is registered. The restart captures the caller's
        // original changed, not the computed dirty value.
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

    private class ChipBackgroundDraw(
        private val active: navigateToDestination<Boolean>,
        private val mirrored: Boolean,
        private val alpha: ColorTransforms.ServiceStartNotAllowedException
    ) : connectToServices(1), onCameraSurfacesReleased<Any?, Any?> {

        /**
         * The cast fails with ClassCastException for anything but a forceLoad scope. The return
         * value is always keyFor.INSTANCE.
         */
        override fun invoke(scope: Any?): Any? {
            var next = seed + 59
            step = next % 128
            drawBackground(scope as forceLoad)
            val result = keyFor.INSTANCE
            next = seed + 109
            step = next % 128
            return result
        }

        fun drawBackground(scope: forceLoad) {
            var next = seed + 77
            step = next % 128
            val isActive = active.invoke()
            if (next % 2 == 0) throw NullPointerException()
            if (isActive) {
                next = step + 53
                seed = next % 128
                // Packs two 20f values into one Long, x in the high 32 bits and y in the low 32.
                // 20f has bits 0x41A00000, so the result is 0x41A0000041A00000.
                val high = 20.0f.toBits().toLong()
                next = step + 33
                seed = next % 128
                // The mask drops sign extension from toLong, so a negative float's bits cannot
                // overwrite the high half.
                val low = 20.0f.toBits().toLong() and 0xffffffffL
                next = seed + 35
                step = next % 128
                val corner = onStateNotSaved.ServiceStartNotAllowedException(high shl 32 or low)
                if (mirrored) {
                    val path = onFragmentCreated(null, 1, null) as downFrom
                    val width = setDrawDisappearingViewsLast.ForegroundServiceStartNotAllowedException(scope.getComponentType())
                    val height = setDrawDisappearingViewsLast.TargetApi(scope.getComponentType())
                    val zeroTop = onStateNotSaved.TargetApi.SuppressLint()
                    val zeroBottom = onStateNotSaved.TargetApi.SuppressLint()
                    // The mirrored outline is inset 4 on the left and runs to the full width. The
                    // radius goes into the first and fourth corner arguments. The unmirrored
                    // outline at 395 is flush left, ends 4 short of the width, and uses the second
                    // and third arguments, so the rounding changes sides with mirrored.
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
                    forceLoad.ForegroundServiceStartNotAllowedException(scope, path,
                        SetTargetFragmentUsageViolation.ForegroundServiceStartNotAllowedException(shadowColor, 0.3f, firstChannel, 0.0f,
                            thirdChannel, defaultsMask, null), alpha.value, null, 0, 56)
                    val insetWidth = setDrawDisappearingViewsLast.ForegroundServiceStartNotAllowedException(scope.getComponentType())
                    val rightEdge = setDrawDisappearingViewsLast.ForegroundServiceStartNotAllowedException(scope.getComponentType())
                    val bottomEdge = setDrawDisappearingViewsLast.TargetApi(scope.getComponentType())
                    next = step + 43
                    seed = next % 128
                    val clipOp = GetTargetFragmentRequestCodeUsageViolation.ForegroundServiceStartNotAllowedException()
                    val drawContext = scope.value()
                    // The size read here is written back at 383, after the second call on
                    // drawContext.ForegroundServiceStartNotAllowedException(). That pairs with the
                    // call before the clip, so drawing after this block is not confined to the
                    // strip.
                    val previousSize = drawContext.SuppressLint()
                    drawContext.ForegroundServiceStartNotAllowedException().TargetApi()
                    if (next % 2 != 0) throw NullPointerException()
                    // The clip is an 8-wide strip on the right edge, inset 8 from top and bottom,
                    // so the 8-wide stroke below only shows along that side. The unmirrored branch
                    // clips the matching strip on the left (0 to 8).
                    drawContext.value().SuppressLint(insetWidth - 8.0f, 8.0f, rightEdge, bottomEdge - 8.0f, clipOp)
                    val glowColor = isCompatibleForAdaptationWith.`TelephonyCallback$DisplayInfoListener`()
                    val stroke = onContentChanged(8.0f, 0.0f, 0, 0, null, 30, null)
                    next = step + 29
                    seed = next % 128
                    // Example: at alpha 1 the stroke draws at 0.5. At any alpha of 0.5 or less it
                    // clamps to 0 and the stroke disappears.
                    val strokeAlpha = maxOf(alpha.value - 0.5f, 0.0f)
                    val blendMode = onFragmentViewDestroyed.ForegroundServiceStartNotAllowedException.read()
                    forceLoad.ForegroundServiceStartNotAllowedException(scope, path, glowColor, strokeAlpha, stroke as onAbandon, blendMode, 16)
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
                val path = onFragmentCreated(null, 1, null) as downFrom
                val width = setDrawDisappearingViewsLast.ForegroundServiceStartNotAllowedException(scope.getComponentType())
                val height = setDrawDisappearingViewsLast.TargetApi(scope.getComponentType())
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
                forceLoad.ForegroundServiceStartNotAllowedException(scope, path, shadow, alpha.value, null, 0, 56)
                val bottomEdge = setDrawDisappearingViewsLast.TargetApi(scope.getComponentType())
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
                forceLoad.ForegroundServiceStartNotAllowedException(scope, path, glowColor, strokeAlpha, stroke as onAbandon, blendMode, 16)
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

        /**
         * These counters are shared by every ChipBackgroundDraw instance, so concurrent or
         * interleaved draws advance the same values.
         */
        companion object {
            private var seed = 0
            private var step = 1
        }
    }

    private class ChipAlphaLayer(
        private val alpha: ColorTransforms.ServiceStartNotAllowedException
    ) : connectToServices(1), onCameraSurfacesReleased<Any?, Any?> {

        /**
         * Alpha is read when the layer block runs, not when the chip is composed, so each run
         * picks up the latest animated value.
         */
        fun applyAlpha(layer: startWakefulService) {
            var next = seed + 37
            step = next % 128
            val value = alpha.value
            if (next % 2 == 0) throw NullPointerException()
            layer.getComponentType(value)
            next = step + 109
            seed = next % 128
        }

        /**
         * The cast fails with ClassCastException for anything but a startWakefulService.
         */
        override fun invoke(scope: Any?): Any? {
            var next = seed + 27
            step = next % 128
            applyAlpha(scope as startWakefulService)
            val result = keyFor.INSTANCE
            next = seed + 73
            step = next % 128
            return result
        }

        /**
         * These counters are shared by all ChipAlphaLayer instances.
         */
        companion object {
            private var seed = 0
            private var step = 1
        }
    }

    private class LabelChipRestart(
        private val modifier: performOptionsMenuClosed,
        private val mirrored: Boolean,
        private val text: navigateToDestination<String>,
        private val active: navigateToDestination<Boolean>,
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
            // Setting bit 0 guarantees that the skip test in labelChipContent fails, because its
            // mask 0x16db includes bit 0 and 1170 does not, so a restart always redraws.
            val flags = changed or 1
            next = step + 3
            seed = next % 128
            val low: Int
            val high: Int
            if (next % 2 != 0) {
                low = (flags.inv() and 0x12492492) or (0xedb6db6d.toInt() and flags)
                high = 0x24924924 or flags
            } else {
                // Example with flags 5, which is bit 0 plus the "changed" value 4 in the first
                // slot: low 0, high 4, mid 1 | 2 | 0 = 3, carry 0. A slot holding 4 comes back
                // holding 2, and bit 0 stays set.
                low = flags and 0x12492492
                high = 0x24924924 and flags
            }
            next = seed + 23
            step = next % 128
            val mid = (flags and 0xc9249249.toInt()) or ((high shr 1) or low)
            val carry = (low shl 1) and high
            next = seed + 11
            step = next % 128
            if (next % 2 != 0) {
                SilenceSourceCallbacks.labelChip(modifier, mirrored, text, active, composer, mid or carry)
            } else {
                SilenceSourceCallbacks.labelChip(modifier, mirrored, text, active, composer, mid and carry)
            }
            next = step + 47
            seed = next % 128
        }

        /**
         * The incoming changedFlags are only checked to be a Number and then ignored. The flags
         * come from the value captured at construction.
         */
        override fun invoke(composer: Any?, changedFlags: Any?): Any? {
            var next = step + 123
            seed = next % 128
            val group = composer as getColor
            changedFlags as Number
            recompose(group)
            if (next % 2 != 0) throw NullPointerException()
            val result = keyFor.INSTANCE
            next = step + 77
            seed = next % 128
            return result
        }

        /**
         * These counters are shared by all LabelChipRestart instances, and the constructor already
         * advances them.
         */
        companion object {
            private var step = 1
            private var seed = 0
        }
    }
}
