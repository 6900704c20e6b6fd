/*
 * Draws into a Compose DrawScope. draw builds two gradient brushes from ChartColors values and
 * draws two shapes with the same top-left, size and corner value, one with each brush. It then
 * draws two segments whose start and end points are fractions of the scope size, crossing at the
 * middle. invoke is the Function1 entry point that hands its argument to draw. Almost every step
 * also updates the shared companion counters flowState and flowCounter, and the parity of some of
 * those results chooses between branches.
 */
package o

import java.util.Arrays
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.Offset

/**
 * Stateless drawer; `invoke` casts its argument to DrawScope, so any other argument type fails
 * with ClassCastException.
 */
internal class ChartDrawAction internal constructor() : connectToServices(1), Function1<Any?, Any> {

    override fun invoke(scope: Any?): Any {
        val entryState = flowState
        // (s and 0x3d) + (s or 0x3d) equals s + 61, so with flowState at 0 this gives 61, and
        // flowCounter becomes 61.
        val entryStep = (entryState and 0x3d) + (entryState or 0x3d)
        flowCounter = entryStep % 128
        // Any argument that is not a DrawScope fails here, before draw or the exit counter update
        // runs.
        val load = scope as DrawScope
        draw(load)
        val result = Unit
        val exitState = flowCounter
        val exitLow = exitState and 0x1b
        val exitHigh = (exitState xor 0x1b) or exitLow
        // exitLow plus exitHigh reduces to flowCounter + 27, so 61 gives 88 and flowState becomes
        // 88.
        val exitStep = (exitLow xor exitHigh) + ((exitHigh and exitLow) shl 1)
        flowState = exitStep % 128
        if (exitStep % 2 != 0) {
            val obj: Any? = null
            obj!!.hashCode()
        }
        // Drawing is done only for its side effect, so the Function1 result is always Unit.
        return result
    }

