package o.served

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextDecoration
import o.*

/**
 * copy as lowered: the 24 arguments of the served copy with a mask in which each set bit keeps the
 * style's own value. Colours and text units come packed in longs; the arguments the callers give
 * (colour, size, weight, style, family, spacing, background, decoration, shadow, alignment, line
 * height) are taken, the others stay the style's.
 */
fun TextStyle.Companion.SuppressLint(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?,
    fontFeatureSettings: Any?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?, localeList: Any?,
    background: Long, textDecoration: Any?, shadow: Any?, drawStyle: Any?, textAlign: Any?, textDirection: Any?, lineHeight: Long,
    textIndent: Any?, platformStyle: Any?, lineHeightStyle: Any?, lineBreak: Any?, hyphens: Any?, textMotion: Any?, defaults: Int,
): TextStyle {
    fun given(bit: Int) = defaults and (1 shl bit) == 0
    return style.copy(
        color = if (given(0)) Color(color.toULong()) else style.color,
        fontSize = if (given(1)) ServedText.unit(fontSize) else style.fontSize,
        fontWeight = if (given(2)) ServedText.weight(fontWeight) else style.fontWeight,
        fontStyle = if (given(3)) fontStyle as? FontStyle else style.fontStyle,
        fontFamily = if (given(5)) fontFamily as? FontFamily else style.fontFamily,
        letterSpacing = if (given(7)) ServedText.unit(letterSpacing) else style.letterSpacing,
        background = if (given(11)) Color(background.toULong()) else style.background,
        textDecoration = if (given(12)) textDecoration as? TextDecoration else style.textDecoration,
        shadow = if (given(13)) shadow as? Shadow else style.shadow,
        textAlign = ServedText.align(textAlign)?.takeIf { given(15) } ?: style.textAlign,
        lineHeight = if (given(17)) ServedText.unit(lineHeight) else style.lineHeight,
    )
}

/** copy as lowered by an older compiler: 22 arguments (no draw style, no text motion), the mask, and a marker. */
fun TextStyle.Companion.SuppressLint(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?,
    fontFeatureSettings: Any?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?, localeList: Any?,
    background: Long, textDecoration: Any?, shadow: Any?, textAlign: Any?, textDirection: Any?, lineHeight: Long,
    textIndent: Any?, platformStyle: Any?, lineHeightStyle: Any?, lineBreak: Any?, hyphens: Any?, defaults: Int, marker: Any?,
) = SuppressLint(style, color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing,
    baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, null, textAlign, textDirection, lineHeight,
    textIndent, platformStyle, lineHeightStyle, lineBreak, hyphens, null,
    (defaults and 0x3fff) or (1 shl 14) or ((defaults shr 14) shl 15) or (1 shl 23))

/** The constructor as lowered: the 24 arguments, the mask (a set bit leaves the argument unspecified) and a marker. */
operator fun TextStyle.Companion.invoke(
    color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?,
    fontFeatureSettings: Any?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?, localeList: Any?,
    background: Long, textDecoration: Any?, shadow: Any?, drawStyle: Any?, textAlign: Any?, textDirection: Any?, lineHeight: Long,
    textIndent: Any?, platformStyle: Any?, lineHeightStyle: Any?, lineBreak: Any?, hyphens: Any?, textMotion: Any?, defaults: Int,
    marker: Any?,
) = SuppressLint(TextStyle.Default, color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings,
    letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, drawStyle, textAlign,
    textDirection, lineHeight, textIndent, platformStyle, lineHeightStyle, lineBreak, hyphens, textMotion, defaults)
