/*
 * Builds a pad with a background and a marker positioned by two Float suppliers, xFraction and
 * yFraction. CrosshairPad sets change bits for each parameter and, unless it can skip, hands a
 * CrosshairPadContent to areRendererDisabledFlagsEqual. That content keeps width and height Float
 * states, sets up a node, then calls PadBackground and Crosshair. Crosshair scales both fractions
 * by the larger of width and height, moves a 20.0f marker back by half its converted size, and
 * draws it with CrosshairLines through a CrosshairOffsetLayer. When its getArrayClass() scope is
 * non-null, each composable registers a restart object that calls it again with bit 0 of changed
 * set.
 */
package o

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.Offset
import androidx.compose.runtime.Applier

// Parity counters that pick between the equivalent and the alternate branches of each step.
private var switchSeed = 0
/**
 * Starts odd while switchSeed starts even. Every step adds an odd constant to one counter and
 * stores it mod 128 in the other, so switchSeed stays even and switchState stays odd. A step taken
 * from switchSeed is therefore odd, and one taken from switchState is even; this parity picks each
 * branch below.
 */
private var switchState = 1

/**
 * changed holds three bits per parameter from bit 1 up: modifier 0xe, xFraction 0x70, yFraction
 * 0x380. Bit 0 is tested only by the skip check. defaults holds one bit per parameter: 1 for
 * modifier, 2 for xFraction and 4 for yFraction.
 */
fun CrosshairPad(
    modifier: performOptionsMenuClosed?,
    xFraction: Function0<Float>,
    yFraction: Function0<Float>,
    composer: getColor,
    changed: Int,
    defaults: Int,
) {
    // Replaced by the default object when the modifier is defaulted; this resolved value is what
    // the content and the restart object receive.
    var currentModifier = modifier
    var step = switchSeed + 0x45
    switchState = step % 128
    step = switchSeed + 0x67
    switchState = step % 128
    // Every later call in this function goes through the object returned here, not through
    // composer, including the getArrayClass() call at the end.
    val restartComposer = composer.ServiceStartNotAllowedException(-981867850)
    // step comes from switchSeed and is odd, so modifierDefaulted is defaults and 1, which is
    // nonzero only when bit 1 of defaults is set.
    val modifierDefaulted = if (step % 2 != 0) defaults and 1 else defaults xor 1
    var dirty: Int
    if (modifierDefaulted != 0) {
        step = switchSeed + 5
        switchState = step % 128
        // Odd step, so a defaulted modifier sets bits 1 and 2 of its slot (changed or 6). That
        // slot then no longer holds 2, and the skip check cannot match.
        dirty = if (step % 2 != 0) changed or 6 else changed or 0x5b
    } else if ((changed and 0xe) == 0) {
        step = switchSeed + 97
        switchState = step % 128
        if (step % 2 == 0) {
            restartComposer.SuppressLint(modifier)
            throw ArithmeticException("/ by zero")
        }
        val modifierFlag: Int
        // A true result gives flag 4, because the step from switchState is even. A false result
        // gives 2. The skip check below accepts only 2.
        if (restartComposer.SuppressLint(modifier)) {
            step = switchState + 0x17
            switchSeed = step % 128
            modifierFlag = if (step % 2 == 0) 4 else 2
            step = switchState + 0x47
            switchSeed = step % 128
        } else {
            step = switchSeed + 0x65
            switchState = step % 128
            modifierFlag = 2
        }
        // The comparison flag is merged with the caller's bits, e.g. changed 0 and a false
        // comparison give dirty 2.
        dirty = changed or modifierFlag
        step = switchState + 49
        switchSeed = step % 128
    } else {
        step = switchState + 0x51
        switchSeed = step % 128
        // The caller already filled the modifier slot, so its bits are taken as they are.
        dirty = changed
    }

    // xFraction is compared only when bit 2 of defaults is clear and its slot 0x70 in changed is
    // empty.
    if ((defaults and 2) == 0) {
        if ((changed and 0x70) == 0) {
            step = switchSeed + 0x31
            switchState = step % 128
            val xFlag: Int
            // A false result gives 16. A true result gives 32 because the step is even. These are
            // the modifier's 2 and 4 moved one slot higher.
            if (!restartComposer.value(xFraction)) {
                xFlag = 16
                step = switchState + 3
                switchSeed = step % 128
            } else {
                step = switchState + 0x1f
                switchSeed = step % 128
                xFlag = if (step % 2 == 0) 32 else 111
                step = switchState + 0x5b
                switchSeed = step % 128
            }
            dirty = dirty or xFlag
            step = switchSeed + 0x5d
            switchState = step % 128
        }
    } else {
        step = switchState + 0x63
        switchSeed = step % 128
        // Even step, so a defaulted xFraction sets 0x30 in its slot, which keeps the skip check
        // from matching.
        dirty = if (step % 2 == 0) dirty or 0x30 else dirty or 0x57
    }

    // Bit 4 of defaults marks yFraction; the step from switchState is even, so dirty gains 0x180.
    if ((defaults and 4) != 0) {
        step = switchState + 0x69
        switchSeed = step % 128
        dirty = if (step % 2 != 0) dirty xor 0x33b7 else dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        step = switchSeed + 0x55
        switchState = step % 128
        val yFlag: Int
        // A false result gives 128 and a true result gives 256, again taken from the even step.
        if (!restartComposer.value(yFraction)) {
            step = switchState + 0x23
            switchSeed = step % 128
            yFlag = 128
        } else {
            step = switchState + 17
            switchSeed = step % 128
            yFlag = if (step % 2 != 0) 3940 else 256
        }
        dirty = dirty or yFlag
        step = switchSeed + 0x53
        switchState = step % 128
    }

    var skipped = false
    // 0x2db keeps bit 0 and the two low bits of each slot. 146 is 2 + 16 + 128, so the test holds
    // only with bit 0 clear and every slot holding its false-comparison flag. dirty 0x92 passes.
    // 0x94, with modifier flag 4, gives 0x90 and fails.
    if ((dirty and 0x2db) == 146) {
        step = switchState + 87
        switchSeed = step % 128
        if (step % 2 != 0) {
            restartComposer.`Spatializer$OnSpatializerStateChangedListener`()
            throw NullPointerException()
        }
        // Skipping also needs `Spatializer$OnSpatializerStateChangedListener`() to return true;
        // then OutcomeReceiver() is called and no content is built.
        if (restartComposer.`Spatializer$OnSpatializerStateChangedListener`()) {
            step = switchState + 0x47
            switchSeed = step % 128
            restartComposer.OutcomeReceiver()
            step = switchSeed + 79
            switchState = step % 128
            skipped = true
        }
    }
    if (!skipped) {
        if (modifierDefaulted != 0) {
            step = switchState + 0x77
            switchSeed = step % 128
            // The default is performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3,
            // the same object PadBackground and Crosshair build their modifiers from.
            currentModifier = performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
            step = switchState + 0x57
            switchSeed = step % 128
        }
        // dirty travels with the content so that the fraction bits can be passed on to Crosshair
        // later, shifted into its slots.
        val content = CrosshairPadContent(currentModifier, xFraction, yFraction, dirty)
        step = switchState + 0x2f
        switchSeed = step % 128
        val composableContent = getReenterTransition.TargetApi(restartComposer, 1172453535, true, content)
            as onRecordingToFileDescriptorStopped<getColor, Int, Unit>
        // The step from switchState is even, so contentFlags is 384. It goes with false, null and
        // 3 to areRendererDisabledFlagsEqual.
        val contentFlags = if (step % 2 != 0) 16078 else 384
        areRendererDisabledFlagsEqual.ServiceStartNotAllowedException(
            false, null, composableContent, restartComposer, contentFlags, 3
        )
        step = switchState + 65
        switchSeed = step % 128
    }

    // This runs whether the body ran or was skipped. The restart keeps the caller's original
    // changed and defaults, not dirty, together with currentModifier.
    val scope = restartComposer.getArrayClass()
    if (scope != null) {
        val restart = CrosshairPadRestart(currentModifier, xFraction, yFraction, changed, defaults)
        step = switchSeed + 0x3f
        switchState = step % 128
        scope.ForegroundServiceStartNotAllowedException(restart)
        if (step % 2 == 0) throw ArithmeticException("/ by zero")
    }
    step = switchSeed + 43
    switchState = step % 128
    if (step % 2 == 0) throw ArithmeticException("/ by zero")
}