    /**
     * Reads the scope size again for each measurement instead of caching it, so every geometry
     * value follows the current load.getComponentType().
     */
    fun draw(load: DrawScope) {
        val entryState = flowCounter
        // Adds 37 to flowCounter. Every counter update in this method adds a positive constant to
        // a value already in 0..127 and takes % 128, so both counters stay in 0..127.
        val entryStep = (entryState xor 0x25) + ((entryState and 0x25) shl 1)
        flowState = entryStep % 128
        val frontColors = arrayOfNulls<SetTargetFragmentUsageViolation>(if (entryStep % 2 != 0) 5 else 2)
        // Only slots 0 and 1 receive colors. They are the start and end entries of the first
        // gradient, in that order.
        frontColors[0] = SetTargetFragmentUsageViolation.SuppressLint(ChartColors.primaryStartColor())
        val firstColorState = flowCounter
        val firstColorDoubled = ((firstColorState xor 0x49) or (firstColorState and 0x49)) shl 1
        val firstColorNegated = -((firstColorState.inv() and 0x49) or (firstColorState and 0x49.inv()))
        flowState = ((firstColorDoubled xor firstColorNegated) + ((firstColorNegated and firstColorDoubled) shl 1)) % 128
        frontColors[1] = SetTargetFragmentUsageViolation.SuppressLint(ChartColors.primaryEndColor())
        val secondColorState = flowState
        val secondColorLow = secondColorState and 0x5b
        val secondColorHigh = secondColorState or 0x5b
        flowCounter = ((secondColorLow xor secondColorHigh) + ((secondColorHigh and secondColorLow) shl 1)) % 128
        val listState = flowCounter
        val listStep = (listState and 7) + (listState or 7)
        flowState = listStep % 128
        // Arrays.asList wraps the array without copying it, so the brush sees exactly these slots
        // in this order.
        val frontColorList = Arrays.asList(*frontColors)
        if (listStep % 2 != 0) {
            val missing: Array<Any>? = null
            missing!!.size
        }
        // The complement step reduces to startBase - 1, so flowState becomes flowCounter + 65,
        // reduced mod 128.
        val startBase = flowCounter + 67 - 1
        flowState = (startBase.inv() + ((startBase and 0.inv()) shl 1)) % 128
        // Both halves hold the bits of 0.0f, so the even branch packs a start point whose two
        // coordinates are both zero.
        val zeroHigh = 0.0f.toBits().toLong()
        val zeroLow = 0.0f.toBits().toLong() and 0xffffffffL
        val originState = flowCounter
        val originLow = originState and 0x51
        val originHigh = (originState xor 0x51) or originLow
        val originStep = (originLow xor originHigh) + ((originHigh and originLow) shl 1)
        flowState = originStep % 128
        val frontStart = if (originStep % 2 == 0)
            Offset.ForegroundServiceStartNotAllowedException((zeroHigh shl 32) or zeroLow)
        else
            Offset.ForegroundServiceStartNotAllowedException(zeroLow / (zeroHigh ushr 32))
        // The end point of the first gradient is the full scope size: this value goes into the
        // high 32 bits and the TargetApi value into the low 32 bits.
        val frontEndX = Size.ForegroundServiceStartNotAllowedException(load.getComponentType())
        val frontEndY = Size.TargetApi(load.getComponentType())
        val endBase = flowCounter + 104
        val endStep = (endBase and 0.inv()) + (endBase or -1)
        flowState = endStep % 128
        val endLow: Long
        val endHigh: Long
        if (endStep % 2 != 0) {
            val endXBits = frontEndX.toBits().toLong()
            endLow = frontEndY.toBits().toLong() xor 0xffffffffL
            endHigh = endXBits shr 0
        } else {
            val endXBits = frontEndX.toBits().toLong()
            // On this path the masked low half keeps only the 32 bits of frontEndY, and the shift
            // moves frontEndX into the upper half. For a 200 by 100 scope, the packed end point is
            // (200, 100).
            endLow = frontEndY.toBits().toLong() and 0xffffffffL
            endHigh = endXBits shl 32
        }
        flowState = (flowCounter + 5 - 1 - 1) % 128
        // The first gradient runs from the packed zero start to the full-size end, with the two
        // front colors in order.
        val frontBrush = `FragmentManager$LaunchedFragmentInfo$1`.ServiceStartNotAllowedException.ServiceStartNotAllowedException(
            frontColorList, frontStart,
            Offset.ForegroundServiceStartNotAllowedException(endLow or endHigh), 0, 8)
        val backStep = flowState + 17
        flowCounter = backStep % 128
        // backStep is flowState + 17. Its parity sets the array length, and three slots are filled
        // below.
        val backColors = arrayOfNulls<SetTargetFragmentUsageViolation>(if (backStep % 2 == 0) 5 else 3)
        backColors[0] = SetTargetFragmentUsageViolation.SuppressLint(ChartColors.secondaryStartColor())
        // The middle stop is SetTargetFragmentUsageViolation.getComponentType() rather than a
        // ChartColors value, so this gradient has three stops.
        backColors[1] = SetTargetFragmentUsageViolation.SuppressLint(SetTargetFragmentUsageViolation.getComponentType())
        backColors[2] = SetTargetFragmentUsageViolation.SuppressLint(ChartColors.secondaryEndColor())
        val backColorsState = flowCounter
        val backColorsLow = backColorsState and 0x19
        // Reduces to flowCounter + 25: backColorsLow plus the complement term adds 0x19.
        flowState = (backColorsLow - ((backColorsState xor 0x19) or backColorsLow).inv() - 1) % 128
        val backColorList = Arrays.asList(*backColors)
        val backListState = flowState
        flowCounter = (((backListState or 4) shl 1) - (backListState xor 4) - 1) % 128
        val backGradientState = flowCounter
        val backGradientXor = backGradientState xor 0x7b
        flowState = ((((backGradientState and 0x7b) or backGradientXor) shl 1) - backGradientXor) % 128
        val backHeightBase = flowCounter + 97 - 1
        flowState = (backHeightBase.inv() + ((backHeightBase and 0.inv()) shl 1)) % 128
        // The second gradient starts at (0, full low-half size) and ends at (full high-half size,
        // 0). For 200 by 100 that is (0, 100) to (200, 0), so it runs diagonally opposite to the
        // first gradient.
        val backStartY = Size.TargetApi(load.getComponentType())
        val backBrush = `FragmentManager$LaunchedFragmentInfo$1`.ServiceStartNotAllowedException.ServiceStartNotAllowedException(
            backColorList,
            Offset.ForegroundServiceStartNotAllowedException((0.0f.toBits().toLong() shl 32)
                    or (backStartY.toBits().toLong() and 0xffffffffL)),
            Offset.ForegroundServiceStartNotAllowedException((Size.ForegroundServiceStartNotAllowedException(load.getComponentType()).toBits().toLong() shl 32)
                    or (0.0f.toBits().toLong() and 0xffffffffL)), 0, 8)
        val size = load.getComponentType()
        val insetState = flowCounter
        val insetDoubled = ((insetState or 0x2a) shl 1) - (insetState xor 0x2a)
        flowState = ((insetDoubled and 0.inv()) + (insetDoubled or -1)) % 128
        // The inset depends only on the high-half size component. A 200 by 100 scope gives 60,
        // which is then taken off both dimensions.
        val inset = Size.ForegroundServiceStartNotAllowedException(size) * 0.3f
        // cornerRadius is 10 percent of the same component, so 20 for a 200 wide scope. It is used
        // for both packed halves of the corner value.
        val cornerRadius = Size.ForegroundServiceStartNotAllowedException(load.getComponentType()) * 0.1f
        val center = load.TypeReference()
        val drawContext = load.value()
        // This value is passed back to drawContext.ServiceStartNotAllowedException once everything
        // is drawn, so the call at the end hands it back unchanged.
        val previousSize = drawContext.SuppressLint()
        drawContext.ForegroundServiceStartNotAllowedException().TargetApi()
        // 45.0f and the scope center are passed here before any shape or segment is drawn, so both
        // later draw passes come after this call.
        drawContext.value().SuppressLint(45.0f, center)
        // For 200 by 100 the shape size is 140 by 40. Its top-left is halfInset (30, 30), so the
        // shape sits centered with equal margins.
        val frontWidth = Size.ForegroundServiceStartNotAllowedException(load.getComponentType()) - inset
        val frontHeight = Size.TargetApi(load.getComponentType()) - inset
        val frontRectState = flowCounter
        val frontRectLow = frontRectState and 0x3b
        val frontRectOdd = (frontRectState or 0x3b) and frontRectLow.inv()
        val frontRectDoubled = frontRectLow shl 1
        flowState = (((frontRectOdd or frontRectDoubled) shl 1) - (frontRectOdd xor frontRectDoubled)) % 128
        val frontSize = Size.SuppressLint((frontWidth.toBits().toLong() shl 32)
                or (frontHeight.toBits().toLong() and 0xffffffffL))
        val halfInset = inset / 2.0f
        val frontTopLeft = Offset.ForegroundServiceStartNotAllowedException((halfInset.toBits().toLong() shl 32)
                or (halfInset.toBits().toLong() and 0xffffffffL))
        // The same float bits are packed into both halves, so the corner value has equal
        // components, 20 and 20 in the example.
        val frontCorner = onStateNotSaved.ServiceStartNotAllowedException((cornerRadius.toBits().toLong() shl 32)
                or (cornerRadius.toBits().toLong() and 0xffffffffL))
        val frontDrawState = flowCounter
        val frontDrawLow = frontDrawState and 0x65
        val frontDrawDoubled = ((frontDrawState xor 0x65) or frontDrawLow) shl 1
        val frontDrawNegated = -((frontDrawState or 0x65) and frontDrawLow.inv())
        flowState = ((frontDrawDoubled and frontDrawNegated) + (frontDrawNegated or frontDrawDoubled)) % 128
        // The first brush is drawn first. The second shape below repeats identical geometry with
        // the other brush and is drawn after it.
        DrawScope.value(load, frontBrush, frontTopLeft, frontSize, frontCorner, 0.0f, null, 0, 240)
        val backWidth = Size.ForegroundServiceStartNotAllowedException(load.getComponentType()) - inset
        val backHeight = Size.TargetApi(load.getComponentType()) - inset
        val backWidthBits = backWidth.toBits().toLong()
        // Halves are OR-ed in the opposite order here, but the result matches the front size
        // because the width still lands in the upper 32 bits.
        val backSize = Size.SuppressLint((backHeight.toBits().toLong() and 0xffffffffL)
                or (backWidthBits shl 32))
        val halfInsetHigh = halfInset.toBits().toLong()
        val halfInsetLow = halfInset.toBits().toLong() and 0xffffffffL
        val backDrawBase = flowCounter + 90
        flowState = ((backDrawBase and 0.inv()) + (backDrawBase or -1)) % 128
        DrawScope.value(load, backBrush,
            Offset.ForegroundServiceStartNotAllowedException((halfInsetHigh shl 32) or halfInsetLow), backSize,
            onStateNotSaved.ServiceStartNotAllowedException((cornerRadius.toBits().toLong() shl 32)
                    or (cornerRadius.toBits().toLong() and 0xffffffffL)), 0.0f, null, 0, 240)
        // Both segment colors come from the same call with 0.4f, so the two segments share one
        // color value.
        val firstLineColor = SetTargetFragmentUsageViolation.ForegroundServiceStartNotAllowedException(SetTargetFragmentUsageViolation.TargetApi.containsTypeVariable(),
            0.4f, 0.0f, 0.0f, 0.0f, 14, null)
        val firstStartX = Size.ForegroundServiceStartNotAllowedException(load.getComponentType()) * 0.2f
        val lineSize = load.getComponentType()
        val firstLineState = flowCounter
        flowState = ((firstLineState and 0xb) + (firstLineState or 0xb)) % 128
        val firstStartY = Size.TargetApi(lineSize) * 0.5f
        // For 200 by 100 the first segment runs from (40, 50) to (160, 50), spanning 20 to 80
        // percent of the width at half height.
        val firstStart = Offset.ForegroundServiceStartNotAllowedException((firstStartX.toBits().toLong() shl 32)
                or (firstStartY.toBits().toLong() and 0xffffffffL))
        val firstEndX = Size.ForegroundServiceStartNotAllowedException(load.getComponentType()) * 0.8f
        val firstEndY = Size.TargetApi(load.getComponentType()) * 0.5f
        val firstEnd = Offset.ForegroundServiceStartNotAllowedException((firstEndX.toBits().toLong() shl 32)
                or (firstEndY.toBits().toLong() and 0xffffffffL))
        val firstDrawState = flowCounter
        flowState = ((firstDrawState xor 9) + ((firstDrawState and 9) shl 1)) % 128
        DrawScope.SuppressLint(load, firstLineColor, firstStart, firstEnd, 0.0f, 0, 0.0f, 0, 504)
        val secondLineColor = SetTargetFragmentUsageViolation.ForegroundServiceStartNotAllowedException(SetTargetFragmentUsageViolation.TargetApi.containsTypeVariable(),
            0.4f, 0.0f, 0.0f, 0.0f, 14, null)
        val secondStartX = Size.ForegroundServiceStartNotAllowedException(load.getComponentType()) * 0.5f
        val secondStartY = Size.TargetApi(load.getComponentType()) * 0.2f
        // The second segment runs from (100, 20) to (100, 80), so it crosses the first one at
        // (100, 50).
        val secondStart = Offset.ForegroundServiceStartNotAllowedException((secondStartX.toBits().toLong() shl 32)
                or (secondStartY.toBits().toLong() and 0xffffffffL))
        val secondEndX = Size.ForegroundServiceStartNotAllowedException(load.getComponentType()) * 0.5f
        val secondLineState = flowState
        val secondLineLow = secondLineState and 0x45
        val secondLineHigh = (secondLineState xor 0x45) or secondLineLow
        // Unlike most updates, this one reads flowState and writes flowCounter + 69 into
        // flowCounter.
        flowCounter = ((secondLineLow xor secondLineHigh) + ((secondLineHigh and secondLineLow) shl 1)) % 128
        val secondEndY = Size.TargetApi(load.getComponentType()) * 0.8f
        DrawScope.SuppressLint(load, secondLineColor, secondStart,
            Offset.ForegroundServiceStartNotAllowedException((secondEndX.toBits().toLong() shl 32)
                    or (secondEndY.toBits().toLong() and 0xffffffffL)), 0.0f, 0, 0.0f, 0, 504)
        // This call pairs with the
        // drawContext.ForegroundServiceStartNotAllowedException().TargetApi() call made before
        // drawing. It comes after both segments and before the stored value is passed back.
        drawContext.ForegroundServiceStartNotAllowedException().ForegroundServiceStartNotAllowedException()
        drawContext.ServiceStartNotAllowedException(previousSize)
        val exitState = flowCounter
        // XOR plus the doubled AND equals flowCounter + 21, the last counter update of a draw
        // call.
        flowState = (((exitState and 0x15.inv()) or (exitState.inv() and 0x15)) + ((exitState and 0x15) shl 1)) % 128
    }

    companion object {
        // Branch-selection state; the parity of each update decides which path runs.
        private var flowState = 0
        /**
         * This starting value is overwritten by the init block below, which runs after INSTANCE is
         * constructed.
         */
        private var flowCounter = 1

        @JvmField
        val INSTANCE = ChartDrawAction()

        init {
            val state = flowState
            val low = state and 0xf
            // low + ((state xor 0xf) or low) equals state + 15, so with flowState at 0 class
            // loading sets flowCounter to 15.
            val step = low + ((state xor 0xf) or low)
            flowCounter = step % 128
            if (step % 2 == 0) {
                val obj: Any? = null
                obj!!.hashCode()
            }
        }
    }
}
