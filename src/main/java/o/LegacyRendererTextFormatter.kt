/*
 * Formats a string through TextTransforms, creating new TextSettings on each call.
 */
package o

internal object LegacyRendererTextFormatter : (String) -> CharSequence {

    override fun invoke(text: String): CharSequence {
        return TextTransforms.transform(text, TextSettings.create()) as CharSequence
    }

}
