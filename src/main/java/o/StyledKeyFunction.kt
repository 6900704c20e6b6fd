package o

internal class StyledKeyFunction internal constructor() : ArityLambda(3), TriFunction<TextFieldState, UiComposer, Int, NoResult> {

    override fun invoke(textFieldState: TextFieldState, composer: UiComposer, changed: Int): NoResult {
        render(textFieldState, composer, changed)
        return NoResult.INSTANCE
    }

    /**
     * Masking keeps bits 0, 4 and 6 of changed: 16 or 18 gives 16 and may skip; 17 gives 17 and
     * never skips.
     */
    fun render(textFieldState: TextFieldState, composer: UiComposer, changed: Int) {
        // Nothing to draw; only skip the group when inputs are unchanged and skipping is allowed
        if ((changed and 0x51) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        }
    }

    companion object {
        @JvmField
        val INSTANCE = StyledKeyFunction()
    }
}
