/*
 * Captures a label, a destination callback, many isRound values and callbacks, and three packed
 * Int words: count, size and level. invoke casts its three arguments to Boolean, getColor and Int
 * and hands them to value. value returns early through color.OutcomeReceiver when a flag test and
 * a color check both pass. Otherwise, when z is true it calls DataSpecContent.MessageWithAction
 * with the label and destination, and when z is false it calls DataSpecContent.FormContent with
 * every other captured value. Both of those branches open with color.SuppressLint(key) and close
 * with color.createSpecializedTypeReference().
 */
package o

import android.graphics.Bitmap

internal class DataSpecRequest(
    private val label: String,
    private val destination: Function0<Unit>,
    private val count: Int,
    private val id: peekSourceId,
    private val flag: isRound<Boolean>,
    private val text1: isRound<String>,
    private val text2: isRound<String>,
    private val text3: isRound<String>,
    private val text4: isRound<String>,
    private val enabled1: isRound<Boolean>,
    private val enabled2: isRound<Boolean>,
    private val bitmaps: isRound<List<Bitmap>>,
    private val ratio: isRound<Float>,
    private val text5: isRound<String>,
    private val enabled3: isRound<Boolean>,
    private val action1: Function0<Unit>,
    private val action2: Function0<Unit>,
    private val action3: Function0<Unit>,
    private val action4: Function0<Unit>,
    private val files: Function3<Float, Float, Boolean, Unit>,
    private val action5: Function0<Unit>,
    private val action6: Function0<Unit>,
    private val action7: Function0<Unit>,
    private val action8: Function0<Unit>,
    private val released: Function1<Float, Unit>,
    private val action9: Function0<Unit>,
    private val action10: Function0<Unit>,
    private val action11: Function0<Unit>,
    private val size: Int,
    private val level: Int
) : connectToServices(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        value(o1 as Boolean, o2 as getColor, (o3 as Number).toInt())
        return Unit
    }
    fun value(z: Boolean, color: getColor, i: Int) {
        var n = i
        // When bits 1-3 of i are clear, n gains 4 if color.SuppressLint(z) returns true and 2
        // otherwise; for example, i=0 becomes 4 or 2.
        if ((n and 0xe) == 0) {
            n = if (color.SuppressLint(z)) n or 4 else n or 2
        }
        // The mask 0x5b keeps bits 0, 1, 3, 4 and 6, so the test needs exactly bits 1 and 4 among
        // them; for example, i=16 with the 2 added above gives 18.
        if ((n and 0x5b) == 18 && color.`Spatializer$OnSpatializerStateChangedListener`()) {
            color.OutcomeReceiver()
            return
        }
        if (z) {
            color.SuppressLint(-409538752)
            val text = label
            val dest = destination
            // Bits 10-15 of count end up in bits 1-6; for example, count=0x400 gives shifted=2.
            val shifted = count shr 9
            DataSpecContent.MessageWithAction(text, dest, color, (shifted and 0x70) or (shifted and 0xe))
            color.createSpecializedTypeReference()
            return
        }
        color.SuppressLint(-409538642)
        // Repack the captured change flags into the callee's three flag words
        val sizeShifted = size shr 3
        val countShifted = count shr 12
        val levelShifted = level shl 18
        val levelHigh = level shr 12
        // Bits 1-6 of size stay in place, bits 10-30 of size move down to bits 7-27, and bits 1-3
        // of count move up to bits 28-30; bits 7-9 of size are dropped.
        val changed1 = ((size and 0xe) or (size and 0x70) or (sizeShifted and 0x380) or
            (sizeShifted and 0x1c00) or (sizeShifted and 0xe000) or (sizeShifted and 0x70000) or
            (sizeShifted and 0x380000) or (sizeShifted and 0x1c00000) or (sizeShifted and 0xe000000) or
            ((count shl 27) and 0x70000000))
        // Bits 4-9 of count go to bits 1-6, bits 19-30 of count go to bits 7-18, and bits 1-12 of
        // level go to bits 19-30.
        val changed2 = (((count shr 3) and 0xe) or ((count shr 3) and 0x70) or (countShifted and 0x380) or
            (countShifted and 0x1c00) or (countShifted and 0xe000) or (countShifted and 0x70000) or
            (levelShifted and 0x380000) or (levelShifted and 0x1c00000) or (levelShifted and 0xe000000) or
            (levelShifted and 0x70000000))
        // Bits 13-27 of level go to bits 1-15.
        val changed3 = ((levelHigh and 0xe) or (levelHigh and 0x70) or (levelHigh and 0x380) or
            (levelHigh and 0x1c00) or (levelHigh and 0xe000))
        DataSpecContent.FormContent(
            id, flag, text1, text2, text3, text4, enabled1, enabled2, bitmaps,
            ratio, text5, enabled3, action1, action2, action3, action4, files, action5,
            action6, action7, action8, released, action9, action10, action11, color,
            changed1, changed2, changed3
        )
        color.createSpecializedTypeReference()
    }
}