/**
 * Has no parameters of its own to compare, so changed decides alone: 0 allows a skip, and the 1
 * passed by PadBackgroundRestart forces drawing.
 */
private fun PadBackground(
    composer: getColor,
    changed: Int,
) {
    var step = switchSeed + 0x73
    switchState = step % 128
    if (step % 2 == 0) {
        composer.ServiceStartNotAllowedException(1077309663)
        throw NullPointerException()
    }
    // The object returned here, not composer, receives all later calls, including getArrayClass().
    val restartComposer = composer.ServiceStartNotAllowedException(1077309663)
    var skipped = false
    // Only changed == 0 reaches the skip check, and it skips only if
    // `Spatializer$OnSpatializerStateChangedListener`() also returns true.
    if (changed == 0) {
        step = switchSeed + 0x29
        switchState = step % 128
        if (restartComposer.`Spatializer$OnSpatializerStateChangedListener`()) {
            step = switchSeed + 0x21
            switchState = step % 128
            restartComposer.OutcomeReceiver()
            if (step % 2 == 0) throw NullPointerException()
            step = switchState + 15
            switchSeed = step % 128
            skipped = true
        }
    }
    if (!skipped) {
        // The canvas modifier is built from the shared default modifier. `CrosshairKt$3`.INSTANCE
        // is the draw block.
        val canvasModifier = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.ForegroundServiceStartNotAllowedException(
            performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
        )
        val onDraw = `CrosshairKt$3`.INSTANCE as Function1<DrawScope, Unit>
        step = switchSeed + 0x51
        switchState = step % 128
        // Flags 54 here; Crosshair makes the same call with flags 0.
        setSubtitleTextColor.ForegroundServiceStartNotAllowedException(canvasModifier, onDraw, restartComposer, 54)
        step = switchSeed + 0x1f
        switchState = step % 128
    }
    val scope = restartComposer.getArrayClass()
    if (scope != null) {
        // Registers a PadBackgroundRestart holding the original changed value.
        scope.ForegroundServiceStartNotAllowedException(PadBackgroundRestart(changed))
        step = switchSeed + 0x11
        switchState = step % 128
    }
    step = switchSeed + 95
    switchState = step % 128
}

/**
 * Slots in changed: width 0xe, height 0x70, xFraction 0x380, yFraction 0x1c00. Coming from
 * CrosshairPadContent, the width and height slots are empty and the fraction slots are filled.
 */
