package o

import androidx.compose.ui.Modifier

/** material3 Text under the name the OTP screen's pieces call it by: log is the lowered Text, as setMaxHeight.value is. */
object ActionLogger {
    @JvmStatic
    fun log(
        text: Any?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long,
        textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Any?, style: Any?, composer: getColor?, changed: Int, changed1: Int, defaults: Int,
    ) = setMaxHeight.value(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)
}
