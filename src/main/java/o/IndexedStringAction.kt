/*
 * Renders one tab button per label in the list and marks as selected the label whose position
 * equals the stored index. The two-argument invoke unboxes the recorder and the flag integer, then
 * calls the typed invoke. The typed invoke may skip the whole body when the flags and the recorder
 * allow it. For each label it reads the selected or unselected palette color, builds a modifier,
 * remembers a SurfaceReleaseAction bound to that label's position, and passes all of these to
 * TabButton.render. Clicking a tab therefore calls released with that tab's position.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

/**
 * The list supplies the labels, index marks the selected one, and released receives the position
 * of a clicked tab.
 */
internal class IndexedStringAction(private val value: List<String>, private val index: Int, private val released: OneArgFunction<in Int, VoidResult>, private val count: Int) : LambdaBase(2), TwoArgFunction<Any?, Any?, Any> {

    /**
     * A skip needs scalarHandle masked with 0xb to equal 2 and the recorder to report canSkip. For
     * example, 2 gives 2 and may skip, while 3 gives 3 and always renders.
     */
    fun invoke(rowDimensions: ComposeRecorder, scalarHandle: Int) {
        var tick = primaryTick + 43
        secondaryTick = tick % 128
        if ((scalarHandle and 0xb) == 2) {
            tick = primaryTick + 51
            secondaryTick = tick % 128
            if (rowDimensions.canSkip()) {
                tick = primaryTick + 47
                secondaryTick = tick % 128
                rowDimensions.skipRest()
                tick = secondaryTick + 67
                primaryTick = tick % 128
                if (tick % 2 == 0) {
                    throw NullPointerException()
                }
                return
            }
        }
        val items: Iterable<String> = value
        val selected = index
        tick = primaryTick + 79
        secondaryTick = tick % 128
        val onSelect = released
        val iterator = items.iterator()
        tick = primaryTick + 31
        secondaryTick = tick % 128
        var position = 0
        while (true) {
            if (!iterator.hasNext()) {
                tick = primaryTick + 37
                secondaryTick = tick % 128
                return
            }
            tick = secondaryTick + 79
            primaryTick = tick % 128
            val label = iterator.next()
            // Catches position wrapping past Int.MAX_VALUE after the increment at the bottom of
            // the loop.
            if (position < 0) {
                throw ArithmeticException("Index overflow has happened.")
            }
            val isSelected: Boolean
            // Only the label at the index position is selected, so an index outside the list
            // leaves every tab unselected.
            if (selected != position) {
                tick = primaryTick + 39
                secondaryTick = tick % 128
                isSelected = false
            } else {
                tick = primaryTick + 35
                secondaryTick = tick % 128
                tick = secondaryTick + 63
                primaryTick = tick % 128
                isSelected = true
            }
            val packedColor: Long
            if (!isSelected) {
                // Each color branch opens a group with its own key. The single exitGroup after the
                // branches closes whichever group was opened.
                rowDimensions.enterGroup(1072859147)
                tick = secondaryTick + 47
                primaryTick = tick % 128
                // The palette entry is read through ValueHolder.currentValue, and its packed Long
                // is the color handed to LabelPainter.
                val holder = ThemeDefaults.palette(rowDimensions).unselectedColor as ValueHolder
                if (tick % 2 == 0) {
                    throw NullPointerException()
                }
                tick = primaryTick + 7
                secondaryTick = tick % 128
                packedColor = (holder.currentValue() as ColorValue).packed
                if (tick % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                tick = primaryTick + 41
                secondaryTick = tick % 128
            } else {
                tick = secondaryTick + 49
                primaryTick = tick % 128
                val guarded = tick % 2 == 0
                rowDimensions.enterGroup(1072859111)
                if (guarded) {
                    throw ArithmeticException("/ by zero")
                }
                val current = (ThemeDefaults.palette(rowDimensions).selectedColor as ValueHolder).currentValue()
                tick = secondaryTick + 115
                primaryTick = tick % 128
                packedColor = (current as ColorValue).packed
                if (tick % 2 == 0) {
                    throw NullPointerException()
                }
                tick = primaryTick + 13
                secondaryTick = tick % 128
            }
            rowDimensions.exitGroup()
            // Both tints stay at the ColorValue default and go to TabButton unchanged.
            val primaryTint = ColorValue.defaultValue()
            tick = secondaryTick + 13
            primaryTick = tick % 128
            val secondaryTint = ColorValue.defaultValue()
            // The modifier places the tab at z-index 4 with zero inset.
            val root = UiModifier.ROOT as UiModifier
            val zIndex = androidx.compose.ui.ZIndexElement(4.0f)
            tick = secondaryTick + 91
            primaryTick = tick % 128
            val layered = root.chain(zIndex as UiModifier)
            val spacing = Dimensions.of(0.0f)
            tick = primaryTick + 41
            secondaryTick = tick % 128
            val modifier = Spacing.inset(layered, spacing)
            // This group wraps the remember step. Both hasChanged checks run before
            // rememberedValue is read, in the same order on every pass.
            rowDimensions.enterGroup(511388516)
            tick = primaryTick + 45
            secondaryTick = tick % 128
            val releasedChanged = rowDimensions.hasChanged(onSelect)
            if (tick % 2 != 0) {
                throw NullPointerException()
            }
            val positionChanged = rowDimensions.hasChanged(position)
            var remembered = rowDimensions.rememberedValue()
            tick = secondaryTick + 49
            primaryTick = tick % 128
            // Reuse the remembered click action unless an input changed or nothing is stored yet.
            var reuse = false
            if (!releasedChanged && !positionChanged) {
                tick = primaryTick + 67
                secondaryTick = tick % 128
                reuse = remembered !== ComposeRecorder.Sentinels.EMPTY
            }
            // On the first pass, or when released or position differs from the previous pass, a
            // new SurfaceReleaseAction is stored so that a click reports the current position.
            if (!reuse) {
                remembered = SurfaceReleaseAction(onSelect, position)
                tick = secondaryTick + 75
                primaryTick = tick % 128
                rowDimensions.updateRememberedValue(remembered)
                if (tick % 2 == 0) {
                    throw NullPointerException()
                }
                tick = primaryTick + 123
                secondaryTick = tick % 128
            }
            rowDimensions.exitGroup()
            val onClick = remembered as NoArgFunction<Any?>
            // The label content comes from LambdaCache under a fixed key and wraps the label with
            // its chosen color.
            val content = LambdaCache.obtain(rowDimensions, 46159607, true, LabelPainter(label, packedColor)) as TwoArgFunction<Any?, Any?, Any?>
            tick = secondaryTick + 85
            primaryTick = tick % 128
            TabButton.render(isSelected, onClick, modifier, tick % 2 == 0, content, null, null, primaryTint, secondaryTint, rowDimensions, 113271168, 104)
            position += 1
            tick = secondaryTick + 83
            primaryTick = tick % 128
        }
    }

    /**
     * The first argument must be a ComposeRecorder and the second a Number, or the casts throw
     * ClassCastException. On completion the method returns VoidResult.INSTANCE.
     */
    override fun invoke(value1: Any?, value2: Any?): Any {
        val tick = primaryTick + 29
        secondaryTick = tick % 128
        invoke(value1 as ComposeRecorder, (value2 as Number).toInt())
        if (tick % 2 != 0) {
            throw NullPointerException()
        }
        return VoidResult.INSTANCE
    }

    private companion object {
        // Counters advanced on every call; their parity only gates guard branches.
        var primaryTick = 1
        var secondaryTick = 0
    }
}
