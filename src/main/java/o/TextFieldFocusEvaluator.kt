package o

import o.dismissInternal

/**
 * Reads the current flag through [TextFieldBlock.currentValue].
 */
internal class TextFieldFocusEvaluator(
    private val internal: dismissInternal<Boolean>,
) : () -> Boolean {
    /**
     * Evaluates on every call, so the result follows the current flag.
     */
    override fun invoke(): Boolean = TextFieldBlock.currentValue(internal)
}
