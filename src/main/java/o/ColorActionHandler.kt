package o

internal object ColorActionHandler : ArityLambda(2), Func2<ComposeContext, Int, VoidResult> {

    override fun invoke(composer: ComposeContext, changed: Int): VoidResult {
        content(composer, changed)
        return VoidResult.INSTANCE
    }

    // Skips to the end when the flags match and the context allows skipping.
    fun content(composer: ComposeContext, changed: Int) {
        // Masking with 11 keeps bits 0, 1 and 3; for example, changed 6 gives 2 and may skip.
        if ((changed and 11) == 2 && composer.isSkipping()) {
            composer.skipToEnd()
        }
    }
}
