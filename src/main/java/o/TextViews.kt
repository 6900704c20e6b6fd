/*
 * Two names for one text call: text passes its 21 arguments in the same order to
 * afterDone.ServiceStartNotAllowedException, and showText passes them on to text, so both give the
 * same result.
 */
package o

import androidx.compose.ui.Modifier

/** afterDone (material3 Text) under the readable names some lowered files give it. */
object TextViews {
    /**
     * No argument is checked or changed here: changed, changed1 and defaults go through exactly as
     * the caller computed them, so they must match what afterDone.ServiceStartNotAllowedException
     * expects.
     */
    @JvmStatic
    fun text(
        text: Any?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long,
        textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Any?, style: Any?, composer: getColor?, changed: Int, changed1: Int, defaults: Int,
    ) = afterDone.ServiceStartNotAllowedException(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
        textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)

    /**
     * Adds one call in front of text and nothing else.
     */
    @JvmStatic
    fun showText(
        text: Any?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long,
        textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Any?, style: Any?, composer: getColor?, changed: Int, changed1: Int, defaults: Int,
    ) = text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)
}
