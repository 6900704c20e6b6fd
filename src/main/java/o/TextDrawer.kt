/*
 * Chooses between a composed image, a drawable painted on a canvas, or an empty group, inside one
 * restartable group of the given tracker. TextDrawer.showImage resolves each defaultable argument
 * from the defaults bits, animates an opacity target, and then takes one of three branches. For a
 * canvas, the branch wraps the drawable in DrawableDrawer, whose invoke paints it onto the draw
 * area's native canvas. When the tracker hands back a restart scope, a RestartBlock captures the
 * resolved arguments and later calls showImage again with adjusted changed flags. Each class steps
 * its own pair of mixing counters on every call, always reduced with % 128.
 */
package o

import android.graphics.Canvas
import android.graphics.drawable.Drawable

/**
 * Holds only private state and the private showImage, so calls reach it through the nested
 * RestartBlock.
 */
object TextDrawer {
    // Mixing counters that every call steps forward.
    private var stateCounter = 0
    private var stateIndex = 1

    /**
     * Shows [source] when it is set, otherwise draws [drawable] on a canvas when that is set.
     * Set bits of [defaults] replace the matching arguments by their default values.
     */
    private fun showImage(
        source: ImageContent?,
        drawable: Drawable?,
        modifier: UiModifier?,
        description: String?,
        placement: Placement?,
        scaleMode: ScaleMode?,
        opacity: Float,
        tintFilter: TintFilter?,
        tracker: RecomposeTracker,
        changed: Int,
        defaults: Int
    ) {
        // Kept mutable because the 0x40 defaults bit resets it to 1.0, and this resolved value is
        // what the restart block stores.
        var alpha = opacity
        val entryIndex = stateIndex
        val entryMix = entryIndex xor 0x21
        val entryCarry = -(-((entryIndex and 0x21) shl 1))
        // Both sides add up to stateIndex + 0x21, because xor gives the sum without carries and
        // the shifted and gives the carries; with the starting stateIndex of 1, this is 32 + 2 =
        // 34.
        val entryStep = (entryMix and entryCarry) + (entryCarry or entryMix)
        stateCounter = entryStep % 128
        // Every later group, animation and draw call uses this session, and the restart group it
        // opens is closed only at endRestartGroup below.
        val session = tracker.beginRestartGroup(-145284408)

        // The parity of entryStep decides which bit of defaults is checked; with entryStep 34 the
        // even path is taken, so the caller's modifier is kept unless bit 4 is set.
        val keepModifier = if (entryStep % 2 != 0) {
            val flipped = defaults xor 2
            val masked = defaults and 2
            ((flipped and masked) or (flipped xor masked)) == 0
        } else {
            (defaults and 4) == 0
        }
        // When the default applies, this becomes UiModifier.DEFAULT. The same value is later
        // chained into the canvas modifier and passed to drawImage.
        val targetModifier: UiModifier?
        if (keepModifier) {
            targetModifier = modifier
        } else {
            val index = stateIndex
            val merged = index or 0x11
            val doubled = merged shl 1
            val masked = -((index and 0x11).inv() and merged)
            stateCounter = (((doubled or masked) shl 1) - (masked xor doubled)) % 128
            targetModifier = UiModifier.DEFAULT as UiModifier
            val nextIndex = stateIndex
            val common = nextIndex and 0xd
            stateCounter = ((((nextIndex xor 0xd) or common) shl 1) -
                    (-((nextIndex or 0xd) and common.inv())).inv() - 1) % 128
        }

        val targetDescription: String?
        if ((defaults and 8) == 0) {
            targetDescription = description
        } else {
            val counter = stateCounter
            val common = counter and 0x67
            val rest = (counter or 0x67) and common.inv()
            val doubled = common shl 1
            val step = (rest xor doubled) + ((rest and doubled) shl 1)
            stateIndex = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            targetDescription = null
        }

        val targetPlacement: Placement?
        if ((defaults and 0x10) != 0) {
            val index = stateIndex
            val common = index and 3
            val merged = (index xor 3) or common
            val step = (common xor merged) + ((merged and common) shl 1)
            stateCounter = step % 128
            targetPlacement = Placement.Defaults.standard()
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        } else {
            targetPlacement = placement
        }

        val targetScaleMode: ScaleMode?
        if ((defaults and 0x20) == 0) {
            targetScaleMode = scaleMode
        } else {
            val counter = stateCounter
            val common = counter and 0x6f
            val step = (((counter xor 0x6f) or common) shl 1) -
                    (-((counter or 0x6f) and common.inv())).inv() - 1
            stateIndex = step % 128
            targetScaleMode = ScaleMode.Defaults.STANDARD
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        // Bit 0x40 restores full opacity. The counter steps here only mix state and have no effect
        // on the image.
        if ((defaults and 0x40) != 0) {
            val index = stateIndex
            val common = index and 1
            val rest = (index or 1) and common.inv()
            val doubled = common shl 1
            stateCounter = (((rest or doubled) shl 1) - (rest xor doubled)) % 128
            val counter = stateCounter
            val counterCommon = counter and 0x61
            val counterRest = (counter or 0x61) and counterCommon.inv()
            val counterDoubled = counterCommon shl 1
            stateIndex = (((counterRest or counterDoubled) shl 1) - (counterRest xor counterDoubled)) % 128
            alpha = 1.0f
        }

        val targetTint: TintFilter?
        if ((defaults and 0x80) == 0) {
            targetTint = tintFilter
        } else {
            val index = stateIndex
            val common = index and 0x3d
            val rest = (index or 0x3d) and common.inv()
            val doubled = -(-(common shl 1))
            stateCounter = ((rest xor doubled) + ((rest and doubled) shl 1)) % 128
            val nextIndex = stateIndex
            stateCounter = (((nextIndex and 0x79.inv()) or (nextIndex.inv() and 0x79)) +
                    ((nextIndex and 0x79) shl 1)) % 128
            targetTint = null
        }

        val targetAlpha: Float
        // Only an image source animates toward the resolved opacity; the drawable and empty paths
        // read no alpha, so their target comes from counter parity alone.
        if (source != null) {
            val counter = stateCounter
            stateIndex = (((counter and 0x29.inv()) or (counter.inv() and 0x29)) + ((counter and 0x29) shl 1)) % 128
            targetAlpha = alpha
        } else {
            val counter = stateCounter
            val common = counter and 0x13
            val step = ((counter or 0x13) and common.inv()) - (-(-(common shl 1))).inv() - 1
            stateIndex = step % 128
            targetAlpha = if (step % 2 == 0) 2.0f else 0.0f
        }
        // The animated value is created before the branch, on every path, so the tracker sees the
        // same call order whichever branch follows; only the image path reads it.
        val animatedAlpha: AnimatedValue<Float> = FloatAnimations.value(targetAlpha, null, 0.0f, null, session, 0, 30)
        val animationCounter = stateCounter
        val animationCommon = animationCounter and 0x67
        stateIndex = (((animationCounter or 0x67) and animationCommon.inv()) - (animationCommon shl 1).inv() - 1) % 128

        // A non-null source wins over a drawable; with both null, only an empty group is recorded.
        if (source == null) {
            if (drawable == null) {
                // An empty begin/end pair still gives this branch its own group under its own key,
                // separate from the two drawing branches.
                session.beginGroup(-1877336309)
                session.endGroup()
                val index = stateIndex
                val common = index and 0x47
                val merged = (index xor 0x47) or common
                stateCounter = ((common xor merged) + ((merged and common) shl 1)) % 128
            } else {
                val index = stateIndex
                stateCounter = (((index and 0x21.inv()) or (index.inv() and 0x21)) + ((index and 0x21) shl 1)) % 128
                session.beginGroup(-1877336511)
                // A size modifier built from UiModifier.DEFAULT comes first, and the caller's
                // resolved modifier is chained after it.
                val canvasModifier = ModifierSizing.sized(UiModifier.DEFAULT as UiModifier).combine(targetModifier)
                // The drawable is captured here and painted only later, when the surface invokes
                // the drawer with its draw area.
                val drawer = DrawableDrawer(drawable)
                val nextIndex = stateIndex
                val common = nextIndex and 0x3f
                val merged = (nextIndex xor 0x3f) or common
                stateCounter = ((common and merged) + (merged or common)) % 128
                // Shows the drawing surface with the combined modifier; the drawer is its draw
                // callback and is not called here.
                DrawingSurface.show(canvasModifier, drawer, session, 0)
                session.endGroup()
            }
        } else {
            val firstStep = stateCounter + 61
            stateIndex = firstStep % 128
            session.beginGroup(-1877336831)
            if (firstStep % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            val secondStep = stateCounter + 104 - 1
            stateIndex = secondStep % 128
            val shifted: Int
            val imageAlpha: Float
            if (secondStep % 2 == 0) {
                // Both parity cases read the animated opacity the same way; they differ only in
                // how shifted is taken from changed, as changed / 22 or changed shr 6.
                imageAlpha = readOpacity(animatedAlpha)
                shifted = changed / 22
            } else {
                imageAlpha = readOpacity(animatedAlpha)
                shifted = changed shr 6
            }
            val counter = stateCounter
            val common = counter and 0x2b
            val merged = (counter xor 0x2b) or common
            stateIndex = (((common or merged) shl 1) - (merged xor common)) % 128
            val index = stateIndex
            val flipped = (index and 0x79.inv()) or (index.inv() and 0x79)
            val doubled = -(-((index and 0x79) shl 1))
            stateCounter = (((flipped or doubled) shl 1) - (doubled xor flipped)) % 128
            // The masking below simplifies, since (a and b) or (a xor b) equals a or b, to
            // (shifted and 0x1c00) or (shifted and 0x70) or 8 or (changed and 0x380) or (changed
            // and 0xe000). For example, changed 0x1000 shifted by 6 gives 0x40, so the result is
            // 0x40 or 8 or 0x1000 = 0x1048.
            val shiftedHigh = shifted and 0x1c00
            stateIndex = (stateCounter + 100 - 1) % 128
            val shiftedMid = shifted and 0x70
            val midFlipped = (shiftedMid and 8.inv()) or (shiftedMid.inv() and 8)
            val midCommon = shiftedMid and 8
            val midFlags = (midCommon and midFlipped) or (midFlipped xor midCommon)
            stateCounter = (stateIndex + 95) % 128
            val changedMid = changed and 0x380
            val lowFlags = (midFlags and changedMid) or (midFlags xor changedMid)
            val middleFlags = (shiftedHigh and lowFlags) or (shiftedHigh xor lowFlags)
            val changedHigh = 0xe000 and changed
            val flagsXor = (changedHigh.inv() and middleFlags) or (middleFlags.inv() and changedHigh)
            val flagsAnd = middleFlags and changedHigh
            val lastIndex = stateIndex
            val lastCommon = lastIndex and 0x77
            val lastMerged = -(-((lastIndex xor 0x77) or lastCommon))
            stateCounter = (((lastCommon or lastMerged) shl 1) - (lastMerged xor lastCommon)) % 128
            // The last flags argument adds (changed shr 3) and 0x380000 to the value traced above;
            // the trailing 128 is passed as given.
            ImageLayouts.drawImage(
                source, targetDescription, targetModifier, targetScaleMode, targetPlacement,
                imageAlpha, targetTint, 0, session,
                (flagsAnd and flagsXor) or (flagsXor xor flagsAnd) or ((changed shr 3) and 0x380000), 128
            )
            val afterCounter = stateCounter
            val afterCommon = afterCounter and 0x67
            stateIndex = (afterCommon - (-(-((afterCounter xor 0x67) or afterCommon))).inv() - 1) % 128
            session.endGroup()
            val finalCounter = stateCounter
            val finalCommon = finalCounter and 0xd
            val finalRest = (finalCounter or 0xd) and finalCommon.inv()
            val finalDoubled = finalCommon shl 1
            stateIndex = (((finalRest or finalDoubled) shl 1) - (finalRest xor finalDoubled)) % 128
        }

        // The group must be ended even on the empty path, because the restart scope is only
        // obtained from this call; a null scope means no block is registered.
        val restartScope = session.endRestartGroup()
        if (restartScope != null) {
            // The block captures the resolved values rather than the raw arguments, including
            // alpha after the 0x40 default, together with the original changed and defaults bits,
            // so a rerun applies the same defaults again.
            val block = RestartBlock(
                source, drawable, targetModifier, targetDescription, targetPlacement,
                targetScaleMode, alpha, targetTint, changed, defaults
            )
            stateCounter = (stateIndex + 61 - 1 - 1) % 128
            restartScope.setRestartBlock(block)
            stateCounter = (stateIndex + 75) % 128
        }
        // exitStep folds to stateIndex + 0x7b, because the left part is stateIndex or 0x7b,
        // doubled, and the right part is their xor.
        val exitIndex = stateIndex
        val exitStep = (((exitIndex xor 0x7b) or (exitIndex and 0x7b)) shl 1) -
                ((exitIndex.inv() and 0x7b) or (exitIndex and 0x7b.inv()))
        stateCounter = exitStep % 128
        if (exitStep % 2 != 0) {
            throw NullPointerException()
        }
    }

    // Draws the held drawable onto the canvas of the given draw area.
    private class DrawableDrawer(private val image: Drawable) : ArityLambda(1), Callback1<Any?, Any?> {

        /**
         * Called by the drawing surface with its draw area. It returns UnitValue.INSTANCE after
         * painting, and its count shift reduces to drawCounter + 0x57.
         */
        override fun invoke(area: Any?): Any? {
            val count = drawCounter
            val step = (((count xor 0x57) or (count and 0x57)) shl 1) -
                    (-((count.inv() and 0x57) or (count and 0x57.inv()))).inv() - 1
            drawIndex = step % 128
            // The cast assumes the surface always passes a DrawArea; any other argument fails here
            // with a ClassCastException.
            drawInto(area as DrawArea)
            val result = UnitValue.INSTANCE
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            val nextCount = drawCounter
            val common = nextCount and 3
            val merged = -(-((nextCount xor 3) or common))
            drawIndex = ((common xor merged) + ((merged and common) shl 1)) % 128
            return result
        }

        /**
         * Paints the held drawable once per call onto the canvas behind the area; it sets no
         * bounds itself, so it uses whatever bounds the drawable already has.
         */
        fun drawInto(area: DrawArea) {
            val count = drawCounter
            val step = ((count or 0x2f) shl 1) - (count xor 0x2f)
            drawIndex = step % 128
            val drawable = image
            // value() supplies the draw target, whose surface is turned into an Android Canvas for
            // the platform draw call.
            val target = area.value()
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            // The platform Canvas comes from the area's surface through CanvasAccess, so the
            // drawable draws with that surface's current state.
            val canvas: Canvas = CanvasAccess.nativeCanvas(target.surface())
            drawable.draw(canvas)
            val index = drawIndex
            val sum = ((index or 0x12) shl 1) - (index xor 0x12)
            val next = ((sum or -1) shl 1) - sum.inv()
            drawCounter = next % 128
        }

        private companion object {
            /**
             * Companion fields are shared by every DrawableDrawer instance, so draws of different
             * drawables all step the same two counters.
             */
            var drawCounter = 0
            var drawIndex = 1
        }
    }

    // Runs showImage again with the arguments of the call that registered it.
    private class RestartBlock(
        private val source: ImageContent?,
        private val drawable: Drawable?,
        private val modifier: UiModifier?,
        private val description: String?,
        private val placement: Placement?,
        private val value: ScaleMode?,
        private val opacity: Float,
        private val tintFilter: TintFilter?,
        private val changedFlags: Int,
        private val defaultFlags: Int
    ) : ArityLambda(2), Callback2<Any?, Any?, Any?> {

        /**
         * Runs on each construction and steps only the shared restart counters; the captured
         * arguments are not touched.
         */
        init {
            val index = restartIndex
            val common = index and 0x73
            val merged = -(-((index xor 0x73) or common))
            restartCounter = ((common xor merged) + ((merged and common) shl 1)) % 128
            val counter = restartCounter
            val counterCommon = counter and 0x69
            val step = counterCommon - ((counter xor 0x69) or counterCommon).inv() - 1
            restartIndex = step % 128
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            val nextIndex = restartIndex
            restartCounter = ((nextIndex and 0x7b) + (nextIndex or 0x7b)) % 128
            val bumped = restartIndex + 23 - 1
            val nextStep = ((bumped or -1) shl 1) - bumped.inv()
            restartCounter = nextStep % 128
            if (nextStep % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        /**
         * Rebuilds the changed flags and reruns showImage with the captured arguments on the given
         * tracker.
         */
        private fun restart(tracker: RecomposeTracker) {
            val step = restartIndex + 6 - 0 - 1
            restartCounter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            val bumped = restartIndex + 98
            val next = (bumped and 0.inv()) + (bumped or -1)
            restartCounter = next % 128
            val counter = restartCounter
            restartIndex = (((counter or 0x6f) shl 1) - (counter xor 0x6f)) % 128
            // This equals changedFlags or 1, so the lowest bit is always set before the regrouping
            // below.
            val flags = (changedFlags and 1) or (changedFlags xor 1)
            // The three masks split flags into bit groups; lowMerged works out to lowGroup or
            // (midGroup shr 1), and combined adds highGroup to that.
            val lowGroup = 0x12492492 and flags
            val nextCounter = restartCounter
            val common = nextCounter and 5
            val merged = -(-((nextCounter xor 5) or common))
            restartIndex = ((common and merged) + (merged or common)) % 128
            val midGroup = 0x24924924 and flags
            val highGroup = flags and 0xc9249249.toInt()
            val midShifted = midGroup shr 1
            val lowMerged = (midShifted.inv() and lowGroup) or (lowGroup.inv() and midShifted) or (midShifted and lowGroup)
            val highXor = highGroup xor lowMerged
            val highAnd = highGroup and lowMerged
            val combined = (highAnd and highXor) or (highXor xor highAnd)
            val index = restartIndex
            // Adding the and and the or of two values gives their sum, so parityStep is
            // restartIndex + 0x57.
            val parityStep = (index and 0x57) + (index or 0x57)
            restartCounter = parityStep % 128
            val updatedFlags: Int
            if (parityStep % 2 == 0) {
                // updatedFlags simplifies to combined or ((lowGroup shl 1) and midGroup). For
                // example, changedFlags 0 gives flags 1, whose bit lies only in the high group, so
                // updatedFlags is 1.
                val lowShifted = (lowGroup shl 1) and midGroup
                val both = combined and lowShifted
                val either = (combined or lowShifted) and both.inv()
                updatedFlags = (either xor both) or (either and both)
            } else {
                throw ArithmeticException("/ by zero")
            }
            // The defaults bits are passed on unchanged, so resolved values the block holds are
            // replaced by defaults again wherever a bit is set.
            TextDrawer.showImage(
                source, drawable, modifier, description, placement, value,
                opacity, tintFilter, tracker, updatedFlags, defaultFlags
            )
        }

        /**
         * The second argument is ignored; the recomputed flags come from changedFlags, and the
         * first argument must be a RecomposeTracker or the cast fails.
         */
        override fun invoke(tracker: Any?, flags: Any?): Any? {
            val counter = restartCounter
            val flipped = counter xor 0x31
            val doubled = ((counter and 0x31) or flipped) shl 1
            val negated = -flipped
            restartIndex = ((doubled xor negated) + ((doubled and negated) shl 1)) % 128
            restart(tracker as RecomposeTracker)
            val result = UnitValue.INSTANCE
            val nextCounter = restartCounter
            restartIndex = (((nextCounter and 1.inv()) or (nextCounter.inv() and 1)) + ((nextCounter and 1) shl 1)) % 128
            return result
        }

        private companion object {
            /**
             * Shared by every RestartBlock, so construction, restart and invoke of any block all
             * step these same two counters.
             */
            var restartIndex = 1
            var restartCounter = 0
        }
    }
}
