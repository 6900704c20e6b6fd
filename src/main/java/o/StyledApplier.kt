package o

internal class StyledApplier internal constructor() : ArityLambda(3), TriFunction<TextFieldState, UiComposer, Int, NoResult> {

    override fun invoke(textFieldState: TextFieldState, composer: UiComposer, changed: Int): NoResult {
        render(textFieldState, composer, changed)
        return NoResult.INSTANCE
    }

    /**
     * With changed = 80, masking gives 80, not 16, so the group is never skipped even while the
     * composer is skipping.
     */
    fun render(textFieldState: TextFieldState, composer: UiComposer, changed: Int) {
        // Nothing to draw; only skip the group when inputs are unchanged and skipping is allowed
        if ((changed and 0x51) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        }
    }

    companion object {
        @JvmField
        val INSTANCE = StyledApplier()
    }
}
