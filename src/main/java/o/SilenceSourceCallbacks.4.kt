package o

import androidx.compose.ui.draw.DrawBehindElement

private var counter1 = 0

private var counter2 = 1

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
        // Each parameter owns a 3-bit slot above bit 0. Here 4 marks the modifier as changed and 2
        // as unchanged.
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

    var valueBits = 32
    // The composer is asked about the value only when the caller left bits 4-6 unset. Otherwise
    // the caller's flags are trusted.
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
    // Skips only when both parameter slots read "same" (2 for the modifier, 16 for the value) and
    // bit 0 is clear. A restart sets bit 0, so a re-run never skips.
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
        // The draw callback is rebuilt only when the value changed or nothing was stored yet.
        // Otherwise the same DrawCallback instance is kept across recompositions.
        if (valueChanged || drawCallback === UiComposer.Defaults.EMPTY) {
            drawCallback = ValueDrawLambda(value) as DrawCallback
            counter2 = (counter1 + 77) % 128
            restartComposer.updateRememberedValue(drawCallback)
            counter2 = (counter1 + 27) % 128
        }
        restartComposer.endReplaceableGroup()
        val onDraw = drawCallback as DrawCallback
        counter2 = (counter1 + 65) % 128
        ParameterChecks.checkNotNull(modifier, "")
        ParameterChecks.checkNotNull(onDraw, "")
        val element = DrawBehindElement(onDraw)
        counter1 = (counter2 + 31) % 128
        val drawModifier = modifier.then(element as UiModifier)
        counter2 = (counter1 + 23) % 128
        SpacerKit.spacer(drawModifier, restartComposer, 0)
        counter1 = (counter2 + 71) % 128
    }

    val scopeUpdater = restartComposer.endRestartGroup()
    if (scopeUpdater != null) {
        // The restart captures the caller's original flags, not the computed dirty bits.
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

    private fun restart(composer: UiComposer) {
        lambdaCounter1 = (lambdaCounter2 + 45) % 128
        // Setting bit 0 forces the restarted call to run instead of skipping.
        val flags = changed or 1
        val check = lambdaCounter1 + 85
        lambdaCounter2 = check % 128
        val lowBits: Int
        val highBits: Int
        val keptBits: Int
        if (check % 2 == 0) {
            // With changed = 4 (modifier "different"), flags = 5, lowBits = 0, highBits = 4 and
            // keptBits = 1, so the restart passes 3. The modifier then reads as "same". With
            // changed = 18, the restart passes 19, so flags already marked "same" are kept.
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
