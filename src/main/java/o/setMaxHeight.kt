package o

import androidx.compose.ui.Modifier

/** A second copy of material3 Text under an obfuscated name: value is the lowered Text. */
object setMaxHeight {
    @JvmStatic
    fun value(
        text: Any?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long,
        textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Any?, style: Any?, composer: getColor?, changed: Int, changed1: Int, defaults: Int,
    ) = ServedText.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, defaults)
}