private fun Crosshair(
    width: Float,
    height: Float,
    xFraction: Function0<Float>,
    yFraction: Function0<Float>,
    composer: getColor,
    changed: Int,
) {
    var step = switchSeed + 0x15
    switchState = step % 128
    val restartComposer = composer.ServiceStartNotAllowedException(-798190713)
    step = switchState + 0x23
    switchSeed = step % 128
    var dirty: Int
    // The step from switchState is even, so the choice rests on (changed and 0xe). Width is
    // compared only when its slot is empty; otherwise changed is used as dirty directly.
    if (step % 2 != 0 || (changed and 0xe) != 0) {
        step = switchSeed + 0x77
        switchState = step % 128
        dirty = changed
    } else {
        step = switchSeed + 19
        switchState = step % 128
        if (step % 2 == 0) {
            restartComposer.value(width)
            throw NullPointerException()
        }
        val widthFlag: Int
        // Same flag pair as CrosshairPad's modifier: true gives 4, false gives 2.
        if (restartComposer.value(width)) {
            step = switchSeed + 0x4f
            switchState = step % 128
            widthFlag = 4
        } else {
            step = switchSeed + 0x11
            switchState = step % 128
            widthFlag = 2
        }
        dirty = changed or widthFlag
        step = switchState + 0x71
        switchSeed = step % 128
    }

    if ((changed and 0x70) == 0) {
        step = switchSeed + 0x65
        switchState = step % 128
        if (step % 2 == 0) {
            restartComposer.value(height)
            throw ArithmeticException("/ by zero")
        }
        val heightFlag: Int
        // Height gives 32 when the comparison is true and 16 when it is false.
        if (restartComposer.value(height)) {
            heightFlag = 32
        } else {
            heightFlag = 16
            step = switchState + 37
            switchSeed = step % 128
        }
        dirty = dirty or heightFlag
        step = switchSeed + 0x5d
        switchState = step % 128
    }

    if ((changed and 0x380) == 0) {
        step = switchSeed + 0x4b
        switchState = step % 128
        if (step % 2 == 0) {
            restartComposer.value(xFraction)
            throw ArithmeticException("/ by zero")
        }
        val xFlag: Int
        // xFraction gives 256 when true (the step from switchSeed is odd) and 128 when false.
        if (restartComposer.value(xFraction)) {
            step = switchSeed + 0x35
            switchState = step % 128
            xFlag = if (step % 2 == 0) 24345 else 256
            step = switchSeed + 0x1f
            switchState = step % 128
        } else {
            step = switchState + 7
            switchSeed = step % 128
            xFlag = 128
        }
        dirty = dirty or xFlag
        step = switchState + 7
        switchSeed = step % 128
    }

    if ((changed and 0x1c00) == 0) {
        step = switchState + 0x77
        switchSeed = step % 128
        if (step % 2 != 0) {
            restartComposer.value(yFraction)
            throw NullPointerException()
        }
        val yFlag: Int
        // yFraction gives 2048 when true (the step from switchState is even) and 1024 when false.
        if (restartComposer.value(yFraction)) {
            step = switchState + 0x43
            switchSeed = step % 128
            yFlag = if (step % 2 != 0) 5424 else 2048
        } else {
            yFlag = 1024
            step = switchState + 9
            switchSeed = step % 128
        }
        dirty = dirty or yFlag
        step = switchSeed + 0x57
        switchState = step % 128
    }

    var skipped = false
    // 0x16db keeps bit 0 and the two low bits of all four slots. 1170 is 2 + 16 + 128 + 1024, so a
    // skip needs bit 0 clear and every slot holding its false-comparison flag.
    if ((dirty and 0x16db) == 1170) {
        step = switchState + 123
        switchSeed = step % 128
        if (step % 2 != 0) {
            restartComposer.`Spatializer$OnSpatializerStateChangedListener`()
            throw NullPointerException()
        }
        if (restartComposer.`Spatializer$OnSpatializerStateChangedListener`()) {
            restartComposer.OutcomeReceiver()
            step = switchState + 0x57
            switchSeed = step % 128
            skipped = true
        }
    }
    if (!skipped) {
        // markerSize sizes the marker modifier and, converted through density.TargetApi, also
        // gives halfMarker.
        val markerSize = endSection.value(20.0f)
        // A holder whose value is set on every run to the converted endSection.value(1.0f).
        // CrosshairLines keeps the holder and reads its value when drawing.
        val lineWidth = ColorTransforms.ServiceStartNotAllowedException()
        step = switchSeed + 0x55
        switchState = step % 128
        val densityLocal = bundleToStringImmutableMap.ServiceStartNotAllowedException() as getMainExecutor<UnknownNull>
        step = switchSeed + 0x1f
        switchState = step % 128
        val density = restartComposer.value(densityLocal)
        step = switchState + 0x51
        switchSeed = step % 128
        val strokePx = density.TargetApi(endSection.value(1.0f))
        if (step % 2 != 0) throw ArithmeticException("/ by zero")
        step = switchSeed + 0x5f
        switchState = step % 128
        lineWidth.value = strokePx
        // Subtracting halfMarker moves the marker back by half its converted size on each axis. If
        // TargetApi gives 40, halfMarker is 20.
        val halfMarker = density.TargetApi(markerSize) / 2.0f
        step = switchState + 0x39
        switchSeed = step % 128
        restartComposer.SuppressLint(-492369756)
        // Reads the value stored under -492369756. A new isRound<Float> holding max(width, height)
        // is created only when the read value is identical to getColor.value.SuppressLint.
        var extentValue = restartComposer.RemoteActionCompatParcelizer()
        if (step % 2 != 0) throw ArithmeticException("/ by zero")
        if (extentValue === getColor.value.SuppressLint) {
            step = switchSeed + 0x2d
            switchState = step % 128
            extentValue = `EmojiCompatInitializer$1`.ServiceStartNotAllowedException(maxOf(width, height), null, 2, null)
            step = switchSeed + 0x1b
            switchState = step % 128
            restartComposer.ServiceStartNotAllowedException(extentValue)
            if (step % 2 == 0) throw ArithmeticException("/ by zero")
        }
        restartComposer.createSpecializedTypeReference()
        val extentState = extentValue as isRound<Float>
        step = switchState + 0x77
        switchSeed = step % 128
        // Keeps the stored extent equal to the larger of width and height. A 300 by 200 area gives
        // 300. The write happens only when the value differs.
        if (readExtent(extentState) != maxOf(width, height)) {
            step = switchState + 0x45
            switchSeed = step % 128
            writeExtent(extentState, maxOf(width, height))
            step = switchState + 0x59
            switchSeed = step % 128
        }
        val xFractionValue = xFraction.invoke()
        val extent = readExtent(extentState)
        step = switchSeed + 0x75
        switchState = step % 128
        // Both axes scale by the same extent. With extent 300, halfMarker 10, xFraction 0.5 and
        // yFraction 0.25: offsetX = 150 - 10 = 140 and offsetY = 75 - 10 = 65.
        val offsetX = xFractionValue * extent - halfMarker
        val offsetY = yFraction.invoke() * readExtent(extentState) - halfMarker
        val baseColor = SetTargetFragmentUsageViolation.TargetApi.value()
        step = switchSeed + 119
        switchState = step % 128
        // lineColor comes from the base color with 0.5f as its first added argument;
        // CrosshairLines draws both lines with it.
        val lineColor = SetTargetFragmentUsageViolation.ForegroundServiceStartNotAllowedException(
            baseColor, 0.5f, 0.0f, 0.0f, 0.0f, 14, null
        )
        val baseModifier = performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
        step = switchState + 0x67
        switchSeed = step % 128
        val sized: performOptionsMenuClosed =
            `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.containsTypeVariable(baseModifier, markerSize)
        restartComposer.SuppressLint(511388516)
        step = switchSeed + 33
        switchState = step % 128
        val offsetXChanged = restartComposer.SuppressLint(offsetX as Any)
        if (step % 2 == 0) throw NullPointerException()
        step = switchState + 0x6d
        switchSeed = step % 128
        val offsetYChanged = restartComposer.SuppressLint(offsetY as Any)
        var layerBlock = restartComposer.RemoteActionCompatParcelizer()
        step = switchState + 85
        switchSeed = step % 128
        var createLayer = true
        // A new CrosshairOffsetLayer is built if SuppressLint reports a change for offsetX or
        // offsetY, or if the stored block is identical to getColor.value.SuppressLint. Otherwise
        // the stored instance is reused.
        if (!offsetXChanged && !offsetYChanged) {
            step = switchState + 0x3d
            switchSeed = step % 128
            createLayer = layerBlock === getColor.value.SuppressLint
        }
        if (createLayer) {
            layerBlock = CrosshairOffsetLayer(offsetX, offsetY)
            step = switchState + 0x1b
            switchSeed = step % 128
            restartComposer.ServiceStartNotAllowedException(layerBlock)
            step = switchSeed + 0x61
            switchState = step % 128
        }
        restartComposer.createSpecializedTypeReference()
        val offsetLayer = layerBlock as Function1<startWakefulService, Unit>
        step = switchSeed + 31
        switchState = step % 128
        val placed: performOptionsMenuClosed = sized.SuppressLint(
            androidx.compose.ui.graphics.BlockGraphicsLayerElement(offsetLayer) as performOptionsMenuClosed
        )
        step = switchState + 0x49
        switchSeed = step % 128
        val boxedColor = SetTargetFragmentUsageViolation.SuppressLint(lineColor)
        val strokeValue = lineWidth.value
        step = switchState + 0x51
        switchSeed = step % 128
        restartComposer.SuppressLint(511388516)
        val colorChanged = restartComposer.SuppressLint(boxedColor)
        step = switchState + 71
        switchSeed = step % 128
        val strokeChanged = restartComposer.SuppressLint(strokeValue as Any)
        if (step % 2 != 0) throw NullPointerException()
        var drawBlock = restartComposer.RemoteActionCompatParcelizer()
        var createDraw = true
        // The same rule applies to the draw block: a new CrosshairLines is made only when the
        // color or stroke width is reported changed or nothing usable is stored.
        if (!colorChanged && !strokeChanged) {
            step = switchSeed + 0x4f
            switchState = step % 128
            createDraw = drawBlock === getColor.value.SuppressLint
        }
        if (createDraw) {
            drawBlock = CrosshairLines(lineColor, lineWidth)
            step = switchSeed + 0xf
            switchState = step % 128
            restartComposer.ServiceStartNotAllowedException(drawBlock)
        }
        restartComposer.createSpecializedTypeReference()
        val lines = drawBlock as Function1<DrawScope, Unit>
        step = switchSeed + 0x5b
        switchState = step % 128
        // Draws the lines into the placed marker box with flags 0.
        setSubtitleTextColor.ForegroundServiceStartNotAllowedException(placed, lines, restartComposer, 0)
        step = switchSeed + 0x61
        switchState = step % 128
    }

    val scope = restartComposer.getArrayClass()
    if (scope != null) {
        // The restart keeps the original changed. CrosshairRestart sets bit 0, so on that call the
        // 0x16db check cannot match and the body runs again.
        scope.ForegroundServiceStartNotAllowedException(CrosshairRestart(width, height, xFraction, yFraction, changed))
        step = switchSeed + 0x37
        switchState = step % 128
    }
    step = switchState + 0x71
    switchSeed = step % 128
    if (step % 2 != 0) throw NullPointerException()
}

/**
 * Reads the extent state through ForegroundServiceStartNotAllowedException(); Crosshair calls this
 * up to three times per run.
 */
private fun readExtent(state: isRound<Float>): Float {
    var step = switchSeed + 7
    switchState = step % 128
    val value = state.ForegroundServiceStartNotAllowedException()
    if (step % 2 == 0) throw NullPointerException()
    step = switchSeed + 0x29
    switchState = step % 128
    return value
}

/**
 * Stores value through ServiceStartNotAllowedException. Crosshair calls this only when the stored
 * extent differs from max(width, height).
 */
private fun writeExtent(state: isRound<Float>, value: Float) {
    var step = switchSeed + 0x77
    switchState = step % 128
    state.ServiceStartNotAllowedException(value)
    if (step % 2 == 0) throw NullPointerException()
    step = switchState + 0x75
    switchSeed = step % 128
    if (step % 2 != 0) throw ArithmeticException("/ by zero")
}

/**
 * Holds the arguments CrosshairPad resolved plus its dirty flags, so the body can run later with
 * whatever composer invoke receives.
 */
private class CrosshairPadContent(
    private val modifier: performOptionsMenuClosed?,
    private val xFraction: Function0<Float>,
    private val yFraction: Function0<Float>,
    private val dirty: Int,
) : connectToServices(2), onRecordingToFileDescriptorStopped<getColor, Int, Unit> {

    /**
     * Only forwards to content with the changedFlags it is given.
     */
    override fun invoke(composer: getColor, changedFlags: Int): Unit {
        var step = switchSeed + 93
        switchState = step % 128
        content(composer, changedFlags)
        step = switchSeed + 13
        switchState = step % 128
        if (step % 2 == 0) throw NullPointerException()
        return Unit
    }

    fun content(composer: getColor, changed: Int) {
        var step = switchSeed + 107
        switchState = step % 128
        // The step from switchSeed is odd, so noChanges is (changed and 0xb) == 2: bit 1 set and
        // bits 0 and 3 clear. For example, 2 and 6 qualify, while 3 and 10 do not.
        val noChanges = if (step % 2 == 0) (changed xor 0x1f) == 2 else (changed and 0xb) == 2
        if (noChanges) {
            step = switchState + 0x3b
            switchSeed = step % 128
            if (step % 2 != 0) {
                composer.`Spatializer$OnSpatializerStateChangedListener`()
                throw NullPointerException()
            }
            if (composer.`Spatializer$OnSpatializerStateChangedListener`()) {
                composer.OutcomeReceiver()
                step = switchState + 0x71
                switchSeed = step % 128
                if (step % 2 != 0) throw NullPointerException()
                return
            }
        }

        composer.SuppressLint(-492369756)
        // The width and height states are both kept under the same constant -492369756, so only
        // their order in this function tells them apart. Each starts at 0.0f.
        var widthValue = composer.RemoteActionCompatParcelizer()
        step = switchSeed + 0x35
        switchState = step % 128
        if (step % 2 == 0) throw ArithmeticException("/ by zero")
        if (widthValue === getColor.value.SuppressLint) {
            widthValue = `EmojiCompatInitializer$1`.ServiceStartNotAllowedException(0.0f, null, 2, null)
            step = switchSeed + 0x2f
            switchState = step % 128
            composer.ServiceStartNotAllowedException(widthValue)
            step = switchSeed + 0x5b
            switchState = step % 128
        }
        composer.createSpecializedTypeReference()
        val widthState = widthValue as isRound<Float>
        step = switchState + 0x4d
        switchSeed = step % 128
        composer.SuppressLint(-492369756)
        var heightValue = composer.RemoteActionCompatParcelizer()
        if (step % 2 != 0) throw ArithmeticException("/ by zero")
        step = switchSeed + 0x6d
        switchState = step % 128
        if (heightValue === getColor.value.SuppressLint) {
            step = switchState + 81
            switchSeed = step % 128
            heightValue = `EmojiCompatInitializer$1`.ServiceStartNotAllowedException(0.0f, null, 2, null)
            composer.ServiceStartNotAllowedException(heightValue)
            step = switchState + 0x57
            switchSeed = step % 128
        }
        composer.createSpecializedTypeReference()
        val heightState = heightValue as isRound<Float>
        step = switchState + 0x51
        switchSeed = step % 128
        // A corner radius of endSection.value(4.0f) builds the shape that goes to
        // getApplication.SuppressLint.
        val cornerRadius = endSection.value(4.0f)
        if (step % 2 != 0) throw NullPointerException()
        val shape = `TextFieldKt$TextField$3`.SuppressLint(cornerRadius) as `LiveData$LifecycleBoundObserver`
        step = switchState + 0x6d
        switchSeed = step % 128
        val scaleX: Float
        val scaleY: Float
        val alpha: Float
        // The step from switchState is even, so scaleX, scaleY and alpha are all 0.0f on this
        // path.
        if (step % 2 != 0) {
            scaleX = 2.0f
            scaleY = 1.0f
            alpha = 2.0f
        } else {
            scaleX = 0.0f
            scaleY = 0.0f
            alpha = 0.0f
        }
        // modifier!! throws NullPointerException if CrosshairPad got a null modifier with bit 1 of
        // defaults clear. With that bit set, the default object arrives here instead.
        val layered: performOptionsMenuClosed = getApplication.SuppressLint(
            modifier!!, scaleX, scaleY, alpha, 0.0f, 0.0f, 0L, shape, true, 0L, 0L, 0, 124927
        )
        step = switchSeed + 1
        switchState = step % 128
        composer.SuppressLint(511388516)
        val widthChanged = composer.SuppressLint(widthState)
        step = switchSeed + 0x4f
        switchState = step % 128
        val heightChanged = composer.SuppressLint(heightState)
        var sizeTracker = composer.RemoteActionCompatParcelizer()
        step = switchState + 0x73
        switchSeed = step % 128
        var createTracker = true
        // The tracker `CrosshairKt$4$2` holds both states. It is rebuilt only when either state
        // object is reported changed or nothing usable is stored.
        if (!widthChanged && !heightChanged) {
            step = switchSeed + 113
            switchState = step % 128
            createTracker = sizeTracker === getColor.value.SuppressLint
        }
        if (createTracker) {
            sizeTracker = `CrosshairKt$4$2`(widthState, heightState)
            step = switchSeed + 0x1f
            switchState = step % 128
            composer.ServiceStartNotAllowedException(sizeTracker)
            if (step % 2 == 0) throw NullPointerException()
        }
        composer.createSpecializedTypeReference()
        val tracker = sizeTracker as Function1<*, *>
        step = switchState + 0x75
        switchSeed = step % 128
        // The tracker is wrapped in an OnGloballyPositionedElement and added after the layered
        // modifier.
        val positioned = layered.SuppressLint(
            androidx.compose.ui.layout.OnGloballyPositionedElement(tracker) as performOptionsMenuClosed
        )
        step = switchState + 0x4f
        switchSeed = step % 128
        if (step % 2 != 0) throw NullPointerException()

        composer.SuppressLint(733328855)
        // The measure policy is obtained from performDestroy.SuppressLint.value with false and
        // flags 0.
        val measurePolicy = OutlinedTextFieldKt.ForegroundServiceStartNotAllowedException(
            performDestroy.SuppressLint.value, false, composer, 0
        )
        step = switchState + 0xd
        switchSeed = step % 128
        composer.SuppressLint(-1323940314)
        val compositeKey = createFilesDir.ForegroundServiceStartNotAllowedException(composer)
        val localMap = composer.`MediaParser$InputReader`()
        step = switchSeed + 0x13
        switchState = step % 128
        val nodeFactory = `access$4300`.SuppressLint.SuppressLint_3
        val materialized = getLastWindowIndex.ServiceStartNotAllowedException(positioned)
        if (step % 2 == 0) throw NullPointerException()
        // When composer.equals() is not an Applier,
        // createFilesDir.ForegroundServiceStartNotAllowedException() is called first.
        if (composer.equals() !is Applier) {
            step = switchSeed + 0x53
            switchState = step % 128
            createFilesDir.ForegroundServiceStartNotAllowedException()
            step = switchState + 115
            switchSeed = step % 128
        }
        composer.write()
        // If `AudioTrack$StreamEventCallback`() is true, a node is made from nodeFactory through
        // TargetApi; otherwise read() is called.
        if (composer.`AudioTrack$StreamEventCallback`()) {
            step = switchSeed + 17
            switchState = step % 128
            composer.TargetApi(nodeFactory)
            if (step % 2 == 0) throw NullPointerException()
        } else {
            composer.read()
            step = switchSeed + 0x67
            switchState = step % 128
        }
        step = switchState + 0x65
        switchSeed = step % 128
        val setMeasurePolicy = `access$4300`.SuppressLint.ServiceStartNotAllowedException
        step = switchState + 0x73
        switchSeed = step % 128
        // The measure policy and localMap are written with the setters from
        // `access$4300`.SuppressLint on every run, after the node step.
        getTheme.value(composer, measurePolicy, setMeasurePolicy)
        step = switchSeed + 0x47
        switchState = step % 128
        getTheme.value(composer, localMap, `access$4300`.SuppressLint.createSpecializedTypeReference())
        val setCompositeKey = `access$4300`.SuppressLint.value()
        step = switchSeed + 5
        switchState = step % 128
        if (step % 2 == 0) {
            composer.`AudioTrack$StreamEventCallback`()
            throw NullPointerException()
        }
        // compositeKey is stored when the node check is true, or when the value read back differs
        // from it. A new key 7 replaces a stored 5; a stored 7 is left as it is.
        var storeKey = composer.`AudioTrack$StreamEventCallback`()
        if (!storeKey) {
            step = switchState + 0x45
            switchSeed = step % 128
            storeKey = composer.RemoteActionCompatParcelizer() != compositeKey
        }
        if (storeKey) {
            composer.ServiceStartNotAllowedException(compositeKey as Any)
            step = switchSeed + 0x1f
            switchState = step % 128
            composer.ServiceStartNotAllowedException(compositeKey, setCompositeKey)
            if (step % 2 == 0) throw NullPointerException()
        }
        val box = `AbsSavedState$2`<`access$4300`>(composer)
        step = switchState + 0x39
        switchSeed = step % 128
        // The step from switchState is even, so materialized gets the box and flags 0.
        materialized.invoke(box, composer, if (step % 2 != 0) 1 else 0)
        composer.SuppressLint(2058660585)
        val boxScope = `OutlinedTextFieldDefaults$DecorationBox$1`.INSTANCE as `OutlinedTextFieldDefaults$DecorationBox$2`
        // PadBackground always gets changed 0, so it may skip, and Crosshair is called after it in
        // the same node.
        PadBackground(composer, 0)
        step = switchState + 0x3d
        switchSeed = step % 128
        // Both values come from the states built above; until something writes them they hold
        // 0.0f.
        val width = readWidth(widthState)
        val height = readHeight(heightState)
        step = switchSeed + 0x6d
        switchState = step % 128
        val shifted: Int
        val xyFlags: Int
        // The step from switchSeed is odd, so shifted is dirty shl 3. CrosshairPad's 0x70 moves to
        // 0x380 and 0x380 moves to 0x1c00, matching Crosshair's fraction slots. dirty 0x92 gives
        // 0x490, xyFlags 0x080, and final flags 0x480.
        if (step % 2 == 0) {
            shifted = dirty - 3
            xyFlags = shifted or 0x6a5
        } else {
            shifted = dirty shl 3
            xyFlags = shifted and 0x380
        }
        // The width and height slots stay 0, so Crosshair compares those values itself.
        Crosshair(width, height, xFraction, yFraction, composer, xyFlags or (shifted and 0x1c00))
        composer.createSpecializedTypeReference()
        step = switchSeed + 0x31
        switchState = step % 128
        composer.getComponentType()
        composer.createSpecializedTypeReference()
        composer.createSpecializedTypeReference()
        step = switchState + 27
        switchSeed = step % 128
        if (step % 2 != 0) throw NullPointerException()
    }

    /**
     * The two Access functions that write end in the same
     * state.ServiceStartNotAllowedException(size) call, and the two that read in the same
     * state.ForegroundServiceStartNotAllowedException() call. Each forwards to a private helper.
     */
    companion object {
        private var switchSeed = 0
        private var switchState = 1

        @JvmStatic
        fun assignSizeAccess(state: isRound<Float>, size: Float) {
            var step = switchState + 0x25
            switchSeed = step % 128
            assignSize(state, size)
            step = switchState + 0x49
            switchSeed = step % 128
            if (step % 2 != 0) throw NullPointerException()
        }

        @JvmStatic
        fun readHeightAccess(state: isRound<Float>): Float {
            var step = switchSeed + 0x45
            switchState = step % 128
            val value = readHeight(state)
            step = switchSeed + 0x13
            switchState = step % 128
            return value
        }

        @JvmStatic
        fun updateSizeAccess(state: isRound<Float>, size: Float) {
            var step = switchState + 0x19
            switchSeed = step % 128
            updateSize(state, size)
            step = switchState + 107
            switchSeed = step % 128
        }

        @JvmStatic
        fun readWidthAccess(state: isRound<Float>): Float {
            var step = switchSeed + 0x43
            switchState = step % 128
            val value = readWidth(state)
            if (step % 2 == 0) throw ArithmeticException("/ by zero")
            step = switchSeed + 0x2b
            switchState = step % 128
            return value
        }

        /**
         * Same read as readHeight. content reads the width state with this function and the height
         * state with readHeight.
         */
        private fun readWidth(state: isRound<Float>): Float {
            var step = switchSeed + 0x4d
            switchState = step % 128
            val value = state.ForegroundServiceStartNotAllowedException()
            if (step % 2 == 0) throw ArithmeticException("/ by zero")
            step = switchSeed + 121
            switchState = step % 128
            if (step % 2 == 0) throw NullPointerException()
            return value
        }

        private fun readHeight(state: isRound<Float>): Float {
            var step = switchState + 0xd
            switchSeed = step % 128
            val value = state.ForegroundServiceStartNotAllowedException()
            step = switchState + 0x3f
            switchSeed = step % 128
            if (step % 2 != 0) throw ArithmeticException("/ by zero")
            return value
        }

        /**
         * Writes without comparing first, so storing an equal size still calls
         * ServiceStartNotAllowedException; assignSize does the same.
         */
        private fun updateSize(state: isRound<Float>, size: Float) {
            val step = switchSeed + 9
            switchState = step % 128
            state.ServiceStartNotAllowedException(size)
            if (step % 2 == 0) throw ArithmeticException("/ by zero")
        }

        private fun assignSize(state: isRound<Float>, size: Float) {
            var step = switchState + 0x13
            switchSeed = step % 128
            state.ServiceStartNotAllowedException(size)
            step = switchState + 0x39
            switchSeed = step % 128
        }
    }
}

/**
 * Keeps CrosshairPad's arguments so they can be reapplied unchanged: the resolved modifier plus
 * the caller's changed and defaults.
 */
private class CrosshairPadRestart(
    private val modifier: performOptionsMenuClosed?,
    private val xFraction: Function0<Float>,
    private val yFraction: Function0<Float>,
    private val changed: Int,
    private val defaults: Int,
) : connectToServices(2), onRecordingToFileDescriptorStopped<getColor, Int, Unit> {

    init {
        val step = switchSeed + 0x6b
        switchState = step % 128
    }

    private fun recompose(composer: getColor) {
        var step = switchSeed + 71
        switchState = step % 128
        step = switchState + 29
        switchSeed = step % 128
        // Bit 0 is forced on. The step from switchState is even, so the else branch runs. Worked:
        // changed 0 gives 1, 146 gives 147, and 4 gives 3.
        val forced = changed or 1
        val low = 0x12492492 and forced
        step = switchState + 0x79
        switchSeed = step % 128
        val high: Int
        val merged: Int
        if (step % 2 != 0) {
            high = forced or 0x24924924
            merged = (forced or 0xc9249249.toInt()) and ((high - 1) and low)
        } else {
            high = 0x24924924 and forced
            merged = (forced and 0xc9249249.toInt()) or ((high shr 1) or low)
        }
        // defaults goes through unchanged, so a defaulted modifier is replaced again on this call.
        CrosshairPad(modifier, xFraction, yFraction, composer, merged or ((low shl 1) and high), defaults)
        step = switchState + 11
        switchSeed = step % 128
    }

    /**
     * changedFlags is not used; recompose builds the flags from the stored changed.
     */
    override fun invoke(composer: getColor, changedFlags: Int): Unit {
        var step = switchSeed + 0x53
        switchState = step % 128
        recompose(composer)
        if (step % 2 == 0) throw NullPointerException()
        step = switchSeed + 0x31
        switchState = step % 128
        return Unit
    }

    companion object {
        private var switchSeed = 0
        private var switchState = 1
    }
}

/**
 * Keeps only PadBackground's changed value, from which each restart builds the flags.
 */
private class PadBackgroundRestart(
    private val changed: Int,
) : connectToServices(2), onRecordingToFileDescriptorStopped<getColor, Int, Unit> {

    private fun recompose(composer: getColor) {
        var step = switchSeed + 0x43
        switchState = step % 128
        val forced: Int
        val low: Int
        // The step from switchSeed is odd, so forced = changed or 1. A stored 0 becomes 1, and
        // PadBackground then draws instead of reaching its skip check.
        if (step % 2 != 0) {
            forced = changed or 1
            low = 0x12492492 and forced
        } else {
            forced = changed
            low = forced or 0x12492492
        }
        step = switchSeed + 25
        switchState = step % 128
        val high: Int
        val merged: Int
        val shiftedLow: Int
        // Odd step again, so the else formula used by the other restarts applies.
        if (step % 2 == 0) {
            high = forced xor 0x24924924
            merged = (forced and 0xc9249249.toInt()) or (low xor (high - 1))
            shiftedLow = low - 1
        } else {
            high = 0x24924924 and forced
            merged = (forced and 0xc9249249.toInt()) or ((high shr 1) or low)
            shiftedLow = low shl 1
        }
        PadBackground(composer, merged or (shiftedLow and high))
        step = switchSeed + 91
        switchState = step % 128
        if (step % 2 == 0) throw ArithmeticException("/ by zero")
    }

    override fun invoke(composer: getColor, changedFlags: Int): Unit {
        var step = switchState + 121
        switchSeed = step % 128
        recompose(composer)
        step = switchSeed + 0x33
        switchState = step % 128
        step = switchSeed + 1
        switchState = step % 128
        return Unit
    }

    companion object {
        private var switchSeed = 0
        private var switchState = 1
    }
}

/**
 * Keeps all of Crosshair's arguments and its original changed for calling it again.
 */
private class CrosshairRestart(
    private val width: Float,
    private val height: Float,
    private val xFraction: Function0<Float>,
    private val yFraction: Function0<Float>,
    private val changed: Int,
) : connectToServices(2), onRecordingToFileDescriptorStopped<getColor, Int, Unit> {

    init {
        val step = switchSeed + 0x31
        switchState = step % 128
        if (step % 2 == 0) throw NullPointerException()
    }

    private fun recompose(composer: getColor) {
        var step = switchState + 0x79
        switchSeed = step % 128
        if (step % 2 != 0) throw NullPointerException()
        step = switchSeed + 0x3f
        switchState = step % 128
        val forced = changed or 1
        val low = 0x12492492 and forced
        step = switchSeed + 1
        switchState = step % 128
        val high: Int
        val merged: Int
        val shift: Int
        // The step from switchSeed is odd, so shift is 1. Worked: a stored 0x480 gives forced
        // 0x481, low 0x480 and high 0, and Crosshair receives 0x481.
        if (step % 2 == 0) {
            high = forced xor 0x24924924
            merged = (forced or 0xc9249249.toInt()) or low
            shift = 0
        } else {
            high = forced and 0x24924924
            merged = (forced and 0xc9249249.toInt()) or ((high shr 1) or low)
            shift = 1
        }
        Crosshair(width, height, xFraction, yFraction, composer, merged or (high and (low shl shift)))
        step = switchSeed + 0x47
        switchState = step % 128
        if (step % 2 == 0) throw NullPointerException()
    }

    override fun invoke(composer: getColor, changedFlags: Int): Unit {
        var step = switchState + 17
        switchSeed = step % 128
        recompose(composer)
        step = switchSeed + 0x45
        switchState = step % 128
        if (step % 2 == 0) throw NullPointerException()
        step = switchState + 85
        switchSeed = step % 128
        return Unit
    }

    companion object {
        private var switchSeed = 0
        private var switchState = 1
    }
}

/**
 * Holds the offsets computed in Crosshair; Crosshair keeps using one instance until offsetX or
 * offsetY changes.
 */
private class CrosshairOffsetLayer(
    private val offsetX: Float,
    private val offsetY: Float,
) : connectToServices(1), Function1<startWakefulService, Unit> {

    override fun invoke(scope: startWakefulService): Unit {
        var step = switchSeed + 0x37
        switchState = step % 128
        applyOffset(scope)
        if (step % 2 == 0) throw NullPointerException()
        step = switchState + 0x45
        switchSeed = step % 128
        if (step % 2 != 0) throw NullPointerException()
        return Unit
    }

    /**
     * Passes offsetX to getRawType and then offsetY to getType on the scope it is given.
     */
    fun applyOffset(scope: startWakefulService) {
        var step = switchSeed + 111
        switchState = step % 128
        scope.getRawType(offsetX)
        if (step % 2 == 0) throw NullPointerException()
        step = switchState + 0x25
        switchSeed = step % 128
        scope.getType(offsetY)
        step = switchState + 0x75
        switchSeed = step % 128
    }

    companion object {
        private var switchSeed = 0
        private var switchState = 1
    }
}

/**
 * Keeps the lineWidth holder itself rather than its value, so drawLines reads strokeWidth.value
 * each time it draws.
 */
private class CrosshairLines(
    private val color: Long,
    private val strokeWidth: ColorTransforms.ServiceStartNotAllowedException,
) : connectToServices(1), Function1<DrawScope, Unit> {

    override fun invoke(scope: DrawScope): Unit {
        var step = switchState + 0x3d
        switchSeed = step % 128
        drawLines(scope)
        step = switchSeed + 0xb
        switchState = step % 128
        if (step % 2 == 0) throw NullPointerException()
        return Unit
    }

    // Draws a horizontal and a vertical line through the middle of the draw area.
    fun drawLines(scope: DrawScope) {
        var step = switchState + 89
        switchSeed = step % 128
        // The step from switchState is even, so centerY is Size.TargetApi(...) / 2. For an area
        // 300 wide and 200 high this is 100.
        val centerY = if (step % 2 != 0) {
            Size.TargetApi(scope.getComponentType()) * 1.0f
        } else {
            Size.TargetApi(scope.getComponentType()) / 2.0f
        }
        val zeroBits = java.lang.Float.floatToIntBits(0.0f)
        step = switchSeed + 75
        switchState = step % 128
        // The step from switchSeed is odd. The offset packs x = 0.0f in the high 32 bits and
        // centerY in the low 32 bits, giving (0, 100). Every Offset below uses this layout.
        val horizontalStart = if (step % 2 != 0) {
            Offset.ForegroundServiceStartNotAllowedException(
                (zeroBits.toLong() shl 32) or (java.lang.Float.floatToIntBits(centerY).toLong() and 0xffffffffL)
            )
        } else {
            Offset.ForegroundServiceStartNotAllowedException(
                (zeroBits.toLong() ushr 66) or (java.lang.Float.floatToIntBits(centerY).toLong() and 0xffffffffL)
            )
        }
        val fullWidth = Size.ForegroundServiceStartNotAllowedException(scope.getComponentType())
        val rowY = Size.TargetApi(scope.getComponentType()) / 2.0f
        val endXBits = java.lang.Float.floatToIntBits(fullWidth).toLong()
        val endYBits = java.lang.Float.floatToIntBits(rowY).toLong() and 0xffffffffL
        step = switchState + 0x75
        switchSeed = step % 128
        // Even step, so the else branch draws the first line to
        // (Size.ForegroundServiceStartNotAllowedException, rowY), e.g. (300, 100).
        if (step % 2 != 0) {
            DrawScope.SuppressLint(
                scope, color, horizontalStart,
                Offset.ForegroundServiceStartNotAllowedException((endXBits ushr 93) and endYBits),
                strokeWidth.value, 0, 1.0f, 0, 28487
            )
        } else {
            DrawScope.SuppressLint(
                scope, color, horizontalStart,
                Offset.ForegroundServiceStartNotAllowedException((endXBits shl 32) or endYBits),
                strokeWidth.value, 0, 0.0f, 0, 496
            )
        }
        step = switchState + 0x31
        switchSeed = step % 128
        val startXBits: Long
        val startYBits: Int
        // Even step, so the second line starts at half of
        // ForegroundServiceStartNotAllowedException with y 0, e.g. (150, 0).
        if (step % 2 == 0) {
            startXBits = java.lang.Float.floatToIntBits(
                Size.ForegroundServiceStartNotAllowedException(scope.getComponentType()) / 2.0f
            ).toLong()
            startYBits = java.lang.Float.floatToIntBits(0.0f)
        } else {
            startXBits = java.lang.Float.floatToIntBits(
                Size.ForegroundServiceStartNotAllowedException(scope.getComponentType()) % 2.0f
            ).toLong()
            startYBits = java.lang.Float.floatToIntBits(1.0f)
        }
        val verticalStart = Offset.ForegroundServiceStartNotAllowedException(
            (startXBits shl 32) or (startYBits.toLong() and 0xffffffffL)
        )
        val columnX = Size.ForegroundServiceStartNotAllowedException(scope.getComponentType()) / 2.0f
        val size = scope.getComponentType()
        step = switchSeed + 55
        switchState = step % 128
        val endY: Long
        val endX: Long
        // Odd step: columnX goes in the high bits and the full TargetApi extent in the low bits,
        // giving (150, 200).
        if (step % 2 != 0) {
            val fullHeight = Size.TargetApi(size)
            val xBits = java.lang.Float.floatToIntBits(columnX).toLong()
            endY = java.lang.Float.floatToIntBits(fullHeight).toLong() and 0xffffffffL
            endX = xBits shl 32
        } else {
            val fullHeight = Size.TargetApi(size)
            val xBits = java.lang.Float.floatToIntBits(columnX).toLong()
            endY = java.lang.Float.floatToIntBits(fullHeight).toLong() - 4294967295L
            endX = xBits shl 72
        }
        // Uses the same color, strokeWidth.value and trailing arguments 0, 0.0f, 0 and 496 as the
        // first line.
        DrawScope.SuppressLint(
            scope, color, verticalStart,
            Offset.ForegroundServiceStartNotAllowedException(endX or endY),
            strokeWidth.value, 0, 0.0f, 0, 496
        )
        step = switchSeed + 0x6b
        switchState = step % 128
    }

    companion object {
        private var switchSeed = 0
        private var switchState = 1
    }
}
