/*
 * Forwards the Text call forms to ServedText.text and turns each form's defaults mask into the
 * layout the full form uses. The first form passes everything through. The form without minLines
 * supplies minLines 1, keeps bits 0 to 13, sets bit 14 and shifts the higher bits up one place, so
 * defaults 0x4000 becomes 0xC000. The inline-content form drops inlineContent, keeps bits 0 to 14
 * and shifts the bits from 16 on down one place, so 0x10000 becomes 0x8000. The last form wraps
 * content in ProvideTextStyle inside ComposeBridge.compose.
 */
package o

import androidx.compose.ui.Modifier

/** androidx.compose.material3.TextKt under an obfuscated name: the lowered Text, with and without minLines. */
object afterDone {
    /**
     * The full form: defaults goes to ServedText.text unchanged, and minLines is passed as given.
     */
    @JvmStatic
    fun ServiceStartNotAllowedException(
        text: Any?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long,
        textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Any?, style: Any?, composer: getColor?, changed: Int, changed1: Int, defaults: Int,
    ) = ServedText.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, defaults)

    /** Text without minLines: mask bits from 14 on move down one place. */
    @JvmStatic
    fun ServiceStartNotAllowedException(
        text: Any?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long,
        textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        onTextLayout: Any?, style: Any?, composer: getColor?, changed: Int, changed1: Int, defaults: Int,
    ) = ServedText.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, 1, onTextLayout, style, composer,
        (defaults and 0x3fff) or (1 shl 14) or ((defaults shr 14) shl 15))

    /** Text of an AnnotatedString with inline content: mask bit 15 (the inline content) drops out. */
    @JvmStatic
    fun ServiceStartNotAllowedException(
        text: Any?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long,
        textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        inlineContent: Any?, onTextLayout: Any?, style: Any?, composer: getColor?, changed: Int, changed1: Int, defaults: Int,
    ) = ServedText.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, (defaults and 0x7fff) or ((defaults shr 16) shl 15))

    /**
     * Takes the same arguments as the inline-content form and only calls it, so its mask is
     * remapped the same way.
     */
    @JvmStatic
    fun TargetApi(
        text: Any?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long,
        textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        inlineContent: Any?, onTextLayout: Any?, style: Any?, composer: getColor?, changed: Int, changed1: Int, defaults: Int,
    ) = ServiceStartNotAllowedException(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style, composer, changed, changed1, defaults)

    /** ProvideTextStyle: the content sees the current text style merged with style. */
    @JvmStatic
    fun ServiceStartNotAllowedException(style: androidx.compose.ui.text.TextStyle, content: (getColor, Int) -> Unit, composer: getColor, changed: Int) =
        ComposeBridge.compose(composer) {
            // content gets the composer that is current inside ProvideTextStyle, wrapped by
            // ComposeBridge.of, with changed 0, so it draws under the merged style.
            androidx.compose.material3.ProvideTextStyle(style) { content(ComposeBridge.of(androidx.compose.runtime.currentComposer), 0) }
        }
}
