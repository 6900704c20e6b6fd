/*
 * Rebuilds a real material3 Text call from its lowered argument list inside ComposeBridge.compose.
 * The runtime type of the text picks the AnnotatedString or the String overload. The helpers unit,
 * weight and align turn packed longs, ints or boxed wrappers back into text units, font weights
 * and alignments.
 */
@file:Suppress("UNCHECKED_CAST")

package o

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/**
 * The lowered forms of material3 Text, as the stand-ins (afterDone, setMaxHeight) call them: each
 * argument whose bit is set in the defaults mask takes Text's own default; colours and text units
 * come packed in longs.
 */
internal object ServedText {
    fun text(
        text: Any?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?, composer: getColor?, defaults: Int,
    ) = ComposeBridge.compose(composer!!) {
        // Bit n of defaults stands for argument n, with text as bit 0. For example, defaults = 6
        // sets bits 1 and 2, so the modifier and the colour take Text's defaults. Bits 4-6 and 8
        // are never read: fontStyle, fontWeight, fontFamily and textDecoration become null only
        // when their casts fail.
        fun default(bit: Int) = defaults and (1 shl bit) != 0
        val m = if (default(1) || modifier == null) Modifier else modifier
        val c = if (default(2)) Color.Unspecified else Color(color.toULong())
        val size = if (default(3)) TextUnit.Unspecified else unit(fontSize)
        val spacing = if (default(7)) TextUnit.Unspecified else unit(letterSpacing)
        val align = if (default(9)) null else align(textAlign)
        val height = if (default(10)) TextUnit.Unspecified else unit(lineHeight)
        // The overflow int is matched against the hashCode of Clip, Ellipsis and Visible. A value
        // that matches none of them makes first throw NoSuchElementException.
        val clip = if (default(11)) TextOverflow.Clip else listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible).first { it.hashCode() == overflow }
        val layout: (TextLayoutResult) -> Unit = if (default(15) || onTextLayout == null) ({}) else onTextLayout as (TextLayoutResult) -> Unit
        val textStyle = if (default(16) || style !is TextStyle) LocalTextStyle.current else style
        // Only the AnnotatedString overload takes inline content, so it gets an empty map. Any
        // other text, null included, goes through toString.
        if (text is AnnotatedString) {
            Text(text, m, c, size, fontStyle as? FontStyle, weight(fontWeight), fontFamily as? FontFamily, spacing,
                textDecoration as? TextDecoration, align, height, clip, if (default(12)) true else softWrap,
                if (default(13)) Int.MAX_VALUE else maxLines, if (default(14)) 1 else minLines, emptyMap(), layout, textStyle)
        } else {
            Text(text.toString(), m, c, size, fontStyle as? FontStyle, weight(fontWeight), fontFamily as? FontFamily, spacing,
                textDecoration as? TextDecoration, align, height, clip, if (default(12)) true else softWrap,
                if (default(13)) Int.MAX_VALUE else maxLines, if (default(14)) 1 else minLines, layout, textStyle)
        }
    }

    /** A text unit from its packed form: the unit type in bits 32-39, the float value in the low bits. */
    fun unit(packed: Long): TextUnit = when (packed and 0xff00000000L) {
        // Example: 0x13F800000 has type byte 1 and low bits 0x3F800000 (the float 1.0), so it
        // becomes 1.sp.
        0x100000000L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Sp)
        0x200000000L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Em)
        else -> TextUnit.Unspecified
    }

    fun weight(weight: Any?): FontWeight? = weight as? FontWeight ?: (weight as? `NetworkTypeObserver$Api31$DisplayInfoCallback`)?.served()

    /**
     * An Int is wrapped in pollFirst and converted like a boxed value. Unknown types give null,
     * which leaves Text's own alignment.
     */
    fun align(align: Any?): TextAlign? = when (align) {
        is TextAlign -> align
        is pollFirst -> align.served()
        is Int -> pollFirst(align).served()
        else -> null
    }
}
